/*
 * Binds the RecyclerView with id rv_chart into KYLFActivity's rvHome field, and unbind clears that
 * field again. The one-argument constructor searches the window's decor view, so the activity's
 * layout must already be set.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class KYLFActivity_ViewBinding implements Unbinder {
  private KYLFActivity target;

  @UiThread
  public KYLFActivity_ViewBinding(KYLFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KYLFActivity_ViewBinding(KYLFActivity target, View source) {
    this.target = target;

    // The layout id rv_chart differs from the field name rvHome; findRequiredViewAsType throws if
    // that id is absent or the view is not a RecyclerView.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KYLFActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
  }
}
