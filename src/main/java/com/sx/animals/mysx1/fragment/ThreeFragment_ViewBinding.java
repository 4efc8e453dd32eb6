/*
 * Connects ThreeFragment's annotated fields to the views in the inflated layout, wires the search
 * button to onViewClicked, and undoes all of it in unbind.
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

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  private View btCheckView;

  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    target.rvlist = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvlist'", RecyclerView.class);
    target.rvJm = Utils.findRequiredViewAsType(source, R.id.rv_jm, "field 'rvJm'", RecyclerView.class);
    target.asTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'asTitle'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    View view;
    // The button view is kept so that unbind can detach its listener. Clicks pass through a
    // debouncing listener, so rapid repeats do not all reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_check, "field 'btCheck' and method 'onViewClicked'");
    target.btCheck = Utils.castView(view, R.id.bt_check, "field 'btCheck'", Button.class);
    btCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvMeng = Utils.findRequiredViewAsType(source, R.id.rv_meng, "field 'rvMeng'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvlist = null;
    target.rvJm = null;
    target.asTitle = null;
    target.etNum = null;
    target.btCheck = null;
    target.rvMeng = null;

    btCheckView.setOnClickListener(null);
    btCheckView = null;
  }
}
