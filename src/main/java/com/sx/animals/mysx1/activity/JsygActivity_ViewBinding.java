/*
 * Connects JsygActivity's list field to the RecyclerView with id rv_home, searching the window's
 * decor view by default. unbind clears the field and its target, and throws IllegalStateException
 * when called a second time.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class JsygActivity_ViewBinding implements Unbinder {
  private JsygActivity target;

  @UiThread
  public JsygActivity_ViewBinding(JsygActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsygActivity_ViewBinding(JsygActivity target, View source) {
    this.target = target;

    // The lookup fails at bind time if rv_home is missing or is not a RecyclerView.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsygActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
  }
}
