/*
 * Lists news articles for one of five categories chosen from a tab bar, and opens a detail screen
 * for a tapped article. Each tab position picks a code from subcatCode, and getNewData sends a GET
 * to Constant.HOME_NEWS with that code as subcat and page 1. It parses the JSON with Gson and
 * replaces the contents of mList, the same list the adapter from initAdapter displays. The fields
 * code and mList are shared by tab selection, the request callbacks and the click handler.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.NewsDetailActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.HomeNewsBean;
import com.sx.animals.mysx1.bean.HomeNewsBean.ListBean;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.utils.SingleToast;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页，财经新闻
 */
public class HomeFragment extends BaseFragment {


    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    private CommonAdapter<ListBean> adapter;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    /**
     * Parallel to subcatCode: tab i shows NewsList[i] and requests subcatCode[i], so tab 2
     * requests code 756; both arrays must keep the same length and order.
     */
    private String[] NewsList = new String[]{"地产", "金融", "商业", "宏观", "证券"};
    private String[] subcatCode = new String[]{"813", "760", "756", "759", "764"};
    /**
     * Code of the category shown now; it starts as the first tab's code, changes on tab selection
     * and is reused by requestServerData.
     */
    private String code = "813";
    /**
     * Handed to the adapter once, so it is only cleared and refilled, never reassigned; the
     * adapter would not see a new list object.
     */
    private ArrayList<ListBean> mList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(linearLayoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Built before the first request, so onResponse always finds an adapter to notify.
        initAdapter();
        getNewData(code);
    }


    private void initAdapter() {

        // convert runs for each row as it is bound and fills it from the item at that position in
        // mList.
        adapter = new CommonAdapter<ListBean>(getActivity(), R.layout.item_news, mList) {

            @Override
            protected void convert(ViewHolder holder, ListBean item, int position) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_subTitle, item.getUpdatetime());
                // Loaded into the row's ImageView, so a reused row drops the load it started
                // for an earlier item.
                Glide.with(getActivity()).load(item.getList_thumb()).asBitmap().into((ImageView) holder.getView(R.id.iv_logo));
            }
        };

        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // position comes from the adapter and indexes mList directly, so it refers to the
                // list as last refilled.
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                // The extra named "titleName" carries the item's description, shown as the summary.
                intent.putExtra("titleName", mList.get(position).getDescription());
                intent.putExtra("title", mList.get(position).getTitle());
                intent.putExtra("time", mList.get(position).getUpdatetime());
                intent.putExtra("api", mList.get(position).getApi());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }


    @Override
    protected void initListener() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < NewsList.length; i++) {
            list.add(NewsList[i]);
        }
        for (int i = 0; i < list.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(list.get(i)));
        }
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Selecting a tab stores its code and fetches that category, and reselecting does nothing.
        // The first tab, selected by addTab before this listener exists, triggers no fetch.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                code = subcatCode[position];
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

    /**
     * The code parameter hides the field, so the request uses the value passed in.
     */
    private void getNewData(String code) {
        // The waiting indicator is dismissed in both onError and onResponse.
        baseShowWaiting();

        OkHttpUtils
                .get()
                .url(Constant.HOME_NEWS)
                .addParams("subcat", code)
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Left while the request was out: no screen to answer on.
                        if (getActivity() == null) return;
                        SingleToast.toast(getActivity(), getString(R.string.server_interface_error));
                        baseDismissWaiting();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        baseDismissWaiting();
                        try {
                            // Gson returns null for an empty body, and that case returns early and
                            // leaves the current rows shown.
                            HomeNewsBean newsBean = new Gson().fromJson(response, HomeNewsBean.class);
                            if (newsBean == null) {
                                return;
                            }
                            List<ListBean> list = newsBean.getList();
                            // A null or empty list empties the rows, so none of the last category
                            // stay under this one.
                            mList.clear();
                            if (list != null && list.size() > 0) {
                                mList.addAll(list);
                            }
                            adapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            SingleToast.toast(getActivity(), getString(R.string.net_failed));
                            e.printStackTrace();
                        }
                    }
                });

    }


}
