/*
 * Shows a scrollable row of category tabs above a list of question titles, and reads each
 * category's data from an asset file named after it. initView sets up the list, builds the adapter
 * over mList and loads the default category. initListener adds one tab per subcatCode entry and
 * reloads the list when a tab is selected, and requestServerData reloads the current code.
 * getNewData replaces mList's contents in place, and a tapped row passes its XlcsBean.DataBean to
 * XlcsDesActivity.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.XlcsDesActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.XlcsBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Xlcs2Fragment extends BaseFragment {

    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    private CommonAdapter<XlcsBean.DataBean> adapter;
    /**
     * Each entry is both a tab label and the base name of its asset, so tab i loads subcatCode[i]
     * + ".json"; the order here is the tab order.
     */
    private String[] subcatCode = {"综合","感情","生活","社交","财富","人生","工作","性格"};
    /**
     * Starts equal to subcatCode[0], which matches the first tab.
     */
    private String code = "综合";
    /**
     * The adapter keeps this same list object, so it is cleared and refilled and never reassigned.
     */
    private ArrayList<XlcsBean.DataBean> mList =new ArrayList<>();
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xlcs2, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvHome.setLayoutManager(layoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter must exist before getNewData runs, because getNewData calls
        // notifyDataSetChanged on it.
        initAdapter();
        getNewData(code);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<XlcsBean.DataBean>(getActivity(), R.layout.item_question,mList) {
            @Override
            protected void convert(ViewHolder holder, XlcsBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_title,dataBean.getTitle());
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(getActivity(),XlcsDesActivity.class);
                // mList is the list the adapter shows, so the index matches the tapped row.
                intent.putExtra("resData", mList.get(position));
                startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        List<String> list=new ArrayList<>();
        for (int i=0;i<subcatCode.length;i++){
            list.add(subcatCode[i]);
        }
        for (int i = 0; i < list.size(); i++) {
            // Adding a tab to an empty TabLayout selects it, but the listener is attached
            // afterwards, so that first selection triggers no load.
            mTabLayout.addTab(mTabLayout.newTab().setText(list.get(i)));
        }
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // For example, tapping the third tab gives position 2, so code becomes
                // subcatCode[2] and the asset subcatCode[2] + ".json" is read.
                code=subcatCode[position];
                getNewData(code);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void requestServerData() {
        getNewData(code);
    }

    private void getNewData(String code) {
        baseShowWaiting();
        try {
            String json = ConvertUtils.toString(getActivity().getAssets().open(code + ".json"));
            Gson gson=new Gson();
            XlcsBean resData=gson.fromJson(json, XlcsBean.class);
            if (resData != null) {
                List<XlcsBean.DataBean> data = resData.getData();
                // A null or empty data list leaves the previous category's items on screen.
                if (data != null && data.size() > 0) {
                    mList.clear();
                    mList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure the waiting indicator is dismissed and the list keeps its old
            // items.
            baseDismissWaiting();
        }
    }
}
