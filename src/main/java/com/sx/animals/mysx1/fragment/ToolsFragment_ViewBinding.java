/*
 * Binds ToolsFragment's RecyclerView and title TextView from an inflated view tree. The
 * constructor looks each one up by id and assigns it to the fragment's field, and unbind clears
 * both fields so the fragment stops holding the views.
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

public class ToolsFragment_ViewBinding implements Unbinder {
  private ToolsFragment target;

  @UiThread
  public ToolsFragment_ViewBinding(ToolsFragment target, View source) {
    this.target = target;

    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvHome'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsFragment target = this.target;
    // The target field is nulled before the view fields are cleared, so a second unbind reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.tvTitle = null;
  }
}
