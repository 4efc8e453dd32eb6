/*
 * Shows two three-column grids of experts, a short hot list and a full list, and each cell pairs a
 * name with a photo that Glide loads from a URL. Names and photos live in parallel fixed arrays.
 * initListener copies the names into hotList and allList, and requestServerData builds adapters
 * over those lists that fetch each photo by the same position. Tapping a cell opens
 * ExpertDesActivity with that expert's name under the "titleName" extra.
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

import com.bumptech.glide.Glide;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.ExpertDesActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class ExpertFragment extends BaseFragment {
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.as_title)
    TextView tvTitle;

    @BindView(R.id.rv_all)
    RecyclerView rvAll;
    private ArrayList<String> hotList = new ArrayList<>();
    private ArrayList<String> allList = new ArrayList<>();
    /**
     * Parallel to hotPhoto: index i of each describes the same expert, and both hold three
     * entries.
     */
    private String[] hotExpert = {"任泽平", "李迅雷", "巴曙松"};
    private String[] hotPhoto = {"https://img.21jingji.com/uploadfile/author/201704261726112406.jpg", "https://img.21jingji.com/uploadfile/author/201704261724028623.jpg", "https://img.21jingji.com/uploadfile/author/201704261718259591.jpg"};
    /**
     * Parallel to AllPhoto, with eleven entries each. A name added here needs its photo at the
     * same index, or convert reads past the end of AllPhoto.
     */
    private String[] AllExpert = {"巴曙松", "邓海涛", "管清友", "贾康", "李迅雷", "刘煜辉", "任泽平", "沈建光", "荀玉根", "张忆东", "赵湘怀"};
    private String[] AllPhoto = {"https://img.21jingji.com/uploadfile/author/201704261718259591.jpg", "https://img.21jingji.com/uploadfile/author/201704261722276015.jpg", "https://img.21jingji.com/uploadfile/author/201704261723099315.jpg", "https://img.21jingji.com/uploadfile/author/201704261723459737.jpg", "https://img.21jingji.com/uploadfile/author/201704261724028623.jpg", "https://img.21jingji.com/uploadfile/author/201704261725208154.jpg", "https://img.21jingji.com/uploadfile/author/201704261726112406.jpg", "https://img.21jingji.com/uploadfile/author/201704211718442017.png", "https://img.21jingji.com/uploadfile/author/201704261727085733.jpg", "https://img.21jingji.com/uploadfile/author/201704211728181455.png", "https://img.21jingji.com/uploadfile/author/201705240948211665.jpg"};

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        tvTitle.setText("专家");
        // Three columns each, so the three hot experts fill one row, and the eleven others take
        // four rows with two cells in the last.
        GridLayoutManager hotLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvHot.setLayoutManager(hotLayoutManager);
        GridLayoutManager allLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvAll.setLayoutManager(allLayoutManager);
        // Nested scrolling is off on both grids, so neither runs its own nested scroll and a
        // scrolling parent can move them together.
        rvHot.setNestedScrollingEnabled(false);
        rvAll.setNestedScrollingEnabled(false);
    }

    /**
     * Appends without clearing, so it must run once per instance. A second run doubles both lists,
     * and positions from 3 and from 11 onward would index past the photo arrays.
     */
    @Override
    protected void initListener() {
        for (int i = 0; i < hotExpert.length; i++) {
            hotList.add(hotExpert[i]);
        }
        for (int i = 0; i < AllExpert.length; i++) {
            allList.add(AllExpert[i]);
        }
    }

    @Override
    protected void requestServerData() {

        // The adapter wraps hotList itself, so its rows are the names initListener added. position
        // indexes hotPhoto, which keeps each name with its photo.
        final CommonAdapter<String> hotAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_grid, hotList) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.tv_label, name);
                // Loaded into the row's ImageView, so a reused row drops the load it started
                // for an earlier item. The label appears first.
                Glide.with(getActivity())
                        .load(hotPhoto[position])
                        .asBitmap()
                        .into((ImageView) holder.getView(R.id.iv_head));
            }
        };
        rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ExpertDesActivity.class);
                // Reads the name from the array rather than from the list; the two agree because
                // the list is a copy in the same order.
                intent.putExtra("titleName", hotExpert[position]);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });


        final CommonAdapter<String> allAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_grid, allList) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.tv_label, name);
                // Same positional photo lookup as the hot grid, here into AllPhoto.
                Glide.with(getActivity())
                        .load(AllPhoto[position])
                        .asBitmap()
                        .into((ImageView) holder.getView(R.id.iv_head));
            }
        };
        rvAll.setAdapter(allAdapter);
        allAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ExpertDesActivity.class);
                intent.putExtra("titleName", AllExpert[position]);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
