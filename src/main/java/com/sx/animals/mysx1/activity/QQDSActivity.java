/*
 * Starts a frame animation on a clickable image. A click shows a waiting dialog, waits two
 * seconds, then opens AnswerActivity with a random index from 0 to 5 in the "pos" extra. initData
 * must run before setViewData, because setViewData starts only the animation that initData found.
 */
package com.sx.animals.mysx1.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;

public class QQDSActivity extends BaseActivity {

    @BindView(R.id.iv_start)
    ImageView ivStart;

    private AnimationDrawable animationDrawable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qqds);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar,"求签断事");

    }

    @Override
    protected void initData() {

        ivStart.setBackgroundResource(R.drawable.yao);
        // getBackground returns the drawable just set from R.drawable.yao, cast here to
        // AnimationDrawable so it can be started.
        animationDrawable = (AnimationDrawable) ivStart.getBackground();


    }

    @Override
    protected void setViewData() {
        // A call while the animation is already running does nothing.
        if(animationDrawable!=null){
            if(!animationDrawable.isRunning()){

                animationDrawable.start();
            }
        }
    }

    @OnClick(R.id.iv_start)
    public void onViewClicked() {
        baseShowWaiting("正在解签....");
        // The Handler uses the calling thread's looper; since this runs from a click, the delayed
        // task runs on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Math.random() lies in [0, 1), so times 6 and truncated gives 0 to 5; for
                // example, 0.99 gives 5.94, which casts to 5.
                int pos = (int) (Math.random()*6);
                baseDismissWaiting();
                Intent intent = new Intent(QQDSActivity.this,AnswerActivity.class);
                intent.putExtra("pos",pos);
                startActivity(intent);
            }
        },2000);

    }
}
