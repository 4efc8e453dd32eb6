/*
 * Keeps SSCYActivity between bind and unbind so that ivBg and rvHome can be set and later
 * released. The one-argument constructor searches the window's decor view, which holds the layout
 * only after the content view is set. Any other root can be passed to the two-argument
 * constructor.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

/**
 * Binds the background image and the list by id. Each lookup throws if the view is missing or has
 * another type.
 */
public class SSCYActivity_ViewBinding implements Unbinder {
  private SSCYActivity target;

  @UiThread
  public SSCYActivity_ViewBinding(SSCYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SSCYActivity_ViewBinding(SSCYActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Runs only if the iv_bg lookup above succeeded, because the lookups run in order.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSCYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a repeated unbind throws rather than clearing again.
    this.target = null;

    target.ivBg = null;
    target.rvHome = null;
  }
}
