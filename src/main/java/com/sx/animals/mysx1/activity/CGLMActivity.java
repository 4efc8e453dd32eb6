/*
 * Loads the asset 称骨论命.json, parses it with Gson into a CGLMBean and lists each of its content
 * entries as a row in a vertical RecyclerView. onCreate binds rvHome, sets the title, sets the
 * layout manager in initData and builds the adapter in setViewData, in that order. A waiting
 * indicator covers the load and is dismissed both after success and after an IOException.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.CGLMBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.List;

public class CGLMActivity extends BaseActivity {

    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    private List<CGLMBean.ContentBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cglm);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, "称骨论命");
    }

    @Override
    protected void initData() {
        // The layout manager is set here, before setViewData attaches the adapter, as onCreate
        // calls them in that order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layoutManager);
    }

    @Override
    protected void setViewData() {
        baseShowWaiting();
        try {
            // The asset stream goes through ConvertUtils.toString, and its result is parsed as
            // JSON.
            String json = ConvertUtils.toString(this.getAssets().open("称骨论命.json"));
            CGLMBean mCGLMBean = new Gson().fromJson(json, CGLMBean.class);
            // Gson returns null for empty input; in that case no adapter is set and the list stays
            // blank.
            if (mCGLMBean != null) {
                list = mCGLMBean.getContent();
                CommonAdapter mAdapter = new CommonAdapter<CGLMBean.ContentBean>(CGLMActivity.this, R.layout.item_text3, list) {
                    @Override
                    protected void convert(ViewHolder holder, CGLMBean.ContentBean contentBean, int position) {
                        // val is joined to the suffix 两, so a val of 3 shows as 3两; ming, pizhu
                        // and zhujie go to their own text views unchanged.
                        holder.setText(R.id.tv_val, contentBean.getVal() + "两");
                        holder.setText(R.id.tv_ming, contentBean.getMing());
                        holder.setText(R.id.tv_pz, contentBean.getPizhu());
                        holder.setText(R.id.tv_zj, contentBean.getZhujie());
                    }
                };
                rvHome.setAdapter(mAdapter);

            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            // Dismissing here as well keeps a failed read from leaving the indicator on screen.
            baseDismissWaiting();
        }
    }
}
