/*
 * Binds XlcsDesActivity's five view fields and routes clicks on tv_show to its onViewClicked.
 * tv_show is looked up once as a plain View, kept in tvShowView, and then cast to TextView for the
 * field, so unbind can later remove its listener. unbind clears the fields and the listener and
 * may run only once; a second call throws IllegalStateException.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class XlcsDesActivity_ViewBinding implements Unbinder {
  private XlcsDesActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View tvShowView;

  @UiThread
  public XlcsDesActivity_ViewBinding(XlcsDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XlcsDesActivity_ViewBinding(final XlcsDesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvHome'", RecyclerView.class);
    // findRequiredView throws if tv_show is absent; the message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowView = view;
    // DebouncingOnClickListener ignores clicks until its re-enable post runs on the main thread,
    // so clicks queued before then run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRes = Utils.findRequiredViewAsType(source, R.id.tv_res, "field 'tvRes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XlcsDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.rvHome = null;
    target.tvShow = null;
    target.tvRes = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvShowView.setOnClickListener(null);
    tvShowView = null;
  }
}
