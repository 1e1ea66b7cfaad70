/*
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: only the members
 * that this app calls.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner image, given as the object that was passed to Banner.setImages, into its view.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
