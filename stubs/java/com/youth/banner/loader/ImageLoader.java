/*
 * Stand-in for ImageLoader of the com.youth.banner library, written for this project from the
 * calls the app makes on it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one banner image (whatever the app passed in the list) into an ImageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
