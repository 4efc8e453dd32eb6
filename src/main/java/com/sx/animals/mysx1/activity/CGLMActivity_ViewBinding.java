/*
 * Attaches the RecyclerView with id rv_home to CGLMActivity's rvHome field and detaches it on
 * unbind. The one-argument constructor searches the activity's decor view.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class CGLMActivity_ViewBinding implements Unbinder {
  private CGLMActivity target;

  @UiThread
  public CGLMActivity_ViewBinding(CGLMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CGLMActivity_ViewBinding(CGLMActivity target, View source) {
    this.target = target;

    // The lookup fails if source has no rv_home view or that view is not a RecyclerView.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CGLMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.rvHome = null;
  }
}
