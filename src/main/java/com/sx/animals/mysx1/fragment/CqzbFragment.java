/*
 * Fortune-draw screen with one start image. Tapping it shows a waiting dialog, waits two seconds,
 * then picks a random number and opens WebActivity on that number's text file under Constant.GYLQ.
 * The initView, initListener and requestServerData hooks do nothing here, and createView only
 * inflates and binds the layout.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.WebActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.config.Constant;

public class CqzbFragment extends BaseFragment {

    @BindView(R.id.iv_start)
    ImageView ivStart;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cqzb, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestServerData() {

    }

    @OnClick(R.id.iv_start)
    public void onViewClicked() {
        baseShowWaiting("正在摇签");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Left before the wait ended: nothing to open the page from.
                if (getActivity() == null) return;
                // Math.random() is in [0, 1), so number runs from 1 to 100: 0.4237 gives 42 + 1 =
                // 43, which opens GYLQ + "43.txt".
                int number = (int) (Math.random() * 100) + 1;
                baseDismissWaiting();
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", Constant.GYLQ + number + ".txt");
                startActivity(intent);
            }
        }, 2000);
    }
}
