/*
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: only the members
 * that this app calls.
 */
package com.youth.banner;

import android.view.View;

/**
 * How a banner page comes in when the banner turns to it.
 */
public abstract class Transformer {

    /**
     * The page rises from behind: it grows from three quarters of its size and fades in.
     */
    public static final Transformer DepthPage = new Transformer() {
        @Override
        void transform(View page) {
            page.setAlpha(0f);
            page.setScaleX(0.75f);
            page.setScaleY(0.75f);
            page.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    };

    abstract void transform(View page);
}
