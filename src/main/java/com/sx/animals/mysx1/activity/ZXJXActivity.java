/*
 * Shows a face image and lets the title bar's right button swap it between a girl drawable and a
 * boy drawable. initView must run before initData. initTitleBar gets no right text there and so
 * hides rightBN, which initData then makes visible, relabels and wires to the toggle.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.views.TitleBar;

public class ZXJXActivity extends BaseActivity {

  @BindView(R.id.titlebar)
  TitleBar titlebar;
  @BindView(R.id.iv_pic)
  ImageView ivPic;
  /**
   * Tracks which drawable the toggle shows; it starts true, so the first tap switches to
   * girl_face.
   */
  private boolean isboy = true;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zxjx);
    ButterKnife.bind(this);
    initView();
    initData();
    setViewData();
  }

  @Override protected void initView() {
    initTitleBar(R.id.titlebar,"痣相解析");
  }

  @Override protected void initData() {
    titlebar.rightBN.setVisibility(View.VISIBLE);
    titlebar.rightBN.setText("切换性别");
    titlebar.rightBN.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(isboy){
          isboy = false;
          ivPic.setBackgroundResource(R.drawable.girl_face);
        }else {
          isboy = true;
          ivPic.setBackgroundResource(R.drawable.boy_face);
        }
      }
    });

  }

  /**
   * Empty: nothing more is set after the listener is installed.
   */
  @Override protected void setViewData() {

  }
}
