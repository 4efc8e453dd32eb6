/*
 * Connects PeiDuiActivity's seven view fields to their views by id and routes clicks on et_lan,
 * et_nv and bt_save to onViewClicked. The three clickable views are also kept in fields of this
 * class, so unbind can remove their listeners after it clears the activity's fields. The
 * one-argument constructor searches the window's decor view, so the layout must already be set, as
 * onCreate does before ButterKnife.bind.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class PeiDuiActivity_ViewBinding implements Unbinder {
  private PeiDuiActivity target;

  /**
   * These are held only so unbind can detach the click listeners, since the matching activity
   * fields are nulled first.
   */
  private View etLanView;
  private View etNvView;
  private View btSaveView;

  @UiThread
  public PeiDuiActivity_ViewBinding(PeiDuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeiDuiActivity_ViewBinding(final PeiDuiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type separately.
    // Each message names both the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.et_lan, "field 'etLan' and method 'onViewClicked'");
    target.etLan = Utils.castView(view, R.id.et_lan, "field 'etLan'", EditText.class);
    etLanView = view;
    // DebouncingOnClickListener ignores clicks until its re-enable post runs on the main thread,
    // so clicks queued before then run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_nv, "field 'etNv' and method 'onViewClicked'");
    target.etNv = Utils.castView(view, R.id.et_nv, "field 'etNv'", EditText.class);
    etNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result views take no clicks, so each is found and cast in one call and no reference is
    // kept here.
    target.tvPt = Utils.findRequiredViewAsType(source, R.id.tv_pt, "field 'tvPt'", TextView.class);
    target.tvRes = Utils.findRequiredViewAsType(source, R.id.tv_res, "field 'tvRes'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llRes = Utils.findRequiredViewAsType(source, R.id.ll_res, "field 'llRes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeiDuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLan = null;
    target.etNv = null;
    target.btSave = null;
    target.tvPt = null;
    target.tvRes = null;
    target.tvDes = null;
    target.llRes = null;

    // Clearing each listener drops its reference to the activity, and the view field is nulled
    // after that.
    etLanView.setOnClickListener(null);
    etLanView = null;
    etNvView.setOnClickListener(null);
    etNvView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
