/*
 * Draws a row of number balls in a RecyclerView, one item_circle view per Integer in data. The
 * type field picks how onBindViewHolder renders each value: 0 writes it as text, 1 sets a
 * background drawable chosen by the value and no text, and 2 writes text and outlines the last
 * ball in black. setType does not notify, so callers set the type before the adapter is attached,
 * as LotteryDetailAdapter does.
 */
package co.telnofen.bxsdkdemo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.ArrayList;
import java.util.List;

public class LotteryQiuAdapter extends RecyclerView.Adapter<LotteryQiuAdapter.ViewHolder> {

    List<Integer> data = new ArrayList<>();

    public List<Integer> getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0, plain text; any value other than 0, 1 or 2 leaves each view as it was
     * inflated.
     */
    int type = 0;

    public void setData(List<Integer> data) {
        // The list is held as given, not copied, and notifyDataSetChanged redraws every item;
        // getItemCount reads its size directly.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Used only by type 2 to look up the black colour; the item views inflate from the parent's
     * context instead.
     */
    private Context mContext;

    public LotteryQiuAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_circle, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The value becomes text through String.valueOf. A null element would print as
        // "null".
        if (type == 0)
            holder.tv.setText(String.valueOf(data.get(position)));

        if (type == 1) {
            // Values 0 to 9 map to se1 to se10, so a value of 3 gives se4; 10 also maps to se1,
            // and any other value keeps the current background.
            switch (data.get(position)) {
                case 0:
                    holder.tv.setBackgroundResource(R.drawable.se1);
                    break;
                case 1:
                    holder.tv.setBackgroundResource(R.drawable.se2);
                    break;
                case 2:
                    holder.tv.setBackgroundResource(R.drawable.se3);
                    break;
                case 3:
                    holder.tv.setBackgroundResource(R.drawable.se4);
                    break;
                case 4:
                    holder.tv.setBackgroundResource(R.drawable.se5);
                    break;
                case 5:
                    holder.tv.setBackgroundResource(R.drawable.se6);
                    break;
                case 6:
                    holder.tv.setBackgroundResource(R.drawable.se7);
                    break;
                case 7:
                    holder.tv.setBackgroundResource(R.drawable.se8);
                    break;
                case 8:
                    holder.tv.setBackgroundResource(R.drawable.se9);
                    break;
                case 9:
                    holder.tv.setBackgroundResource(R.drawable.se10);
                    break;
                case 10:
                    holder.tv.setBackgroundResource(R.drawable.se1);
                    break;
                default:
                    break;
            }
        } else if (type == 2) {
            // Only the final position, for example index 6 of 7 items, gets the black outline and
            // black text colour.
            if (position == data.size() - 1) {
                holder.tv.setBackgroundResource(R.drawable.empty_rectangle_black);
                holder.tv.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            holder.tv.setText(String.valueOf(data.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Every item layout must hold a TextView with id tv_qiu, the only view the adapter
            // touches.
            tv = itemView.findViewById(R.id.tv_qiu);
        }

    }

}
