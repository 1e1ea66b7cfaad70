/*
 * Fills a list where each row is a String array: index 0 the numbers, index 1 the time text, index
 * 2 the issue and index 3 the game code. The game code picks the image and name through
 * LotteryUtils, and it also sets the ball style of a horizontal RecyclerView. That RecyclerView
 * gets a new KaiJiangQiuAdapter on every bind.
 */
package co.telnofen.bxsdkdemo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.util.LotteryUtils;

import java.util.ArrayList;
import java.util.List;

public class ListHomeAdapter93 extends BaseAdapter {

    private List<String[]> mData = new ArrayList<>();
    private Context mContext;

    public ListHomeAdapter93(Context mContext, List<String[]> mData) {
        this.mContext = mContext;
        // The caller's list is kept as given; a null list gives a count of zero.
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_home,parent,false);
            viewHolder = new MyViewHolder();
            viewHolder.home_img = convertView.findViewById(R.id.home_img);
            viewHolder.home_name = convertView.findViewById(R.id.home_name);
            viewHolder.home_issue = convertView.findViewById(R.id.home_issue);
            viewHolder.home_time = convertView.findViewById(R.id.home_time);
            viewHolder.rv_qiu = convertView.findViewById(R.id.rv_qiu);
            convertView.setTag(viewHolder);
        }else {
             viewHolder = (MyViewHolder) convertView.getTag();
        }
        // Index 3 of the row array has to be a game code that LotteryUtils knows, and it also
        // serves as the ball adapter's gameCode.
        viewHolder.home_img.setImageResource(LotteryUtils.getImageBygameCode(mData.get(position)[3]));
        viewHolder.home_name.setText(LotteryUtils.getNameByCountryGameCode(mData.get(position)[3]));
        viewHolder.home_issue.setText("第" + mData.get(position)[2] + "期开奖");
        viewHolder.home_time.setText(mData.get(position)[1]);
        // Turns "+" into a comma so both separators split alike. For example, "01,02+03" gives
        // "01", "02" and "03"; the backslashes are needed because "+" alone is a regex quantifier.
        String[] numbers = mData.get(position)[0].replaceAll("\\+", ",").split(",");
        ArrayList<String> mStrings = new ArrayList<>();
        for (int i = 0; i < numbers.length; i++) {
            mStrings.add(numbers[i]);
        }
        // A new adapter and layout manager are made on every bind, so a recycled row drops its
        // earlier balls. List and game code are set before setAdapter, so the first bind has both.
        KaiJiangQiuAdapter mAdapter = new KaiJiangQiuAdapter();
        //设置Adapter给RecyclerView
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rv_qiu.setLayoutManager(mManager);
        mAdapter.setStringList(mStrings);
        mAdapter.setGameCode(mData.get(position)[3]);
        viewHolder.rv_qiu.setAdapter(mAdapter);

        return convertView;
    }

    private class MyViewHolder {
        public ImageView home_img;
        public TextView home_name;
        public TextView home_issue;
        public TextView home_time;
        public RecyclerView rv_qiu;
    }
}
