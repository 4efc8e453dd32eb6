/*
 * Shows a banner, a four-column grid of twelve sign icons, two text links and a tabbed news list
 * whose entries come from JSON files in the app's assets. createView inflates and binds the
 * layout, and initView sets up both lists' layout managers. initListener then fills the banner and
 * grid, creates the tabs and builds the news adapter. The news rows live in mlist: loadTabData
 * replaces its contents and notifies xzbkadapter, and the row click handler reads the URL from
 * mlist by the same position. Tapping a grid cell, a news row or a text link starts another
 * activity.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.CGLMActivity;
import com.sx.animals.mysx1.activity.SSCYActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.YunShiActivity;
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

public class FourFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.rv_xzbk)
    RecyclerView rvXzbk;
    @BindView(R.id.tv_lm)
    TextView tvLm;
    @BindView(R.id.tv_cy)
    TextView tvCy;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Index-aligned with xzicon: grid position i shows xzicon[i] with the label xzlist[i] and
     * passes i as the pos extra, so reordering one array without the other mismatches icon, label
     * and target.
     */
    private String[] xzlist = {"白羊座", "处女座", "金牛座", "巨蟹座", "摩羯座", "射手座", "狮子座", "双鱼座", "双子座", "水瓶座", "天秤座", "天蝎座"};
    /**
     * Tab order and asset file names both come from this array: tab i loads the asset named
     * xzbklist[i] plus .json.
     */
    private String[] xzbklist = {"爱情", "八卦", "百科", "趣事", "职场",};
    /**
     * Equals xzbklist[0]; requestServerData loads it to fill the list for the first tab, which is
     * selected before the tab listener is attached.
     */
    private String xzbkname = "爱情";
    private Integer[] xzicon = {R.drawable.byz_icon, R.drawable.cnz_icon, R.drawable.jnz_icon, R.drawable.jxz_icon,
            R.drawable.mxz_icon, R.drawable.ssz_icon, R.drawable.szz_icon, R.drawable.syz_icon, R.drawable.sziz,
            R.drawable.spz_icon, R.drawable.tpz_icon, R.drawable.txz_icon};
    /**
     * List copy of xzicon, filled in initListener before initXZadapter builds the grid adapter
     * over it.
     */
    private ArrayList<Integer> xzpicList = new ArrayList<>();
    private CommonAdapter<XZBKBean.DataBean.NewsBean> xzbkadapter;
    /**
     * Backing data for xzbkadapter. loadTabData changes it in place (clear, then addAll) and then
     * notifies the adapter, which was built over this same list object.
     */
    private List<XZBKBean.DataBean.NewsBean> mlist = new ArrayList<>();
    private ArrayList<Integer> bannerList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with a null parent, so the inflater does not apply the root's layout params
        // from XML.
        View view = inflater.inflate(R.layout.fragment_four, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setNestedScrollingEnabled(false);
        rvList.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL));

        LinearLayoutManager layoutmanager2 = new LinearLayoutManager(getActivity());
        layoutmanager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvXzbk.setLayoutManager(layoutmanager2);
        rvXzbk.setNestedScrollingEnabled(false);
        rvXzbk.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        bannerList.add(R.drawable.banner1);
        bannerList.add(R.drawable.banner2);
        bannerList.add(R.drawable.banner3);
        // The images and the loader are set before start, which begins showing the three
        // drawables.
        banner.setImages(bannerList).setImageLoader(new GlideImageLoader()).start();
        // Copies the twelve icon ids in order, so position i still matches xzlist[i].
        for (int i = 0; i < xzicon.length; i++) {
            xzpicList.add(xzicon[i]);
        }
        initXZadapter();

        final List<String> tagList = new ArrayList<>();//标签名
        // tagList repeats xzbklist in the same order, which lets a tab's position index straight
        // back into xzbklist.
        for (int i = 0; i < xzbklist.length; i++) {
            tagList.add(xzbklist[i]);
        }
        for (int i = 0; i < tagList.size(); i++) {//添加标签
            mTabLayout.addTab(mTabLayout.newTab().setText(tagList.get(i)));
        }
        // Only selecting a different tab loads data; reselecting the current tab does nothing.
        // Example: tapping the third tab gives position 2 and loads xzbklist[2] plus .json.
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
        // loadTabData calls notifyDataSetChanged on xzbkadapter with no null check, so the adapter
        // must exist before any tab change or requestServerData load reaches it.
        initXZBKadapter();
    }
    /**
     * Reads assets/<typename>.json, parses it with Gson into XZBKBean and replaces the news rows
     * with its news entries, with the waiting indicator shown meanwhile. A null or empty news list
     * leaves the previous rows displayed. A missing asset raises IOException, and the catch still
     * dismisses the indicator so it does not stay on screen.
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
    @Override
    protected void requestServerData() {
        loadTabData(xzbkname);
    }
    private void initXZadapter() {
        // Binds each grid cell from its drawable id and from the label at the same index in
        // xzlist.
        CommonAdapter<Integer> yunshiadapter = new CommonAdapter<Integer>(getActivity(), R.layout.item_pic2, xzpicList) {
            @Override
            protected void convert(ViewHolder holder, Integer s, int position) {
                ImageView imageView = holder.getView(R.id.iv_pic);
                Glide.with(getActivity()).load(s).into(imageView);
                holder.setText(R.id.tv_name, xzlist[position]);
            }
        };
        rvList.setAdapter(yunshiadapter);
        yunshiadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes both the display name and the index, so YunShiActivity receives a
                // position from 0 to 11 in xzlist order.
                Intent intent = new Intent(getActivity(), YunShiActivity.class);
                intent.putExtra("titleName",xzlist[position]);
                intent.putExtra("pos",position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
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
        rvXzbk.setAdapter(xzbkadapter);
        xzbkadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web2Activity.class);
                // Looks up the row by position in mlist, the list the adapter was built over.
                intent.putExtra("url", mlist.get(position).getNewsUrl());
                startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Dispatches by view id for clicks on tv_lm and tv_cy. The startActivity overload that takes a
     * class comes from BaseFragment, since the platform Fragment method takes an Intent.
     */
    @OnClick({R.id.tv_lm, R.id.tv_cy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lm:
                startActivity(CGLMActivity.class);
                break;
            case R.id.tv_cy:
                startActivity(SSCYActivity.class);
                break;
            default:
        }
    }
}
