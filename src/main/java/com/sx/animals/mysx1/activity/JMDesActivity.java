package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.JieMeng2Bean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.utils.LocalJsonResolutionUtils;

import java.io.IOException;
import java.util.List;

/**
 * Shows one dream from 解梦.json, found by the "ID" extra: its title in the title bar and its text
 * below.
 */
public class JMDesActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_des)
    TextView tvDes;

    /**
     * Defaults to 0 when the extra is absent, which then shows a dream whose ID is 0, if there is
     * one.
     */
    private int id;
    private JieMeng2Bean dream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jmdes);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        // Both JMActivity and JieMengFragment send the dream's int ID.
        id = getIntent().getIntExtra("ID", 0);
    }

    @Override
    protected void initData() {
        baseShowWaiting();
        try {
            String json = ConvertUtils.toString(getAssets().open("解梦.json"));
            List<JieMeng2Bean> all = LocalJsonResolutionUtils.parseNoHeaderJArray(json, JieMeng2Bean.class);
            for (JieMeng2Bean bean : all) {
                if (bean.getID() == id) {
                    dream = bean;
                    // If IDs repeat, the first match in the file wins.
                    break;
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            // A missing or unreadable asset leaves dream null, which setViewData handles.
            e.printStackTrace();
            baseDismissWaiting();
        }
    }

    @Override
    protected void setViewData() {
        // An unknown ID leaves the title hidden and the text empty.
        initTitleBar(R.id.titlebar, dream == null ? null : dream.getTitle());
        if (dream != null) {
            tvDes.setText(dream.getContext());
        }
    }
}
