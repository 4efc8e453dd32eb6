/*
 * Wires an SdtFragment's view fields to views found under a given root, and clears them again. The
 * constructor fills all three fields; unbind nulls them and drops the target, so a second unbind
 * throws.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

/**
 * Binds the two buttons and the root layout. The fragment sets its own click listeners, so none
 * are attached here.
 */
public class SdtFragment_ViewBinding implements Unbinder {
  private SdtFragment target;

  @UiThread
  public SdtFragment_ViewBinding(SdtFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named type, and the quoted
    // field name appears in that message.
    target.flashLight = Utils.findRequiredViewAsType(source, R.id.flashLight, "field 'flashLight'", ImageButton.class);
    target.sos = Utils.findRequiredViewAsType(source, R.id.sos, "field 'sos'", ImageButton.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SdtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashLight = null;
    target.sos = null;
    target.root = null;
  }
}
