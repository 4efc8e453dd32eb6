/*
 * Binds NewsDetailActivity's three TextView fields, tvEvent, tvTitle and tvPtime, to the views
 * with ids tv_event, tv_title and tv_ptime, and unbind sets all three back to null. The
 * one-argument constructor searches the window's decor view, so the activity must call
 * setContentView before binding.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView, so a layout without
    // any one of these three fails at bind time.
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPtime = Utils.findRequiredViewAsType(source, R.id.tv_ptime, "field 'tvPtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvent = null;
    target.tvTitle = null;
    target.tvPtime = null;
  }
}
