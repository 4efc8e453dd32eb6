/*
 * Wires Fragment4's two text links and two grids to the inflated view tree. tv_lm and tv_cy both
 * forward their taps, with the tapped view, to the single onViewClicked, which picks the screen by
 * id; unbind clears the four fields and both listeners, and a second unbind throws.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class Fragment4_ViewBinding implements Unbinder {
  private Fragment4 target;

  /**
   * The two link views are kept apart from the fields so unbind can detach their listeners.
   */
  private View tvLmView;

  private View tvCyView;

  @UiThread
  public Fragment4_ViewBinding(final Fragment4 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_lm, "field 'tvLm' and method 'onViewClicked'");
    target.tvLm = Utils.castView(view, R.id.tv_lm, "field 'tvLm'", TextView.class);
    tvLmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the tapped view lets the shared handler switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cy, "field 'tvCy' and method 'onViewClicked'");
    target.tvCy = Utils.castView(view, R.id.tv_cy, "field 'tvCy'", TextView.class);
    tvCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvSx = Utils.findRequiredViewAsType(source, R.id.rv_sx, "field 'rvSx'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment4 target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLm = null;
    target.tvCy = null;
    target.rvSx = null;
    target.rvList = null;

    tvLmView.setOnClickListener(null);
    tvLmView = null;
    tvCyView.setOnClickListener(null);
    tvCyView = null;
  }
}
