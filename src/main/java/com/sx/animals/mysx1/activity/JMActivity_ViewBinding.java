/*
 * Connects JMActivity's rvHome field to the rv_home RecyclerView and releases it on unbind. The
 * lookup throws if rv_home is missing or is not a RecyclerView, so the activity's layout must
 * contain one before binding.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class JMActivity_ViewBinding implements Unbinder {
  private JMActivity target;

  @UiThread
  public JMActivity_ViewBinding(JMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JMActivity_ViewBinding(JMActivity target, View source) {
    this.target = target;

    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws.
    this.target = null;

    target.rvHome = null;
  }
}
