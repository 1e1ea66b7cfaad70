/*
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: only the members
 * that this app calls.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image at a time through the image loader and, with autoplay on, turns to the next
 * image every delay. A row of dots at the bottom marks the image shown.
 */
public class Banner extends FrameLayout {
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private Transformer transformer;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private final List<ImageView> pages = new ArrayList<>();
    private final TextView indicator;
    private int current;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % pages.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * 5 puts the dots on the left, 6 in the middle and 7 on the right.
     */
    public Banner setIndicatorGravity(int type) {
        indicatorGravity = type == 5 ? Gravity.START : type == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        return this;
    }

    public Banner start() {
        removeCallbacks(turn);
        removeAllViews();
        pages.clear();
        for (Object image : images) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), image, page);
            // In this stub each page is added straight to the banner as an ImageView child, so
            // child 0 is the first image, unlike the library, which keeps its pages inside a
            // ViewPager.
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
        }
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | indicatorGravity));
        indicator.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        current = 0;
        if (!pages.isEmpty()) {
            show(0);
        }
        if (autoPlay && pages.size() > 1) {
            postDelayed(turn, delayTime);
        }
        return this;
    }

    private void show(int index) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            dots.append(i == index ? '●' : '○');
        }
        indicator.setText(dots);
        if (index != current && transformer != null) {
            transformer.transform(pages.get(index));
        }
        current = index;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
