/*
 * Sets JMDesActivity's ivLogo and tvDes from its view tree and nulls them on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first. Both lookups throw when the view is missing or has another type.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class JMDesActivity_ViewBinding implements Unbinder {
  private JMDesActivity target;

  @UiThread
  public JMDesActivity_ViewBinding(JMDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JMDesActivity_ViewBinding(JMDesActivity target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // Runs only if iv_logo was found, because the lookups run in this order.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JMDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws instead of repeating.
    this.target = null;

    target.ivLogo = null;
    target.tvDes = null;
  }
}
