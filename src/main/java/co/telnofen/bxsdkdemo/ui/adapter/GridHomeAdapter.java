/*
 * Fills a grid of lottery cells from a list of DataListBean. Each cell shows the name and image
 * that LotteryUtils returns for the bean's game code, and its child views are found once and kept
 * in a holder stored as the view's tag.
 */
package co.telnofen.bxsdkdemo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.model.DataListBean;
import co.telnofen.bxsdkdemo.util.LotteryUtils;

import java.util.ArrayList;
import java.util.List;

public class GridHomeAdapter extends BaseAdapter {

    private List<DataListBean> mList = new ArrayList<>();
    private Context mContext;

    /**
     * Keeps the caller's list itself in place of the field's initial empty list; a null list gives
     * a count of zero.
     */
    public GridHomeAdapter(Context mContext, List<DataListBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        // The bean can't be fetched through getItem; getView reads mList directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MyViewHolder viewHolder;
        // Only a newly inflated cell looks up its child views. A recycled cell gets its holder
        // back from the tag, and the binding below then overwrites both the name and the image.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_grid,viewGroup,false);
            viewHolder = new MyViewHolder();
            viewHolder.name_home = convertView.findViewById(R.id.name_home);
            viewHolder.image_home = convertView.findViewById(R.id.image_home);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        DataListBean homeBean = mList.get(i);
        String gameCode = homeBean.getGameCode();
        viewHolder.name_home.setText(LotteryUtils.getNameByGameCode(gameCode));
        viewHolder.image_home.setImageResource(LotteryUtils.getImageResourceByCode(gameCode));
        return convertView;
    }

    private class MyViewHolder {
        public ImageView image_home;
        public TextView name_home;
    }
}
