/*
 * Connects ExpertDesActivity's rvHome field to the rv_home RecyclerView and releases it on unbind.
 * The one-argument constructor searches the whole window, so it only succeeds after the content
 * view is set, as onCreate does before calling ButterKnife.bind.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class ExpertDesActivity_ViewBinding implements Unbinder {
  private ExpertDesActivity target;

  @UiThread
  public ExpertDesActivity_ViewBinding(ExpertDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertDesActivity_ViewBinding(ExpertDesActivity target, View source) {
    this.target = target;

    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    this.target = null;

    target.rvHome = null;
  }
}
