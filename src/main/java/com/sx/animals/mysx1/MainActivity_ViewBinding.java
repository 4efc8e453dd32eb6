package com.sx.animals.mysx1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the radio group that picks the page. The lookup throws if rg_fragment is missing or is not
 * a RadioGroup.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The one-argument form searches the window's decor view, so setContentView must already have
   * run.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_fragment, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws. target is cleared first, so this binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
  }
}
