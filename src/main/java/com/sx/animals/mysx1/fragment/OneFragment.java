/*
 * Shows one of the twelve zodiac signs at a time, with a tab per sign, a banner of three images, a
 * four-column grid of sign icons and a detail panel filled from a JSON asset. Four parallel arrays
 * share one index order, rat through pig. The tab position, the grid position and the index into
 * the parsed data list all depend on that order matching. Data goes from the asset through Gson
 * into the data field, and showSXdata copies one entry into the text views; both tab selection and
 * the initial load go through showSXdata. Grid taps open a web page for the tapped sign, and four
 * text links open other activities.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.DGZRActivity;
import com.sx.animals.mysx1.activity.JieQiActivity;
import com.sx.animals.mysx1.activity.JsygActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.YJ64Activity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.SXJXBean;
import com.sx.animals.mysx1.loader.GlideImageLoader;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OneFragment extends BaseFragment {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.rv_sx)
    RecyclerView rvSx;
    @BindView(R.id.luckcolor)
    TextView luckcolor;//幸运色
    @BindView(R.id.lucknumber)
    TextView lucknumber;//幸运数字
    @BindView(R.id.luckyflower)
    TextView luckyflower;//能带来好运的花：
    @BindView(R.id.wx)
    TextView wx;//五行
    @BindView(R.id.iv_sx)
    ImageView ivSx;//生肖图标
    @BindView(R.id.totallifeyunshi)
    TextView totallifeyunshi;//一生综合运势
    @BindView(R.id.badcolor)
    TextView badcolor;//不适合的颜色
    @BindView(R.id.badnumber)
    TextView badnumber;//不适合的数字：
    @BindView(R.id.bmf)
    TextView bmf;//本命佛
    @BindView(R.id.advantage)
    TextView advantage;//优点
    @BindView(R.id.health)
    TextView health;//健康：
    @BindView(R.id.jobs)
    TextView jobs;//工作学业：
    @BindView(R.id.love)
    TextView love;//爱情运势：
    @BindView(R.id.shortcomings)
    TextView shortcomings;//缺点：
    @BindView(R.id.wealth)
    TextView wealth;//财富运势：
    @BindView(R.id.wordformationcause)
    TextView wordformationcause;//命理成因
    @BindView(R.id.tv_jq)
    TextView tvJq;//24节气
    @BindView(R.id.tv_yj)
    TextView tvYj;//易经
    @BindView(R.id.tv_sxxg)
    TextView tvSxxg;
    @BindView(R.id.tv_sxyq)
    TextView tvSxyq;
    Unbinder unbinder;
    /**
     * Web path keys for each sign, in the same order as sxNameList, sxpic and sxlogo; index 2
     * gives "tiger" for both the third tab and the third grid icon.
     */
    private String sxList[] = {"rat", "cow", "tiger", "rabbit", "dragon", "snake", "horse", "sheep", "monkey", "chicken", "dog", "pig"};
    /**
     * Tab titles; their order decides which data entry and which logo each tab position shows.
     */
    private String sxNameList[] = {"子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇", "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪"};
    /**
     * Grid icons, copied into sxpicList for the adapter; a tap at grid position i opens the page
     * for sxList[i].
     */
    private Integer sxpic[] = {R.drawable.rat, R.drawable.cow, R.drawable.tiger, R.drawable.rabbit, R.drawable.dragon, R.drawable.snake, R.drawable.horse, R.drawable.sheep, R.drawable.monkey, R.drawable.chicken, R.drawable.dog, R.drawable.pig};
    /**
     * Large images that showSXdata puts in ivSx, indexed by tab position.
     */
    private Integer sxlogo[]={R.drawable.img_shu,R.drawable.img_niu,R.drawable.img_hu,R.drawable.img_tu,R.drawable.img_long,R.drawable.img_she,R.drawable.img_ma,R.drawable.img_yang,R.drawable.img_hou,R.drawable.img_ji,R.drawable.img_gou,R.drawable.img_zhu};
    private ArrayList<Integer> bannerList = new ArrayList<>();
    private ArrayList<Integer> sxpicList = new ArrayList<>();
    /**
     * Entries parsed from the asset and read by tab position, so the asset must list at least
     * twelve entries in the same sign order; null until initTabData has parsed it.
     */
    private List<SXJXBean.DataBean> data;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, null);
        // Fills the @BindView fields and wires the @OnClick method; every later method uses these
        // fields.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected void initView() {
        // Four columns, so the twelve sign icons form three rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        rvSx.setLayoutManager(manager);
        rvSx.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {

        // Three banner images, loaded through GlideImageLoader once the banner starts.
        bannerList.add(R.drawable.banner1);
        bannerList.add(R.drawable.banner2);
        bannerList.add(R.drawable.banner3);
        banner.setImages(bannerList)
                .setImageLoader(new GlideImageLoader())
                .start();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < sxNameList.length; i++) {
            titleList.add(sxNameList[i]);
        }
        //绑定Tab
        for (int i = 0; i < titleList.size(); i++) {
            // Tabs are added in sxNameList order, so a tab's position equals its sign's index in
            // every parallel array.
            mTabLayout.addTab(mTabLayout.newTab().setText(titleList.get(i)));
        }
        // Scrollable mode lets twelve tabs keep their own width instead of being squeezed into the
        // screen width.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The listener is attached only after the tabs exist, so it is not called for the first
        // tab, which TabLayout selects as soon as it is added; initTabData shows position 0
        // itself.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Selecting the fifth tab, for example, gives position 4 and shows the dragon
                // entry and the img_long logo.
                showSXdata(position);
            }

            // Leaving or reselecting a tab changes nothing; the panel only updates on a new
            // selection.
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
        // Builds the grid's backing list before the adapter is created from it.
        for (int i = 0; i < sxpic.length; i++) {
            sxpicList.add(sxpic[i]);
        }
        // The grid adapter is set first, then the asset is parsed and the first sign is shown.
        initSXadapter();
        initTabData();
    }

    /**
     * Reads the JSON asset synchronously on the calling thread, parses it with Gson and shows
     * position 0. The waiting indicator is shown before the read and dismissed once parsing has
     * succeeded.
     */
    private void initTabData() {
        baseShowWaiting();
        try {
            String json = ConvertUtils.toString(getActivity().getAssets().open("生肖解析.json"));
            Gson gson = new Gson();
            SXJXBean sxjxBean = gson.fromJson(json, SXJXBean.class);
            // Replaces the whole list; showSXdata indexes into it from here on.
            data = sxjxBean.getData();
            baseDismissWaiting();
            // Needed because the tab listener does not fire for the automatic selection of the
            // first tab.
            showSXdata(0);
        } catch (IOException e) {
            // On an IOException the trace is printed and data keeps whatever it held before.
            e.printStackTrace();
        }
    }

    /**
     * Copies the entry at position into the panel and sets the large image from sxlogo at the same
     * index. The position must be within 0..11 and within data's size. Short fields get a Chinese
     * label prefix, and the long text fields are shown as they are.
     */
    private void showSXdata(int position) {
        SXJXBean.DataBean dataBean = this.data.get(position);
        luckcolor.setText("幸运色:" + dataBean.getLuckcolor());
        lucknumber.setText("幸运数字:" + dataBean.getLucknumber());
        luckyflower.setText("能带来好运的花:" + dataBean.getLuckyflower());
        wx.setText("五行:" + dataBean.getWx());
        totallifeyunshi.setText(dataBean.getTotallifeyunshi());
        ivSx.setImageResource(sxlogo[position]);
        badcolor.setText("不适合的颜色:" + dataBean.getBadcolor());
        badnumber.setText("不适合的数字:" + dataBean.getBadnumber());
        bmf.setText("本命佛:" + dataBean.getBmf());
        advantage.setText(dataBean.getAdvantage());
        jobs.setText(dataBean.getJobs());
        wealth.setText(dataBean.getWealth());
        love.setText(dataBean.getLove());
        health.setText(dataBean.getHealth());
        shortcomings.setText(dataBean.getShortcomings());
        wordformationcause.setText(dataBean.getWordformationcause());
    }

    private void initSXadapter() {
        // Each cell loads its drawable resource id through Glide into iv_pic of item_img.
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(getActivity(), R.layout.item_img, sxpicList) {
            @Override
            protected void convert(ViewHolder viewHolder, Integer item, int position) {
                ImageView iv_pic = viewHolder.getView(R.id.iv_pic);
                Glide.with(getActivity()).load(item).into(iv_pic);
            }
        };
        rvSx.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web2Activity.class);
                // The sign key goes after "#/" in the page link, so a tap on position 0 opens the
                // page ending in "rat".
                intent.putExtra("url", "https://cal.mycolordiary.com/html/zodiac/index.html#/" + sxList[position]);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }


    /**
     * One handler for the four text links, which tells them apart by view id.
     */
    @OnClick({R.id.tv_jq, R.id.tv_yj, R.id.tv_sxxg, R.id.tv_sxyq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jq:
                Intent intent = new Intent(getActivity(), JieQiActivity.class);
                // Only the solar-term link passes an extra, "type" with the value "24节气".
                intent.putExtra("type", "24节气");
                startActivity(intent);
                break;
            // This case and the next two use the base class's startActivity(Class) overload and
            // pass no extras.
            case R.id.tv_yj:
                //易经64卦
                startActivity(YJ64Activity.class);
                break;
            case R.id.tv_sxxg:
                startActivity(DGZRActivity.class);
                break;
            case R.id.tv_sxyq:
                startActivity(JsygActivity.class);
                break;
        }
    }
}
