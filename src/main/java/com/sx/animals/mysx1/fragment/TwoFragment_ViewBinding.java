/*
 * Wires TwoFragment to its inflated layout. The constructor finds each required view by id, casts
 * it to the field's type and assigns it. On the nine views that take taps, it also installs a
 * debouncing listener that forwards to onViewClicked. Those nine views are kept in fields of their
 * own, so unbind can detach the listeners after clearing the fragment's view fields. A missing or
 * wrongly typed view fails at construction with a message naming the field or method.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  /**
   * Kept only so unbind can remove each click listener. tv_dan and tv_shuang have no fragment
   * field, so these are their only references here.
   */
  private View ywqmClickView;
  private View xmqmClickView;
  private View scqmClickView;
  private View lyqmClickView;
  private View szqmClickView;
  private View sbtqmClickView;
  private View btCheckClickView;
  private View danClickView;
  private View shuangClickView;

  @UiThread
  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step, for views that only need a field.
    target.asTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'asTitle'", TextView.class);
    View view;
    // For views that need both a field and a click handler, the view is found once. It is then
    // cast for the field and also kept for unbind, so the lookup is not repeated.
    view = Utils.findRequiredView(source, R.id.tv_ywqm, "field 'tvYwqm' and method 'onViewClicked'");
    target.tvYwqm = Utils.castView(view, R.id.tv_ywqm, "field 'tvYwqm'", TextView.class);
    ywqmClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
    // previous click has run, so a quick double tap does not run onViewClicked twice. doClick
    // passes on the tapped view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xmqm, "field 'tvXmqm' and method 'onViewClicked'");
    target.tvXmqm = Utils.castView(view, R.id.tv_xmqm, "field 'tvXmqm'", TextView.class);
    xmqmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scqm, "field 'tvScqm' and method 'onViewClicked'");
    target.tvScqm = Utils.castView(view, R.id.tv_scqm, "field 'tvScqm'", TextView.class);
    scqmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lyqm, "field 'tvLyqm' and method 'onViewClicked'");
    target.tvLyqm = Utils.castView(view, R.id.tv_lyqm, "field 'tvLyqm'", TextView.class);
    lyqmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_szqm, "field 'tvSzqm' and method 'onViewClicked'");
    target.tvSzqm = Utils.castView(view, R.id.tv_szqm, "field 'tvSzqm'", TextView.class);
    szqmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sbtqm, "field 'tvSbtqm' and method 'onViewClicked'");
    target.tvSbtqm = Utils.castView(view, R.id.tv_sbtqm, "field 'tvSbtqm'", TextView.class);
    sbtqmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rvSxqm and etNum take no taps, so they are bound by lookup alone.
    target.rvSxqm = Utils.findRequiredViewAsType(source, R.id.rv_sxqm, "field 'rvSxqm'", RecyclerView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_check, "field 'btCheck' and method 'onViewClicked'");
    target.btCheck = Utils.castView(view, R.id.bt_check, "field 'btCheck'", Button.class);
    btCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These are the seven result labels that the lookup response writes into.
    target.mTv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv_1'", TextView.class);
    target.mTv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv_2'", TextView.class);
    target.mTv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv_3'", TextView.class);
    target.mTv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv_4'", TextView.class);
    target.mTv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTv_5'", TextView.class);
    target.mTv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'mTv_6'", TextView.class);
    target.mTv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'mTv_7'", TextView.class);
    // tv_dan and tv_shuang are bound only for clicks, so the description names the method alone
    // and no cast is needed.
    view = Utils.findRequiredView(source, R.id.tv_dan, "method 'onViewClicked'");
    danClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuang, "method 'onViewClicked'");
    shuangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else. A second
    // unbind therefore finds null and throws below instead of clearing twice.
    TwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the old view tree.
    target.asTitle = null;
    target.tvYwqm = null;
    target.tvXmqm = null;
    target.tvScqm = null;
    target.tvLyqm = null;
    target.tvSzqm = null;
    target.tvSbtqm = null;
    target.rvSxqm = null;
    target.etNum = null;
    target.btCheck = null;
    target.mTv_1 = null;
    target.mTv_2 = null;
    target.mTv_3 = null;
    target.mTv_4 = null;
    target.mTv_5 = null;
    target.mTv_6 = null;
    target.mTv_7 = null;

    // Removing each listener stops the views from calling back into the fragment. The kept view
    // references are then dropped too.
    ywqmClickView.setOnClickListener(null);
    ywqmClickView = null;
    xmqmClickView.setOnClickListener(null);
    xmqmClickView = null;
    scqmClickView.setOnClickListener(null);
    scqmClickView = null;
    lyqmClickView.setOnClickListener(null);
    lyqmClickView = null;
    szqmClickView.setOnClickListener(null);
    szqmClickView = null;
    sbtqmClickView.setOnClickListener(null);
    sbtqmClickView = null;
    btCheckClickView.setOnClickListener(null);
    btCheckClickView = null;
    danClickView.setOnClickListener(null);
    danClickView = null;
    shuangClickView.setOnClickListener(null);
    shuangClickView = null;
  }
}
