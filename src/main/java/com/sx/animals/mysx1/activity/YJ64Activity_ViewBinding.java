/*
 * Fills YJ64Activity's mTabLayout and mWebview fields from the tabs and web views of its layout,
 * and clears them in unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws if the id is missing or holds a view of another type. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.sx.animals.mysx1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sx.animals.mysx1.R;

public class YJ64Activity_ViewBinding implements Unbinder {
  private YJ64Activity target;

  @UiThread
  public YJ64Activity_ViewBinding(YJ64Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YJ64Activity_ViewBinding(YJ64Activity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YJ64Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mWebview = null;
  }
}
