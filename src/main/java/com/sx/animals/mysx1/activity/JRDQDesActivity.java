/*
 * Shows the details of one entry from the asset path passed in the "file" extra. onCreate binds
 * views, sets the title bar, reads the path and only then calls setViewData. That method parses
 * the asset with Gson into JRDesBean, loads its image URL into ivPic with Glide, and fills the
 * title and content text.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.JRDesBean;
import com.sx.animals.mysx1.utils.ConvertUtils;

import java.io.IOException;
import java.io.InputStream;

public class JRDQDesActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;

    /**
     * Asset path relative to the assets root, as sent by JRDQActivity's click listener.
     */
    private String file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jrdqdes);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, titleName);
    }

    @Override
    protected void initData() {
        // Must run before setViewData, which opens this path.
        file = getIntent().getStringExtra("file");
    }

    @Override
    protected void setViewData() {
        // The waiting indicator is dismissed on both the normal and the IOException path. A null
        // bean leaves the views unchanged.
        baseShowWaiting();
        try {
            InputStream is = getAssets().open(file);
            String jsontext = ConvertUtils.toString(is);
            Gson gson = new Gson();
            JRDesBean bean = gson.fromJson(jsontext,JRDesBean.class);
            if (bean != null){
                // Glide loads the image asynchronously, so the two text fields are set before the
                // picture appears.
                Glide.with(this).load(bean.getUrl()).into(ivPic);
                tvTitle.setText(bean.getTitle());
                tvDes.setText(bean.getContent());
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }

    }

}
