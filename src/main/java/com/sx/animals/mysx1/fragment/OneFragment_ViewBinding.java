/*
 * Connects OneFragment's fields to the views of its layout by id and sends clicks on the four text
 * links to onViewClicked; unbind undoes both. The constructor needs source to be the root of the
 * inflated layout. Unbind may run only once, and afterwards the fragment's view fields are null
 * and the four links have no click listeners. The four *View fields exist so that unbind can reach
 * the clickable views again.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;
import com.youth.banner.Banner;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OneFragment target;

  /**
   * Kept so that unbind can clear the click listener even after the fragment's own field has been
   * nulled.
   */
  private View tvJqView;
  private View tvYjView;
  private View tvSxxgView;
  private View tvSxyqView;

  /**
   * Each findRequiredViewAsType throws if the id is missing from source or the view has another
   * type, and the message names the field. A changed layout therefore fails here and not later as
   * a null field.
   */
  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    target.rvSx = Utils.findRequiredViewAsType(source, R.id.rv_sx, "field 'rvSx'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.luckcolor = Utils.findRequiredViewAsType(source, R.id.luckcolor, "field 'luckcolor'", TextView.class);
    target.lucknumber = Utils.findRequiredViewAsType(source, R.id.lucknumber, "field 'lucknumber'", TextView.class);
    target.luckyflower = Utils.findRequiredViewAsType(source, R.id.luckyflower, "field 'luckyflower'", TextView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
    target.ivSx = Utils.findRequiredViewAsType(source, R.id.iv_sx, "field 'ivSx'", ImageView.class);
    target.totallifeyunshi = Utils.findRequiredViewAsType(source, R.id.totallifeyunshi, "field 'totallifeyunshi'", TextView.class);
    target.badcolor = Utils.findRequiredViewAsType(source, R.id.badcolor, "field 'badcolor'", TextView.class);
    target.badnumber = Utils.findRequiredViewAsType(source, R.id.badnumber, "field 'badnumber'", TextView.class);
    target.bmf = Utils.findRequiredViewAsType(source, R.id.bmf, "field 'bmf'", TextView.class);
    target.advantage = Utils.findRequiredViewAsType(source, R.id.advantage, "field 'advantage'", TextView.class);
    target.health = Utils.findRequiredViewAsType(source, R.id.health, "field 'health'", TextView.class);
    target.jobs = Utils.findRequiredViewAsType(source, R.id.jobs, "field 'jobs'", TextView.class);
    target.love = Utils.findRequiredViewAsType(source, R.id.love, "field 'love'", TextView.class);
    target.shortcomings = Utils.findRequiredViewAsType(source, R.id.shortcomings, "field 'shortcomings'", TextView.class);
    target.wealth = Utils.findRequiredViewAsType(source, R.id.wealth, "field 'wealth'", TextView.class);
    target.wordformationcause = Utils.findRequiredViewAsType(source, R.id.wordformationcause, "field 'wordformationcause'", TextView.class);
    // For a click target the view is looked up once, cast for the field and kept for the listener;
    // the message names both the field and the method, so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.tv_jq, "field 'tvJq' and method 'onViewClicked'");
    target.tvJq = Utils.castView(view, R.id.tv_jq, "field 'tvJq'", TextView.class);
    tvJqView = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the main thread has
    // run its reset, so clicks queued before then open one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four links call the same method, and onViewClicked tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yj, "field 'tvYj' and method 'onViewClicked'");
    target.tvYj = Utils.castView(view, R.id.tv_yj, "field 'tvYj'", TextView.class);
    tvYjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sxxg, "field 'tvSxxg' and method 'onViewClicked'");
    target.tvSxxg = Utils.castView(view, R.id.tv_sxxg, "field 'tvSxxg'", TextView.class);
    tvSxxgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sxyq, "field 'tvSxyq' and method 'onViewClicked'");
    target.tvSxyq = Utils.castView(view, R.id.tv_sxyq, "field 'tvSxyq'", TextView.class);
    tvSxyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to the view tree after unbinding.
    target.rvSx = null;
    target.banner = null;
    target.mTabLayout = null;
    target.luckcolor = null;
    target.lucknumber = null;
    target.luckyflower = null;
    target.wx = null;
    target.ivSx = null;
    target.totallifeyunshi = null;
    target.badcolor = null;
    target.badnumber = null;
    target.bmf = null;
    target.advantage = null;
    target.health = null;
    target.jobs = null;
    target.love = null;
    target.shortcomings = null;
    target.wealth = null;
    target.wordformationcause = null;
    target.tvJq = null;
    target.tvYj = null;
    target.tvSxxg = null;
    target.tvSxyq = null;

    // The anonymous listeners capture target, so removing them drops the views' references back to
    // the fragment.
    tvJqView.setOnClickListener(null);
    tvJqView = null;
    tvYjView.setOnClickListener(null);
    tvYjView = null;
    tvSxxgView.setOnClickListener(null);
    tvSxxgView = null;
    tvSxyqView.setOnClickListener(null);
    tvSxyqView = null;
  }
}
