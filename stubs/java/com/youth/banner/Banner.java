/*
 * Stand-in for Banner of the com.youth.banner library, written for this project from the calls
 * the app makes on it.
 */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images one at a time in a single ImageView, through the ImageLoader, and moves to
 * the next one every few seconds once {@link #start()} has been called.
 */
public class Banner extends FrameLayout {

    /**
     * Fixed in this stub; the library turns every 2000 ms by default and lets setDelayTime change
     * that.
     */
    private static final long DELAY_MS = 3000;

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<Object>();
    private ImageLoader imageLoader;
    private int current;
    private boolean started;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (images.isEmpty()) {
                return;
            }
            current = (current + 1) % images.size();
            show(current);
            handler.postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The images to show; the list is copied. */
    public Banner setImages(List<?> imageList) {
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    /** Shows the first image and, with more than one, starts turning them. */
    public void start() {
        handler.removeCallbacks(advance);
        started = true;
        current = 0;
        if (images.isEmpty()) {
            return;
        }
        show(current);
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (started && images.size() > 1) {
            handler.postDelayed(advance, DELAY_MS);
        }
    }

    private void show(int index) {
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(index), imageView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // No turning while off screen, so the view is not kept alive by the timer.
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
