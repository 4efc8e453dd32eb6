package com.sx.animals.mysx1.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner's pictures with Glide. The banners pass drawable ids (Integer); URL strings
 * work as well.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (context == null || path == null || imageView == null) {
            return;
        }
        if (path instanceof Integer) {
            Glide.with(context).load((Integer) path).into(imageView);
        } else if (path instanceof String) {
            Glide.with(context).load((String) path).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
