/*
 * Turns two parallel arrays, names and icon resource ids, into list rows. The row at
 * selectedPosition gets a white background and every other row light gray. setSelectedPosition
 * only stores the index, so the caller must refresh the list before the rows repaint.
 */
package co.telnofen.bxsdkdemo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

/**
 * The lotteries of the chart picker, each with its icon; the selected row is marked.
 */
public class MyAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mNames;
    private int[] mImages;
    private int selectedPosition = -1;

    public MyAdapter(Context context, String[] names, int[] images) {
        mContext = context;
        mNames = names;
        mImages = images;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        // The count comes from the names alone, so the image array needs at least as many entries,
        // or getView throws for the later rows.
        return mNames.length;
    }

    @Override
    public Object getItem(int position) {
        return mNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chart_lottery, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_lottery)).setImageResource(mImages[position]);
        ((TextView) convertView.findViewById(R.id.tv_lottery)).setText(mNames[position]);
        // Both branches set a color, so a recycled row never keeps the white of an earlier
        // selection.
        convertView.setBackgroundColor(position == selectedPosition ? Color.WHITE : Color.LTGRAY);
        return convertView;
    }
}
