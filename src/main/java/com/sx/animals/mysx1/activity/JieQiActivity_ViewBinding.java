/*
 * Connects JieQiActivity's list field to the RecyclerView with id rv_chart, searching the window's
 * decor view by default. unbind clears the field and its target, and throws IllegalStateException
 * if called again.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class JieQiActivity_ViewBinding implements Unbinder {
  private JieQiActivity target;

  @UiThread
  public JieQiActivity_ViewBinding(JieQiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieQiActivity_ViewBinding(JieQiActivity target, View source) {
    this.target = target;

    // The field is named rvHome but is looked up by rv_chart, the id used in activity_jie_qi.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieQiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
  }
}
