/*
 * Fills SXQMActivity's ivPic and rvHome fields from its layout and clears them again in unbind.
 * The one-argument constructor searches the window's decor view. The required lookups throw if a
 * view id is missing or holds a view of another type. unbind may run only once; a second call
 * throws IllegalStateException because target is already null.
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

public class SXQMActivity_ViewBinding implements Unbinder {
  private SXQMActivity target;

  @UiThread
  public SXQMActivity_ViewBinding(SXQMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SXQMActivity_ViewBinding(SXQMActivity target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SXQMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.rvHome = null;
  }
}
