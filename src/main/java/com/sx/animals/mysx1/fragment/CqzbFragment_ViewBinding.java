/*
 * Connects CqzbFragment to its inflated layout. The constructor looks up the required iv_start
 * view, so a layout without it fails at bind time. It stores the view in ivStart and routes clicks
 * to onViewClicked through a debouncing listener. It keeps the view so that unbind can remove that
 * listener. unbind nulls the field and the listener, and a second call throws
 * IllegalStateException.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class CqzbFragment_ViewBinding implements Unbinder {
  private CqzbFragment target;

  private View ivStartView;

  @UiThread
  public CqzbFragment_ViewBinding(final CqzbFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CqzbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;

    ivStartView.setOnClickListener(null);
    ivStartView = null;
  }
}
