package co.telnofen.bxsdkdemo.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.model.DataListBean;
import co.telnofen.bxsdkdemo.util.DateUtil;
import co.telnofen.bxsdkdemo.util.LotteryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a list of draw results from DataListBean rows. Each row shows the date and time taken from
 * the open timestamp, the issue, the name from the game code, and the open numbers. The numbers go
 * in a horizontal RecyclerView that gets a new LotteryQiuAdapter, type 0, on every bind.
 */
public class ListLotteryAdapter extends BaseAdapter {

    private List<DataListBean> mList = new ArrayList<>();
    private Context mContext;

    public ListLotteryAdapter(Context mContext, List<DataListBean> list) {
        this.mContext = mContext;
        // The caller's list is kept as given; a null list gives a count of zero.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        // Child views are looked up only for a newly inflated row; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_lottery, parent, false);
            viewHolder = new MyViewHolder();
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_qi = convertView.findViewById(R.id.tv_qi);
            viewHolder.tv_date = convertView.findViewById(R.id.tv_date);
            viewHolder.tv_time = convertView.findViewById(R.id.tv_time);
            viewHolder.rv_qiu = convertView.findViewById(R.id.rv_qiu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        DataListBean listBean = mList.get(position);
        // The formatted stamp is split on spaces, where the first part fills the date field and
        // the second the time field. This needs at least one space, or reading split[1] throws.
        String dateTime = DateUtil.stampToDate("" + listBean.getOpenDateTime());
        String[] split = dateTime.split(" ");
        viewHolder.tv_date.setText(split[0]);
        viewHolder.tv_time.setText(split[1]+" 开奖");
        viewHolder.tv_qi.setText(listBean.getIssue() + "期");
        viewHolder.tv_title.setText(LotteryUtils.getNameByGameCode(listBean.getGameCode()));
        // The ball adapter is rebuilt on each bind and gets its data and type before it is
        // attached, so its first layout already has both.
        LotteryQiuAdapter qiuAdapter = new LotteryQiuAdapter(mContext);
        qiuAdapter.setData(listBean.getOpenNum());
        qiuAdapter.setType(0);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rv_qiu.setLayoutManager(manager);
        viewHolder.rv_qiu.setAdapter(qiuAdapter);
        return convertView;
    }

    private class MyViewHolder {
        public TextView tv_title;
        public TextView tv_qi;
        public TextView tv_date;
        public TextView tv_time;
        public RecyclerView rv_qiu;
    }
}
