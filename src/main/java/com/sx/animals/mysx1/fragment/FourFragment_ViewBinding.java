/*
 * Binds a FourFragment to its layout with Butter Knife. The constructor fills the fragment's two
 * lists, tab layout, two text views and banner from the required views in source. It routes clicks
 * on tv_lm and tv_cy through debounced listeners to onViewClicked. unbind nulls those fields and
 * removes both listeners, and it may run only once per binding.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;
import com.youth.banner.Banner;

public class FourFragment_ViewBinding implements Unbinder {
  private FourFragment target;

  /**
   * Held apart from the fragment's tvLm and tvCy fields so unbind can still remove the listeners
   * after it has nulled those fields.
   */
  private View tvLmClick;
  private View tvCyClick;

  @UiThread
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.rvXzbk = Utils.findRequiredViewAsType(source, R.id.rv_xzbk, "field 'rvXzbk'", RecyclerView.class);
    View view;
    // The view is fetched once as a plain View and then cast for the field, so one instance gets
    // both the field and the listener; castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_lm, "field 'tvLm' and method 'onViewClicked'");
    target.tvLm = Utils.castView(view, R.id.tv_lm, "field 'tvLm'", TextView.class);
    tvLmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cy, "field 'tvCy' and method 'onViewClicked'");
    target.tvCy = Utils.castView(view, R.id.tv_cy, "field 'tvCy'", TextView.class);
    tvCyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourFragment target = this.target;
    // A second unbind finds target null and throws, because the fields it would clear are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mTabLayout = null;
    target.rvXzbk = null;
    target.tvLm = null;
    target.tvCy = null;
    target.banner = null;

    tvLmClick.setOnClickListener(null);
    tvLmClick = null;
    tvCyClick.setOnClickListener(null);
    tvCyClick = null;
  }
}
