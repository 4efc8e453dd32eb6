/*
 * Binds ExpertFragment's two grids and its title text to the required views rv_hot, rv_all and
 * as_title, and casts each one to its field's type. No listeners are attached. unbind nulls those
 * three fields and marks the binding cleared, and a second call throws IllegalStateException.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class ExpertFragment_ViewBinding implements Unbinder {
  private ExpertFragment target;

  @UiThread
  public ExpertFragment_ViewBinding(ExpertFragment target, View source) {
    this.target = target;

    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rvAll'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
    target.rvAll = null;
    target.tvTitle = null;
  }
}
