/*
 * Lists, as single text rows, one inner array of a two-dimensional table of titles. The
 * constructor keeps only titles[position], so each SubAdapter serves one row of the table and
 * never reads the others.
 */
package co.telnofen.bxsdkdemo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

/**
 * The chart titles of one row of the table.
 */
public class SubAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mTitles;

    public SubAdapter(Context context, String[][] titles, int position) {
        mContext = context;
        mTitles = titles[position];
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public Object getItem(int position) {
        return mTitles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of item_chart_title must itself be a TextView, since the row view is cast
            // and filled directly.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chart_title, parent, false);
        }
        ((TextView) convertView).setText(mTitles[position]);
        return convertView;
    }
}
