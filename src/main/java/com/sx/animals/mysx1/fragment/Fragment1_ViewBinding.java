/*
 * Connects a Fragment1 instance to its inflated layout. The constructor looks up nine views by id
 * and stores them in the fragment's fields. It gives six of them a click listener that passes the
 * clicked view to the fragment's onViewClicked. unbind reverses this exactly once: it nulls the
 * fragment's fields, then detaches the six listeners through references the binding kept for
 * itself. A second unbind throws.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;
import com.youth.banner.Banner;

public class Fragment1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value here is how a repeated
   * unbind is detected.
   */
  private Fragment1 target;

  /**
   * The binding's own copies of the clickable views, kept so unbind can still remove their
   * listeners after it has cleared the fragment's fields.
   */
  private View llSxyqView;
  private View llSxpdView;
  private View llZwfxView;
  private View iv24jqView;
  private View ivYj64View;
  private View ivDgzrView;

  @UiThread
  public Fragment1_ViewBinding(final Fragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the given class; the quoted text names the field and method in those error messages.
    view = Utils.findRequiredView(source, R.id.ll_sxyq, "field 'llSxyq' and method 'onViewClicked'");
    target.llSxyq = Utils.castView(view, R.id.ll_sxyq, "field 'llSxyq'", LinearLayout.class);
    llSxyqView = view;
    // The debouncing listener drops a click that arrives before the previous one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so each clickable view keeps the fragment reachable until
        // unbind sets its listener back to null.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sxpd, "field 'llSxpd' and method 'onViewClicked'");
    target.llSxpd = Utils.castView(view, R.id.ll_sxpd, "field 'llSxpd'", LinearLayout.class);
    llSxpdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zwfx, "field 'llZwfx' and method 'onViewClicked'");
    target.llZwfx = Utils.castView(view, R.id.ll_zwfx, "field 'llZwfx'", LinearLayout.class);
    llZwfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_24jq, "field 'iv24jq' and method 'onViewClicked'");
    target.iv24jq = Utils.castView(view, R.id.iv_24jq, "field 'iv24jq'", ImageView.class);
    iv24jqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yj64, "field 'ivYj64' and method 'onViewClicked'");
    target.ivYj64 = Utils.castView(view, R.id.iv_yj64, "field 'ivYj64'", ImageView.class);
    ivYj64View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dgzr, "field 'ivDgzr' and method 'onViewClicked'");
    target.ivDgzr = Utils.castView(view, R.id.iv_dgzr, "field 'ivDgzr'", ImageView.class);
    ivDgzrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only bound, with no click handling; findRequiredViewAsType does the
    // lookup and the type check in one call.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment1 target = this.target;
    // Reading and clearing target first makes a second call fail fast instead of nulling the
    // fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSxyq = null;
    target.llSxpd = null;
    target.llZwfx = null;
    target.iv24jq = null;
    target.ivYj64 = null;
    target.ivDgzr = null;
    target.mTabLayout = null;
    target.rvList = null;
    target.banner = null;

    // Listeners are removed after the fields are cleared, through the binding's own references, so
    // the views stop holding the anonymous listeners and the fragment they capture.
    llSxyqView.setOnClickListener(null);
    llSxyqView = null;
    llSxpdView.setOnClickListener(null);
    llSxpdView = null;
    llZwfxView.setOnClickListener(null);
    llZwfxView = null;
    iv24jqView.setOnClickListener(null);
    iv24jqView = null;
    ivYj64View.setOnClickListener(null);
    ivYj64View = null;
    ivDgzrView.setOnClickListener(null);
    ivDgzrView = null;
  }
}
