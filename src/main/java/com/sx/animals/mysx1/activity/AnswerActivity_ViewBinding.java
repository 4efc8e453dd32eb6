/*
 * Connects AnswerActivity's ivBg field to the iv_bg ImageView in its view tree and releases it on
 * unbind. The one-argument constructor searches the window's decor view, so the layout holding
 * iv_bg must already be set.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view field, so a second unbind throws instead of running again.
    this.target = null;

    target.ivBg = null;
  }
}
