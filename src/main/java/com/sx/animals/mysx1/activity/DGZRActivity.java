/*
 * Loads the asset 董公择日.json, parses it with Gson into a JieMengBean and lists each result entry as
 * a title and text row in a vertical RecyclerView. onCreate binds rvHome, sets the title, sets the
 * layout manager in initData and attaches the adapter in setViewData, in that order. A waiting
 * indicator is shown for the load and dismissed on success and on IOException.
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
import com.sx.animals.mysx1.bean.JieMengBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.List;

public class DGZRActivity extends BaseActivity {

    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    private List<JieMengBean.ResultBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dgzr);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, "董公择日");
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
            String json = ConvertUtils.toString(this.getAssets().open("董公择日.json"));
            JieMengBean mJieMengBean = new Gson().fromJson(json, JieMengBean.class);
            // Gson returns null for empty input; then no adapter is attached and the list shows
            // nothing.
            if (mJieMengBean != null) {
                list = mJieMengBean.getResult();
                CommonAdapter mAdapter = new CommonAdapter<JieMengBean.ResultBean>(DGZRActivity.this, R.layout.item_text, list) {
                    @Override
                    protected void convert(ViewHolder holder, JieMengBean.ResultBean resultBean, int position) {
                        // Each row shows the entry's title in tv_time and its context in tv_des.
                        holder.setText(R.id.tv_time, resultBean.getTitle());
                        holder.setText(R.id.tv_des, resultBean.getContext());
                    }
                };
                rvHome.setAdapter(mAdapter);

            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            // Also dismissed here, so a failed read does not leave the indicator showing.
            baseDismissWaiting();
        }
    }
}
