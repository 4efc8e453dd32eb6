/*
 * Connects JRDQActivity's tab bar and list fields to the views with ids tabs and rv_home. The
 * one-argument constructor searches the activity window's decor view. unbind nulls both fields and
 * its own target, so a second call throws IllegalStateException.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class JRDQActivity_ViewBinding implements Unbinder {
  private JRDQActivity target;

  @UiThread
  public JRDQActivity_ViewBinding(JRDQActivity target) {
    // Uses the whole window content as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JRDQActivity_ViewBinding(JRDQActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JRDQActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.rvHome = null;
  }
}
