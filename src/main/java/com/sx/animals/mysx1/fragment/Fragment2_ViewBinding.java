/*
 * Connects a Fragment2 instance to its layout. The constructor finds nine views by id and assigns
 * them to the fragment's fields. It attaches a click listener to the five entry rows and the query
 * button, each forwarding the clicked view to onViewClicked. etNum, rvMeng and rvJm are bound
 * without listeners. unbind is single-use: it clears the fragment's fields, then detaches the six
 * listeners through the references the binding kept.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class Fragment2_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind turns a repeated call into an
   * IllegalStateException.
   */
  private Fragment2 target;

  /**
   * Kept apart from the fragment's own fields, which unbind nulls first, so the listeners can
   * still be removed afterwards.
   */
  private View llMxfxView;
  private View llMlfxView;
  private View llJrdqView;
  private View llZxfxView;
  private View llKylfView;
  private View btCheckView;

  @UiThread
  public Fragment2_ViewBinding(final Fragment2 target, View source) {
    this.target = target;

    View view;
    // Throws if ll_mxfx is missing from source; castView then checks that the view is a
    // LinearLayout, and the quoted text is what those errors report.
    view = Utils.findRequiredView(source, R.id.ll_mxfx, "field 'llMxfx' and method 'onViewClicked'");
    target.llMxfx = Utils.castView(view, R.id.ll_mxfx, "field 'llMxfx'", LinearLayout.class);
    llMxfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, which tells the six views apart by getId.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mlfx, "field 'llMlfx' and method 'onViewClicked'");
    target.llMlfx = Utils.castView(view, R.id.ll_mlfx, "field 'llMlfx'", LinearLayout.class);
    llMlfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jrdq, "field 'llJrdq' and method 'onViewClicked'");
    target.llJrdq = Utils.castView(view, R.id.ll_jrdq, "field 'llJrdq'", LinearLayout.class);
    llJrdqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxfx, "field 'llZxfx' and method 'onViewClicked'");
    target.llZxfx = Utils.castView(view, R.id.ll_zxfx, "field 'llZxfx'", LinearLayout.class);
    llZxfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kylf, "field 'llKylf' and method 'onViewClicked'");
    target.llKylf = Utils.castView(view, R.id.ll_kylf, "field 'llKylf'", LinearLayout.class);
    llKylfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etNum is bound between the clickable views but gets no listener; Fragment2 only reads its
    // text when bt_check is clicked.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_check, "field 'btCheck' and method 'onViewClicked'");
    target.btCheck = Utils.castView(view, R.id.bt_check, "field 'btCheck'", Button.class);
    btCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMeng = Utils.findRequiredViewAsType(source, R.id.rv_meng, "field 'rvMeng'", RecyclerView.class);
    target.rvJm = Utils.findRequiredViewAsType(source, R.id.rv_jm, "field 'rvJm'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment2 target = this.target;
    // Fails on a second call, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMxfx = null;
    target.llMlfx = null;
    target.llJrdq = null;
    target.llZxfx = null;
    target.llKylf = null;
    target.etNum = null;
    target.btCheck = null;
    target.rvMeng = null;
    target.rvJm = null;

    // Dropping each listener releases the anonymous class that captured target, so the views stop
    // keeping the fragment reachable.
    llMxfxView.setOnClickListener(null);
    llMxfxView = null;
    llMlfxView.setOnClickListener(null);
    llMlfxView = null;
    llJrdqView.setOnClickListener(null);
    llJrdqView = null;
    llZxfxView.setOnClickListener(null);
    llZxfxView = null;
    llKylfView.setOnClickListener(null);
    llKylfView = null;
    btCheckView.setOnClickListener(null);
    btCheckView = null;
  }
}
