/*
 * Connects JRDQDesActivity's image, title and description fields to the views with ids iv_pic,
 * tv_title and tv_des. The one-argument constructor searches the window's decor view. unbind nulls
 * all three fields and its target, and a second call throws IllegalStateException because the
 * target is already null.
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

public class JRDQDesActivity_ViewBinding implements Unbinder {
  private JRDQDesActivity target;

  @UiThread
  public JRDQDesActivity_ViewBinding(JRDQDesActivity target) {
    // Delegates with the decor view as the root, so all three ids must be present in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JRDQDesActivity_ViewBinding(JRDQDesActivity target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JRDQDesActivity target = this.target;
    // Fails fast on a repeated unbind rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvDes = null;
  }
}
