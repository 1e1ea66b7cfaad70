/*
 * Fills one list row per HistoryBean with its issue, draw time and a horizontal strip of drawn
 * numbers. getView inflates adapter_lottery_detail only when no recycled view is offered, caches
 * its three widgets in a MyViewHolder stored as the view's tag, and reads them back from the tag
 * on reuse. On every call it then builds a fresh LotteryQiuAdapter in type 0, which shows the
 * numbers as text, with a new horizontal LinearLayoutManager for that row's RecyclerView.
 */
package co.telnofen.bxsdkdemo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.model.HistoryBean;

import java.util.ArrayList;

public class LotteryDetailAdapter extends BaseAdapter {

    private ArrayList<HistoryBean> mList = new ArrayList<>();
    private Context mContext;

    public LotteryDetailAdapter(Context context, ArrayList<HistoryBean> data) {
        this.mContext = context;
        // The list is kept by reference, and getCount reads its size on each call, so a null list
        // gives zero rows.
        this.mList = data;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_lottery_detail, parent,
                    false);
            viewHolder = new MyViewHolder();
            viewHolder.tv_qi = convertView.findViewById(R.id.tv_qi);
            viewHolder.tv_date = convertView.findViewById(R.id.tv_date);
            viewHolder.rv_qiu = convertView.findViewById(R.id.rv_qiu);
            convertView.setTag(viewHolder);
        } else {
            // Only a view inflated here carries a MyViewHolder tag, so this cast holds while the
            // list recycles views from this adapter.
            viewHolder = (MyViewHolder) convertView.getTag();
        }

        String dates = mList.get(position).getOpenDateTime();
        viewHolder.tv_date.setText(dates);
        viewHolder.tv_qi.setText(mList.get(position).getIssue() + "期");
        // A new inner adapter and layout manager on each bind replace whatever a recycled row
        // held, so numbers from an earlier row do not show.
        LotteryQiuAdapter adapter = new LotteryQiuAdapter(mContext);
        adapter.setData(mList.get(position).getOpenNum());
        adapter.setType(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rv_qiu.setLayoutManager(layoutManager);

        viewHolder.rv_qiu.setAdapter(adapter);
        return convertView;
    }

    private class MyViewHolder {
        public TextView tv_qi;
        public TextView tv_date;
        public RecyclerView rv_qiu;
    }

}
