/*
 * Shows one of six answer images under a title bar, picked by the int extra "pos" of the launching
 * intent; initData and setViewData do nothing.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;

public class AnswerActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    private Integer[] picList = new Integer[]{R.drawable.answer1, R.drawable.answer2, R.drawable.answer3, R.drawable.answer4, R.drawable.answer5, R.drawable.answer6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, "解析答案");
        // pos is 0 when the extra is absent and must lie in 0–5. For example, pos 2 shows answer3,
        // while 6 or -1 would throw ArrayIndexOutOfBoundsException.
        int pos = getIntent().getIntExtra("pos", 0);
        ivBg.setBackgroundResource(picList[pos]);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {

    }
}
