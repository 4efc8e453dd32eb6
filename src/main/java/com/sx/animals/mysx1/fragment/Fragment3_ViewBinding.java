/*
 * Connects Fragment3's annotated fields and its check button to the inflated view tree, and undoes
 * that on unbind. The constructor looks up each id, throwing if a view is missing or of the wrong
 * type, and routes bt_check taps to onViewClicked; unbind clears every reference so the fragment
 * stops holding the views.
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

public class Fragment3_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private Fragment3 target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btCheckView;

  @UiThread
  public Fragment3_ViewBinding(final Fragment3 target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_check, "field 'btCheck' and method 'onViewClicked'");
    target.btCheck = Utils.castView(view, R.id.bt_check, "field 'btCheck'", Button.class);
    btCheckView = view;
    // The debouncing listener ignores further taps until the main thread has run the reset it
    // posts after the first, so a fast double tap starts one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mTv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv_1'", TextView.class);
    target.mTv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv_2'", TextView.class);
    target.mTv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv_3'", TextView.class);
    target.mTv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv_4'", TextView.class);
    target.mTv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTv_5'", TextView.class);
    target.mTv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'mTv_6'", TextView.class);
    target.mTv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'mTv_7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes any later unbind throw instead of running twice.
    Fragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.etNum = null;
    target.btCheck = null;
    target.mTv_1 = null;
    target.mTv_2 = null;
    target.mTv_3 = null;
    target.mTv_4 = null;
    target.mTv_5 = null;
    target.mTv_6 = null;
    target.mTv_7 = null;

    btCheckView.setOnClickListener(null);
    btCheckView = null;
  }
}
