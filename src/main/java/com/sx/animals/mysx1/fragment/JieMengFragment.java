package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.JMDesActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.JMListBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.List;

/**
 * 周公解梦列表数据读取自 assets 中的 JSON 文件
 */

public class JieMengFragment extends BaseFragment {

    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView tvTitle;
    private CommonAdapter<JMListBean.ResultBean> adapter;
    private List<JMListBean.ResultBean> list;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xlcs, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        tvTitle.setText("周公解梦");
        // Two columns; staggered so cells of different heights pack without gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Built from whatever list holds after requestServerData, so it must run after the asset read.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<JMListBean.ResultBean>(getActivity(), R.layout.item_jm, list) {
            @Override
            protected void convert(ViewHolder holder, JMListBean.ResultBean resultBean, int position) {
                holder.setText(R.id.tv_label, resultBean.getName());
                holder.setText(R.id.tv_value, resultBean.getInfo());
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), JMDesActivity.class);
                // The detail screen receives the item's ID under the key "ID".
                intent.putExtra("ID", list.get(position).getID());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * The asset is read synchronously, so the waiting dialog is shown and dismissed within this
     * one call.
     */
    @Override
    protected void requestServerData() {
        baseShowWaiting();
        try {
            // The name must match the file under assets exactly; a missing file raises
            // IOException.
            String json = ConvertUtils.toString(getActivity().getAssets().open("解梦列表.json"));
            Gson gson = new Gson();
            JMListBean jmListBean = gson.fromJson(json, JMListBean.class);
            // A JSON without "result" leaves list null; Gson returns null for empty input, which
            // skips this block.
            if (jmListBean != null) {
                list = jmListBean.getResult();
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
        // Runs after either path, so the grid is set up whether or not the read succeeded.
        initAdapter();
    }

}
