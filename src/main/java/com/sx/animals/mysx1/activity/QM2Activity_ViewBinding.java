/*
 * Binds QM2Activity's rvHome field to the rv_home RecyclerView, found in the activity window's
 * decor view or in a supplied root, and clears it on unbind. The lookup fails at bind time if the
 * id is absent or is not a RecyclerView.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class QM2Activity_ViewBinding implements Unbinder {
  private QM2Activity target;

  @UiThread
  public QM2Activity_ViewBinding(QM2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QM2Activity_ViewBinding(QM2Activity target, View source) {
    this.target = target;

    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QM2Activity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
  }
}
