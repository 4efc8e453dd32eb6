package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class MobileFragment_ViewBinding implements Unbinder {
  private MobileFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View tvShowView;

  @UiThread
  public MobileFragment_ViewBinding(final MobileFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the text names both for the error.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowView = view;
    // The debouncing listener drops a repeat click before the first is handled, so a quick double
    // tap starts one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is missing or the view has another type.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileFragment target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShow = null;
    target.tvCity = null;
    target.tvOperator = null;
    target.tvProvince = null;
    target.etPhone = null;

    // Removing the listener lets the view stop referencing the fragment through the anonymous
    // class.
    tvShowView.setOnClickListener(null);
    tvShowView = null;
  }
}
