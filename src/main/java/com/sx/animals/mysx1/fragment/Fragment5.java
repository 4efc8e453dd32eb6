/*
 * Shows the analysis card for one of twelve zodiac signs picked from a scrollable tab bar, using
 * data bundled with the app rather than fetched from a server. createView inflates and binds the
 * views, initView adds one tab per entry of sxNameList, and requestServerData parses the JSON
 * asset into data and draws entry 0. A tab selection passes its position to showSXdata, which uses
 * that one index for both data and sxlogo, so the asset's entries, the drawables and the tab
 * labels must all be in the same order.
 */
package com.sx.animals.mysx1.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.SXJXBean;
import com.sx.animals.mysx1.utils.ConvertUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 生肖解析
 */
public class Fragment5 extends BaseFragment {


    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.iv_sx)
    ImageView ivSx;
    @BindView(R.id.luckcolor)
    TextView luckcolor;
    @BindView(R.id.lucknumber)
    TextView lucknumber;
    @BindView(R.id.luckyflower)
    TextView luckyflower;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.totallifeyunshi)
    TextView totallifeyunshi;
    @BindView(R.id.badcolor)
    TextView badcolor;
    @BindView(R.id.badnumber)
    TextView badnumber;
    @BindView(R.id.bmf)
    TextView bmf;
    @BindView(R.id.advantage)
    TextView advantage;
    @BindView(R.id.health)
    TextView health;
    @BindView(R.id.jobs)
    TextView jobs;
    @BindView(R.id.love)
    TextView love;
    @BindView(R.id.shortcomings)
    TextView shortcomings;
    @BindView(R.id.wealth)
    TextView wealth;
    @BindView(R.id.wordformationcause)
    TextView wordformationcause;

    /**
     * Twelve drawables indexed by tab position; for example, position 3 shows sxlogo[3], so this
     * order must match sxNameList and the asset's entries.
     */
    private Integer[] sxlogo = new Integer[]{R.drawable.img_shu, R.drawable.img_niu, R.drawable.img_hu,
            R.drawable.img_tu, R.drawable.img_long, R.drawable.img_she, R.drawable.img_ma, R.drawable.img_yang,
            R.drawable.img_hou, R.drawable.img_ji, R.drawable.img_gou, R.drawable.img_zhu};
    /**
     * Entries parsed from the asset; null until initTabData has run, and showSXdata reads it by
     * tab position.
     */
    private List<SXJXBean.DataBean> data;
    private ArrayList<Integer> sxpicList = new ArrayList<>();

    /**
     * Tab labels in display order; the index of a label is also its index into data and sxlogo.
     */
    private String[] sxNameList = new String[]{"子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇", "午马", "未羊", "申猴",
            "酉鸡", "戌狗", "亥猪"};


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_5, null);
        // Fills the @BindView fields through Fragment5_ViewBinding; initView and showSXdata rely
        // on those fields being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < sxNameList.length; i++) {
            list.add(sxNameList[i]);
        }
        for (int i = 0; i < list.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(list.get(i)));
        }
        // Scrollable mode lets the twelve tabs extend past the screen width instead of being
        // squeezed to fit it.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The first tab is already selected by addTab before this listener exists, so entry 0 is
        // drawn by initTabData rather than here; reselecting the current tab does nothing.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                showSXdata(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reads data.get(position) and sxlogo[position], so data must hold more than position entries
     * or get throws. Some fields get a fixed label prefix, and the others are shown as raw text.
     */
    private void showSXdata(int position) {
        SXJXBean.DataBean dataBean = data.get(position);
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


    @Override
    protected void initListener() {

    }

    @Override
    protected void requestServerData() {
        initTabData();
    }

    /**
     * Parses the text that ConvertUtils.toString returns for the asset stream into SXJXBean with
     * Gson, and keeps its list in data.
     */
    private void initTabData() {
        baseShowWaiting();
        try {
            String readstr = ConvertUtils.toString(getActivity().getAssets().open("生肖解析.json"));
            SXJXBean sxjxBean = new Gson().fromJson(readstr, SXJXBean.class);
            data = sxjxBean.getData();
            baseDismissWaiting();
            // Draws the entry that matches the tab addTab selected first.
            showSXdata(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
