/*
 * Binds WebFragment's AdvancedWebView and TitleBar from the inflated layout by id, and each lookup
 * fails if the view is missing or of another type. unbind clears both fields so the fragment no
 * longer holds them. A second unbind throws because the target is nulled first.
 */
package com.sx.animals.mysx1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.views.TitleBar;

import im.delight.android.webview.AdvancedWebView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.titleBar = null;
  }
}
