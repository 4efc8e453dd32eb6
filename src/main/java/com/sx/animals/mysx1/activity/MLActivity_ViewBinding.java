/*
 * Binds the RecyclerView with id rv_home into MLActivity's rvHome field, and unbind clears it
 * again. The one-argument constructor searches the window's decor view, so setContentView must
 * already have run.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class MLActivity_ViewBinding implements Unbinder {
  private MLActivity target;

  @UiThread
  public MLActivity_ViewBinding(MLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MLActivity_ViewBinding(MLActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rv_home is missing from the layout or is not a
    // RecyclerView.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MLActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
  }
}
