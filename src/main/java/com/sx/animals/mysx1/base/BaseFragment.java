/*
 * Base for fragments that inflate their view once and keep it when the view is recreated. The
 * first onCreateView builds the root through createView and binds fields. It then calls initView,
 * initListener and requestServerData in that order. Later calls return the cached root without
 * repeating any of them. It also carries the same lazily created waiting dialog helpers as the
 * activity base.
 */
package com.sx.animals.mysx1.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;

public abstract class BaseFragment extends Fragment {

  private View mViewRoot;

  private ProgressDialog mProgressDialog = null;
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Only the first call does setup, so initView, initListener and requestServerData each run
    // once per fragment instance even if the view is requested again.
    if (mViewRoot == null) {
      mViewRoot = createView(inflater, container, savedInstanceState);
      ButterKnife.bind(this,mViewRoot);
      initView();
      initListener();
      requestServerData();
    }
    return mViewRoot;
  }

  protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  protected abstract void initView();

  protected abstract void initListener();

  protected abstract void requestServerData();

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Detaching the cached root from its old parent lets the next onCreateView return it into a
    // new container, since a view that still has a parent cannot be added to another.
    if (mViewRoot != null) {
      ViewParent parent = mViewRoot.getParent();
      if (parent instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) parent;
        viewGroup.removeView(mViewRoot);
      }
    }
  }

  protected void startActivity(Class<?> clz) {
    startActivity(new Intent(getActivity(), clz));
  }

  @Override public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * 显示等待提示框
   */
  public void baseShowWaiting(String message, boolean cancelable) {
    if (mProgressDialog == null) {
      // Created with the hosting activity as context and reused for later shows.
      mProgressDialog = new ProgressDialog(getActivity());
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

}
