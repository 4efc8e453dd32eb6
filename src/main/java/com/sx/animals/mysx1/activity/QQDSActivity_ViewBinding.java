/*
 * Binds QQDSActivity's ivStart field to the iv_start image and routes clicks on it to
 * onViewClicked. The view is kept in ivStartView so unbind can detach the listener. unbind nulls
 * target first, so a second call throws.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class QQDSActivity_ViewBinding implements Unbinder {
  private QQDSActivity target;

  private View ivStartView;

  @UiThread
  public QQDSActivity_ViewBinding(QQDSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQDSActivity_ViewBinding(final QQDSActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and the description names both in
    // the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a rapid double tap reaches onViewClicked once.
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
    QQDSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;

    // The listener is cleared on the view itself, since the view can outlive this binding.
    ivStartView.setOnClickListener(null);
    ivStartView = null;
  }
}
