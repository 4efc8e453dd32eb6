/*
 * Fills YunShiActivity's four view fields from a view tree and clears them again on unbind. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument one
 * looks up each view by id and checks its type.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class YunShiActivity_ViewBinding implements Unbinder {
  private YunShiActivity target;

  @UiThread
  public YunShiActivity_ViewBinding(YunShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunShiActivity_ViewBinding(YunShiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the IllegalStateException
    // above.
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.ivBg = null;
    target.tvTitle = null;
  }
}
