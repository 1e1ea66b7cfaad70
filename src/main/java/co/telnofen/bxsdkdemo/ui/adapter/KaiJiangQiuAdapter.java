/*
 * Draws each number of one draw as a ball in a RecyclerView row. The image behind each number
 * depends on gameCode and on the item's position from the end of the list. gameCode and the list
 * are set from outside.
 */
package co.telnofen.bxsdkdemo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.ArrayList;
import java.util.List;

public class KaiJiangQiuAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> mStringList = new ArrayList<>();
    /**
     * A code matching no case in onBindViewHolder sets neither image nor text, so a recycled
     * holder keeps its old content.
     */
    private String gameCode = "";

    public String getGameCode() {
        return gameCode;
    }

    /**
     * This does not call notifyDataSetChanged, so a new code only shows on the next bind.
     * ListHomeAdapter93 sets it before attaching the adapter, so the first bind already sees it.
     */
    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    /**
     * Replaces the list and redraws every item; getItemCount reads this list.
     */
    public void setStringList(List<String> mStringList) {
        this.mStringList = mStringList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle0, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        switch (gameCode){
            case "ssq"://双色球
            case "qlc"://七乐彩
                //设置红色球
                if (position == mStringList.size() - 1) {
                    viewHolder.mIvQiu.setImageResource(R.drawable.red_style);
                } else {
                    viewHolder.mIvQiu.setImageResource(R.drawable.blue_style);
                }
                viewHolder.mTvQiu.setText("" + mStringList.get(position));
                break;
            case "pl3"://排列3
            case "pl5"://排列5
            case "qxc"://七星彩
            case "fc3d"://福彩3D
                viewHolder.mIvQiu.setImageResource(R.drawable.blue_style);
                viewHolder.mTvQiu.setText("" + mStringList.get(position));
                break;
            // For these codes every number sits on the same rectangle background.
            case "zcbqc"://足彩半全场
            case "zcjqc"://足彩进球数
            case "zcsfc"://足彩胜负彩
                viewHolder.mIvQiu.setImageResource(R.drawable.shape_rectangle_blue_white);
                viewHolder.mTvQiu.setText("" + mStringList.get(position));
                break;
            case "dlt"://大乐透
                // For this code the last two numbers get red_style; with seven numbers, indexes 5
                // and 6 are red.
                if (position == mStringList.size() - 1) {
                    viewHolder.mIvQiu.setImageResource(R.drawable.red_style);
                } else if (position == mStringList.size() - 2) {
                    viewHolder.mIvQiu.setImageResource(R.drawable.red_style);
                } else {
                    viewHolder.mIvQiu.setImageResource(R.drawable.blue_style);
                }
                viewHolder.mTvQiu.setText("" + mStringList.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mStringList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvQiu;
        ImageView mIvQiu;
        MyViewHolder(View itemView) {
            super(itemView);
            mTvQiu = itemView.findViewById(R.id.tv_qiu);
            mIvQiu = itemView.findViewById(R.id.iv_qiu);
        }
    }
}
