/*
 * Connects a FirstFragment to its inflated layout with Butter Knife. The constructor looks up each
 * required view by id and stores two lists, the banner and four images into the fragment's fields.
 * It also attaches debounced click listeners to five views, and all of them forward to the
 * fragment's onViewClicked. unbind must be called once, after the views are no longer used, to
 * null those fields and detach the listeners; a second call throws.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;
import com.youth.banner.Banner;

public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; it becomes null once unbinding has happened, which is
   * how a repeated unbind is detected.
   */
  private FirstFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove each listener after it has
   * nulled those fields.
   */
  private View iv1Click;
  private View iv2Click;
  private View iv3Click;
  private View iv4Click;
  /**
   * The iv_cou view is kept only here, because the fragment has no field for it; it is bound
   * purely to route clicks.
   */
  private View ivCouClick;

  @UiThread
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout that drops rv_chart fails here rather than later. The field rvHome is filled
    // from the id rv_chart.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvHome'", RecyclerView.class);
    target.rvTool = Utils.findRequiredViewAsType(source, R.id.rv_tool, "field 'rvTool'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1Click = view;
    // Butter Knife's debounced listener ignores clicks, on any debounced view, that arrive before
    // the main thread has run again after the last accepted click, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", ImageView.class);
    iv4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, so there is no castView step and no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_cou, "method 'onViewClicked'");
    ivCouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing lets the rest of the method use the fragment while
    // this.target is already null, so any later unbind throws.
    FirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.rvTool = null;
    target.banner = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;

    // Removing the listeners stops the views, which may outlive the binding, from holding the
    // fragment through the anonymous listeners.
    iv1Click.setOnClickListener(null);
    iv1Click = null;
    iv2Click.setOnClickListener(null);
    iv2Click = null;
    iv3Click.setOnClickListener(null);
    iv3Click = null;
    iv4Click.setOnClickListener(null);
    iv4Click = null;
    ivCouClick.setOnClickListener(null);
    ivCouClick = null;
  }
}
