/*
 * Presents a banner, six shortcut views and a tabbed news list loaded from JSON files in the app's
 * assets. createView inflates and binds the layout, initView starts the banner and sets up the
 * vertical list, and initListener creates the tabs and the news adapter. requestServerData then
 * loads the default category. Tab changes and the first load both go through loadTabData, which
 * refills mlist and notifies xzbkadapter, and tapping a row opens the URL stored at the same
 * position in mlist. Each shortcut opens an activity with a fixed string extra.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.JieQiActivity;
import com.sx.animals.mysx1.activity.PeiDuiActivity;
import com.sx.animals.mysx1.activity.SXXGActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.Web3Activity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.XZBKBean;
import com.sx.animals.mysx1.loader.GlideImageLoader;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Fragment1 extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_24jq)
    ImageView iv24jq;
    @BindView(R.id.iv_dgzr)
    ImageView ivDgzr;
    @BindView(R.id.iv_yj64)
    ImageView ivYj64;
    @BindView(R.id.ll_sxyq)
    LinearLayout llSxyq;
    @BindView(R.id.ll_sxpd)
    LinearLayout llSxpd;
    @BindView(R.id.ll_zwfx)
    LinearLayout llZwfx;
    private CommonAdapter<XZBKBean.DataBean.NewsBean> xzbkadapter;
    private ArrayList<Integer> bannerList = new ArrayList<>();
    /**
     * Sets tab order and asset names: tab i reads the asset xzbklist[i] plus .json. The tab text
     * adds a fixed prefix, but only the unprefixed entry is used to find the file.
     */
    private String[] xzbklist = {"百科", "爱情", "八卦", "趣事", "职场",};
    /**
     * Same as xzbklist[0], so the first load from requestServerData shows the data for the first
     * tab, which is selected before the tab listener exists.
     */
    private String xzbkname = "百科";
    /**
     * Backing rows for xzbkadapter. loadTabData clears and refills this list in place, and the row
     * click handler indexes it by position.
     */
    private List<XZBKBean.DataBean.NewsBean> mlist = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_1, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        bannerList.add(R.drawable.banner1);
        bannerList.add(R.drawable.banner2);
        bannerList.add(R.drawable.banner3);
        // The banner starts here in initView, while the list data arrives later through
        // loadTabData.
        banner.setImages(bannerList).setImageLoader(new GlideImageLoader()).start();
        LinearLayoutManager layoutmanager2 = new LinearLayoutManager(getActivity());
        layoutmanager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutmanager2);
        rvList.setNestedScrollingEnabled(false);
        rvList.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        final List<String> tagList = new ArrayList<>();//标签名
        for (int i = 0; i < xzbklist.length; i++) {
            tagList.add(xzbklist[i]);
        }
        for (int i = 0; i < tagList.size(); i++) {//添加标签
            // Example: tab i is labelled with the prefix plus xzbklist[i], while selecting it
            // still loads xzbklist[i] plus .json.
            mTabLayout.addTab(mTabLayout.newTab().setText("星座" + tagList.get(i)));
        }
        // The listener is attached after the tabs exist, so adding them triggers no loads; only a
        // later change of selection calls loadTabData, and reselecting the current tab does
        // nothing.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadTabData(xzbklist[position]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // xzbkadapter must exist before loadTabData runs, since that method notifies it without a
        // null check; requestServerData depends on this too.
        initXZBKadapter();
    }

    private void initXZBKadapter() {
        xzbkadapter = new CommonAdapter<XZBKBean.DataBean.NewsBean>(getActivity(), R.layout.item_news, mlist) {
            @Override
            protected void convert(ViewHolder holder, XZBKBean.DataBean.NewsBean newsBean, int position) {
                ImageView imageView = holder.getView(R.id.iv_logo);
                Glide.with(getActivity()).load(newsBean.getTagImgUrl()).into(imageView);
                holder.setText(R.id.tv_title, newsBean.getNewsTitle());
                holder.setText(R.id.tv_subTitle, newsBean.getNewsShowDetail());
            }
        };
        rvList.setAdapter(xzbkadapter);
        xzbkadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web2Activity.class);
                // Reads from mlist at the clicked position; loadTabData keeps mlist in step with
                // what the adapter shows.
                intent.putExtra("url", mlist.get(position).getNewsUrl());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void requestServerData() {
        loadTabData(xzbkname);
    }

    /**
     * Opens <typename>.json from assets, parses it into XZBKBean and swaps the rows only when the
     * news list is non-empty, so an empty category keeps the old rows. The waiting indicator is
     * dismissed on the success path and on the IOException path, which covers a missing asset
     * file.
     */
    private void loadTabData(String typename) {
        baseShowWaiting();
        try {
            InputStream open = getActivity().getAssets().open(typename + ".json");
            String result = ConvertUtils.toString(open);
            Gson gson = new Gson();
            XZBKBean xzbkBean = gson.fromJson(result, XZBKBean.class);
            if (xzbkBean != null) {
                List<XZBKBean.DataBean.NewsBean> news = xzbkBean.getData().getNews();
                if (news != null && news.size() > 0) {
                    mlist.clear();
                    mlist.addAll(news);
                    xzbkadapter.notifyDataSetChanged();
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }

    /**
     * Each id in the annotation has its own case below; the default branch does nothing.
     */
    @OnClick({R.id.iv_24jq, R.id.iv_dgzr, R.id.iv_yj64, R.id.ll_sxyq, R.id.ll_sxpd, R.id.ll_zwfx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_24jq:
                Intent intent2 = new Intent(getActivity(), Web3Activity.class);
                intent2.putExtra("url","file:///android_asset/jsyg/leitingbajia.html");
                startActivity(intent2);
                break;
            case R.id.iv_dgzr:
                // Two shortcuts share JieQiActivity and are told apart by the type extra;
                // PeiDuiActivity likewise gets a different type from iv_yj64 and from ll_sxpd.
                Intent intent1 = new Intent(getActivity(), JieQiActivity.class);
                intent1.putExtra("type", "24节气");
                startActivity(intent1);
                break;
            case R.id.iv_yj64:
                Intent intent = new Intent(getActivity(), PeiDuiActivity.class);
                intent.putExtra("type", "星座");
                startActivity(intent);
                break;
            case R.id.ll_sxyq:
                // SXXGActivity receives a title extra rather than a type extra.
                Intent intent3 = new Intent(getActivity(), SXXGActivity.class);
                intent3.putExtra("title","生肖优缺");
                startActivity(intent3);
                break;
            case R.id.ll_sxpd:
                Intent intent4 = new Intent(getActivity(), PeiDuiActivity.class);
                intent4.putExtra("type", "生肖");
                startActivity(intent4);
                break;
            case R.id.ll_zwfx:
                Intent intent5 = new Intent(getActivity(), JieQiActivity.class);
                intent5.putExtra("type", "指纹分析");
                startActivity(intent5);
                break;
            default:
        }
    }
}
