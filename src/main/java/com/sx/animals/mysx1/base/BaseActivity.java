/*
 * Gives every screen a shared base: a portrait-only window without the system title, and the
 * titleName intent extra. It also provides a title bar setup that wires the back button to finish,
 * a reusable waiting dialog, resources that ignore the system font scale, and helpers to start
 * other screens. The waiting dialog is created once and reused by each show call, and
 * baseDismissWaiting acts only while it is showing.
 */
package com.sx.animals.mysx1.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.views.TitleBar;

/**
 * Subclasses call setContentView, then initView, initData and setViewData in their own onCreate;
 * this class never calls those three.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

  /**
   * 当前类名
   */
  protected String className = getClass().getSimpleName();
  /**
   * 屏幕输入法管理器
   */
  protected InputMethodManager inputMethodManager;

  /**
   * 等待提示对话框
   */
  private ProgressDialog mProgressDialog;

  /**
   * Set by initTitleBar; null until a subclass calls it.
   */
  protected TitleBar titleBar;
  /**
   * Null when the launching intent carries no "titleName" extra.
   */
  protected String titleName;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //取消标题栏
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // The window feature request above runs after super.onCreate but before the subclass's
    // setContentView, which a feature request needs in order to take effect.
    inputMethodManager =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    //统一设置界面为竖屏
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    Intent intent = getIntent();
    titleName = intent.getStringExtra("titleName");
  }

  /**
   * 隐藏软键盘
   */
  protected void hideSoftKeyboard() {
    // Skips the call when the window's soft input mode is the hidden state, and does nothing if no
    // view has focus, since the window token comes from the focused view.
    if (getWindow().getAttributes().softInputMode !=
        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
      if (getCurrentFocus() != null)
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * 初始化TitleBar
   */
  protected void initTitleBar(int titleId) {
    initTitleBar(titleId, null, null);
  }

  /**
   * 初始化TitleBar
   */
  protected void initTitleBar(int titleId, String title) {
    initTitleBar(titleId, title, null);
  }

  /**
   * 初始化TitleBar
   */
  protected void initTitleBar(int titleId, String title, String rightText) {
    titleBar = findViewById(titleId);
    // A null or empty title leaves the text view invisible but still taking its space. The same
    // holds for rightBN when rightText is null or empty, so both shorter overloads always hide the
    // right button.
    if (!TextUtils.isEmpty(title)) {
      titleBar.titleTV.setText(title);
    } else {
      titleBar.titleTV.setVisibility(View.INVISIBLE);
    }

    if (!TextUtils.isEmpty(rightText)) {
      titleBar.rightBN.setText(rightText);
    } else {
      titleBar.rightBN.setVisibility(View.INVISIBLE);
    }
    titleBar.leftIBN.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }

  /**
   * 初始化布局控件
   */
  protected abstract void initView();

  /**
   * 数据初始化
   */
  protected abstract void initData();

  /**
   * 数据设置
   */
  protected abstract void setViewData();

  /**
   * The extra is added only when data is non-null; when isFinishcurrent is true, this screen
   * finishes right after the new one is started.
   */
  public void startActivity(Class toActivity,boolean isFinishcurrent, String key, String data) {
    Intent intent = new Intent(this, toActivity);
    if(data != null){
      intent.putExtra(key,data);
    }
    startActivity(intent);
    if(isFinishcurrent){
      this.finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public Resources getResources() {
    // 每次都重置为默认配置,使界面不受系统字体大小设置的影响
    Resources res = super.getResources();
    // A fresh default Configuration is applied on every call, so any font scale set by the system
    // is replaced before the resources are returned.
    Configuration config = new Configuration();
    config.setToDefaults();
    res.updateConfiguration(config,res.getDisplayMetrics() );
    return res;
  }

  protected void startActivity(Class<?> clz) {
    startActivity(new Intent(BaseActivity.this, clz));
  }

  /**
   * 显示等待提示框
   */
  public void baseShowWaiting(String message, boolean cancelable) {
    // The dialog is created lazily on first use and then reused; cancelable and message are
    // reapplied on each show.
    if (mProgressDialog == null) {
      mProgressDialog = new ProgressDialog(BaseActivity.this);
    }
    mProgressDialog.setCancelable(cancelable);
    mProgressDialog.setMessage(message);
    mProgressDialog.show();
  }

  /**
   * 显示等待提示框
   */
  public void baseShowWaiting(String message) {
    baseShowWaiting(message, false);
  }

  /**
   * 显示等待框
   */
  public void baseShowWaiting() {
    // The no-argument form uses the net_waiting string and a non-cancelable dialog.
    baseShowWaiting(getString(R.string.net_waiting));
  }

  /**
   * 隐藏等待框
   */
  public void baseDismissWaiting() {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }
  /**
   * Empty handler that satisfies View.OnClickListener; subclasses override it when they register
   * this activity as a listener.
   */
  @Override public void onClick(View v) {

  }
}
