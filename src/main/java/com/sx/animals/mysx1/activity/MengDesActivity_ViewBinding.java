/*
 * Binds the RecyclerView with id rv_home into MengDesActivity's rvHome field, and unbind clears it
 * again. The one-argument constructor uses the window's decor view as the search root, so the
 * layout must be set first.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class MengDesActivity_ViewBinding implements Unbinder {
  private MengDesActivity target;

  @UiThread
  public MengDesActivity_ViewBinding(MengDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MengDesActivity_ViewBinding(MengDesActivity target, View source) {
    this.target = target;

    // This throws when rv_home is missing or is not a RecyclerView, and the message names the
    // rvHome field.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MengDesActivity target = this.target;
    // The target reference is dropped before the field is cleared, so a second unbind throws at
    // the check below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
  }
}
