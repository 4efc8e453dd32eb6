/*
 * Builds the home screen: a carousel of three bundled banner images, a two-column grid of four
 * tool images that each open a fixed page in WebActivity, a list of articles parsed from the
 * bundled asset 算命资讯.json, and five image buttons. Setup is spread over the base class's hooks.
 * initView configures both RecyclerViews and fills imglist, initListener starts the banner, and
 * requestServerData builds the tool grid and then the article list. Tapping an article opens
 * SMDesActivity with its title and a numbered label. Four buttons open fixed pages in
 * Web2Activity, while iv_cou opens a random draw page in Web3Activity after a two-second wait.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.SMDesActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.Web3Activity;
import com.sx.animals.mysx1.activity.WebActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.SMNewsBean;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.loader.GlideImageLoader;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.utils.SingleToast;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment {

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;

    @BindView(R.id.rv_tool)
    RecyclerView rvTool;
    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    @BindView(R.id.banner)
    Banner banner;

    private CommonAdapter<Integer> toolAdapter;
    private CommonAdapter<SMNewsBean.DBean.ListBaseBean> newsAdapter;
    /**
     * Banner drawable ids, filled by initListener just before the carousel starts.
     */
    private ArrayList<Integer> bannerList = new ArrayList<>();
    /**
     * Articles from the asset. The click listener reads this field by adapter position, so it must
     * stay the same list the adapter shows.
     */
    private List<SMNewsBean.DBean.ListBaseBean> list;
    /**
     * img and urlList are parallel, with four entries each: tool cell i shows img[i] and opens
     * urlList[i].
     */
    private Integer[] img = {R.drawable.sxsm, R.drawable.laohuangli, R.drawable.jhzr, R.drawable.jscx};
    private String[] urlList = {"http://aliyun.zhanxingfang.com/zxf/m/shouxiangsuanming/cs_sxgq.html", "http://aliyun.zhanxingfang.com/zxf/web_free/lhl.php", "http://aliyun.zhanxingfang.com/zxf/web_free/jhzr.php", "http://aliyun.zhanxingfang.com/zxf/web_free/jscx.php"};
    private ArrayList<Integer> imglist = new ArrayList<>();


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(linearLayoutManager);
        rvHome.addItemDecoration(
                new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvHome.setNestedScrollingEnabled(false);

        // Two columns, so the four tool images form a two-by-two grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvTool.setLayoutManager(gridLayoutManager);
        rvTool.addItemDecoration(
                new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvTool.setNestedScrollingEnabled(false);
        // imglist is filled here, and initToolAdapter in requestServerData wraps it.
        for (int i = 0; i < img.length; i++) {
            imglist.add(img[i]);
        }

    }

    /**
     * Opens url in Web2Activity under the "url" extra; only the four icon buttons call it.
     */
    private void goToWeb(String url) {
        Intent intent = new Intent(getActivity(), Web2Activity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Appends the three banner images and starts the carousel with GlideImageLoader; the list
     * grows again if this runs a second time.
     */
    @Override
    protected void initListener() {
        bannerList.add(R.drawable.banner1);
        bannerList.add(R.drawable.banner2);
        bannerList.add(R.drawable.banner3);

        //设置轮播图片并启动
        banner.setImages(bannerList)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    /**
     * Builds the tool grid before touching the asset, so the grid appears even when reading fails.
     * Any exception in the try is caught, shown as the net_failed toast and printed, and the
     * article list is left without an adapter. This covers a missing asset, malformed JSON, or
     * getD() returning null.
     */
    @Override
    protected void requestServerData() {
        initToolAdapter();
        try {
            InputStream inputStream = getActivity().getAssets().open("算命资讯.json");
            String jsonString = ConvertUtils.toString(inputStream);
            Gson gson = new Gson();
            SMNewsBean smNewsBean = gson.fromJson(jsonString, SMNewsBean.class);
            // A null parse result, or a null or empty article list, skips the list without any
            // toast.
            if (smNewsBean != null) {
                list = smNewsBean.getD().getListBase();
                if (list != null && list.size() > 0) {
                    newsAdapter = new CommonAdapter<SMNewsBean.DBean.ListBaseBean>(getActivity(), R.layout.item_news2, list) {
                        @Override
                        protected void convert(ViewHolder holder, SMNewsBean.DBean.ListBaseBean item, int position) {
                            holder.setText(R.id.tv_title, item.getTitle());
                            holder.setText(R.id.tv_subTitle, item.getCreated());
                            ImageView imageView = holder.getView(R.id.iv_logo);
                            // The thumb path is joined straight onto the prefix with no separator,
                            // so it must start with a slash: "/a.jpg" gives
                            // ".../Content/Images/a.jpg".
                            Glide.with(getActivity())
                                    .load("http://admin.yiqibazi.com/Content/Images" + item.getThumbImage()).into(imageView);

                        }
                    };
                    rvHome.setAdapter(newsAdapter);
                    newsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(getActivity(), SMDesActivity.class);
                            // title is the item's own title, while name is a 1-based label:
                            // position 0 sends "详情1".
                            intent.putExtra("title", list.get(position).getTitle());
                            intent.putExtra("name", "详情" + (position + 1));
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }


            }
        } catch (Exception e) {
            SingleToast.toast(getActivity(), getString(R.string.net_failed));
            e.printStackTrace();
        }
    }

    /**
     * One handler for five views, told apart by id; any other id falls to the empty default.
     */
    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv_cou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cou:
                baseShowWaiting("正在摇签");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Left before the wait ended: nothing to open the page from.
                        if (getActivity() == null) return;
                        // Math.random() is below 1, so number runs from 1 to 100: 0.999 gives 99 +
                        // 1 = 100. Unlike the tool grid, the draw page opens in Web3Activity.
                        int number = (int) (Math.random() * 100) + 1;
                        baseDismissWaiting();
                        Intent intent = new Intent(getActivity(), Web3Activity.class);
                        intent.putExtra("url", Constant.GYLQ + number + ".txt");
                        startActivity(intent);
                    }
                }, 2000);
                break;
            case R.id.iv1:
                goToWeb("http://aliyun.zhanxingfang.com/zxf/web_free/car.php");
                break;
            case R.id.iv2:
                goToWeb("http://aliyun.zhanxingfang.com/zxf/web_free/mobile.php");
                break;
            case R.id.iv3:
                goToWeb("http://sm.ddznzj.com/sm/selfhtml/shengxiao.html?uid=YOUR_UID");
                break;
            case R.id.iv4:
                goToWeb("http://sm.ddznzj.com/sm/selfhtml/constell.html?uid=YOUR_UID");
                break;
            default:
                break;
        }
    }

    /**
     * Relies on initView having already filled imglist, which the adapter wraps as its rows. Each
     * cell shows its drawable id, and tapping cell p opens urlList[p] in WebActivity.
     */
    private void initToolAdapter() {
        toolAdapter = new CommonAdapter<Integer>(getActivity(), R.layout.item_img, imglist) {
            @Override
            protected void convert(ViewHolder holder, Integer resId, int position) {
                holder.setImageResource(R.id.iv_pic, resId);
            }
        };
        rvTool.setAdapter(toolAdapter);
        toolAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", urlList[position]);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
