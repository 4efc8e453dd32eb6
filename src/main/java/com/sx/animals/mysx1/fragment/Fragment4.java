/*
 * Shows two four-column image grids and two text links. initListener copies the drawable arrays
 * into lists and builds one adapter per grid; each cell's caption and click target come from a
 * name array read at the same position, so each name array must stay aligned with its icon array.
 * Constellation cells open YunShiActivity with the name and index, zodiac cells open Web2Activity
 * on a page chosen by an English key, and the two text views open CGLMActivity or SSCYActivity.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.CGLMActivity;
import com.sx.animals.mysx1.activity.SSCYActivity;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.activity.YunShiActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 运势
 */
public class Fragment4 extends BaseFragment {

    @BindView(R.id.tv_lm)
    TextView tvLm;
    Unbinder unbinder;
    @BindView(R.id.tv_cy)
    TextView tvCy;
    @BindView(R.id.rv_sx)
    RecyclerView rvSx;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Twelve names, index-aligned with xzicon; a click passes both the name and its index.
     */
    private String[] xzlist = {"白羊座", "处女座", "金牛座", "巨蟹座", "摩羯座", "射手座",
            "狮子座", "双鱼座", "双子座", "水瓶座", "天秤座", "天蝎座"};
    private Integer[] xzicon = {
            R.drawable.byz_icon, R.drawable.cnz_icon, R.drawable.jnz_icon, R.drawable.jxz_icon,
            R.drawable.mxz_icon, R.drawable.ssz_icon, R.drawable.szz_icon, R.drawable.syz_icon,
            R.drawable.sziz, R.drawable.spz_icon, R.drawable.tpz_icon, R.drawable.txz_icon};
    /**
     * Adapter data for rvList, filled from xzicon in initListener; it starts empty.
     */
    private ArrayList<Integer> xzpicList = new ArrayList<>();


    /**
     * Adapter data for rvSx, filled from sxpic in initListener; it starts empty.
     */
    private ArrayList<Integer> sxpicList = new ArrayList<>();
    /**
     * Page keys by index, aligned with sxNameList and sxpic, so index 4 appends dragon.
     */
    private String[] sxList = {"rat", "cow", "tiger", "rabbit", "dragon", "snake", "horse",
            "sheep", "monkey", "chicken", "dog", "pig"};
    private String[] sxNameList = {"子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇",
            "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪"};
    private Integer[] sxpic = {
            R.drawable.rat, R.drawable.cow, R.drawable.tiger, R.drawable.rabbit,
            R.drawable.dragon, R.drawable.snake, R.drawable.horse, R.drawable.sheep,
            R.drawable.monkey, R.drawable.chicken, R.drawable.dog, R.drawable.pig};

    @Override
    protected View createView(LayoutInflater lf, ViewGroup vg, Bundle bundle) {
        View view = lf.inflate(R.layout.fragment_4, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Four columns, so each twelve-item grid shows three rows of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setNestedScrollingEnabled(false);

        GridLayoutManager sxLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvSx.setLayoutManager(sxLayoutManager);
        rvSx.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        // Copied into lists because CommonAdapter takes a List rather than an array.
        for (int i = 0; i < xzicon.length; i++) {
            xzpicList.add(xzicon[i]);
        }

        for (int i = 0; i < sxpic.length; i++) {
            sxpicList.add(sxpic[i]);
        }

        // Runs after the copies so each adapter starts with all twelve items.
        initXZadapter();
        initSXadapter();
    }

    private void initXZadapter() {
        CommonAdapter<Integer> mCA = new CommonAdapter<Integer>(getActivity(), R.layout.item_pic2, xzpicList) {
            @Override
            protected void convert(ViewHolder holder, Integer aInteger, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                // The Integer item is a drawable resource id that Glide loads into the cell image;
                // the caption is looked up by position, not taken from the item.
                Glide.with(getActivity()).load(aInteger).into(iv_pic);
                holder.setText(R.id.tv_name, xzlist[position]);
            }
        };
        rvList.setAdapter(mCA);
        mCA.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent mIntent = new Intent(getActivity(), YunShiActivity.class);
                // pos is the index into xzlist, so the next screen gets both the shown name and
                // its 0–11 position.
                mIntent.putExtra("titleName", xzlist[position]);
                mIntent.putExtra("pos", position);
                startActivity(mIntent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initSXadapter() {
        CommonAdapter<Integer> mCA = new CommonAdapter<Integer>(getActivity(), R.layout.item_pic4, sxpicList) {
            @Override
            protected void convert(ViewHolder holder, Integer aInteger, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                Glide.with(getActivity()).load(aInteger).into(iv_pic);
                holder.setText(R.id.tv_name, sxNameList[position]);
            }
        };
        rvSx.setAdapter(mCA);
        mCA.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web2Activity.class);
                // The English key at the same position is appended after '#/', so position 0 ends
                // the address with #/rat.
                intent.putExtra("url", "https://cal.mycolordiary.com/html/zodiac/index.html#/" + sxList[position]);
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

    }

    /**
     * Both text views share this handler and are told apart by id; the one-argument
     * startActivity(Class) is inherited from BaseFragment.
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
        }
    }
}
