/*
 * Binds ZXJXActivity's title bar and image fields to views in a root view, and nulls them on
 * unbind. The root is the window's decor view when none is given. Each lookup fails if the id is
 * missing or the view has the wrong type. unbind throws IllegalStateException on a second call,
 * since the first call clears target.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.views.TitleBar;

public class ZXJXActivity_ViewBinding implements Unbinder {
  private ZXJXActivity target;

  @UiThread
  public ZXJXActivity_ViewBinding(ZXJXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXJXActivity_ViewBinding(ZXJXActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZXJXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ivPic = null;
  }
}
