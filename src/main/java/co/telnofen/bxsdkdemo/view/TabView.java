/*
 * A LinearLayout whose direct children act as tabs. After inflation each child gets a click
 * listener that calls changeTab with its own index. changeTab marks only that child selected and
 * passes the index on. Children added after inflation get no click listener.
 */
package co.telnofen.bxsdkdemo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The bottom tab bar: each child is a tab, and the selected one is marked.
 */
public class TabView extends LinearLayout {
    private OnTabChangeListener mListener;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // The loop variable is copied into a final local so that each anonymous listener keeps
            // its own index.
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTab(index);
                }
            });
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        mListener = listener;
    }

    /**
     * Selects the tab at index and tells the listener.
     */
    public void changeTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        // Without a listener, changeTab still updates the selection marks.
        if (mListener != null) {
            mListener.onTabChange(index);
        }
    }

    public interface OnTabChangeListener {
        void onTabChange(int index);
    }
}
