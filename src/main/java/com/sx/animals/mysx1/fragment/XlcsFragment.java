/*
 * Shows a vertical list of category images and opens XlcsActivity with the tapped row's position.
 * initListener copies the drawable ids from img into imglist, and requestServerData builds the
 * adapter over imglist, so the rows appear in the order of img.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.XlcsActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class XlcsFragment extends BaseFragment {

    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    private CommonAdapter<Integer> adapter;
    private String[] subcatCode = {"人生","工作","性格","感情","生活","社交","财富","综合"};
    /**
     * Holds eight drawable ids; a row's position is its index here, and that index is the only
     * thing passed on when the row is tapped.
     */
    private Integer[] img = new Integer[]{R.drawable.rensheng,R.drawable.gongzuo,R.drawable.xingge,R.drawable.ganqing,
            R.drawable.shenghuo,R.drawable.shejiao,R.drawable.caifu,R.drawable.zonghe};
    private String code = "人生";
    /**
     * Shared with the adapter, which draws each Integer as an image resource; initListener fills
     * it, not initAdapter.
     */
    private ArrayList<Integer> imglist =new ArrayList<>();
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xlcs, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvHome.setLayoutManager(layoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    private void initAdapter() {
        adapter = new CommonAdapter<Integer>(getActivity(), R.layout.item_img,imglist) {
            @Override
            protected void convert(ViewHolder holder, Integer integer, int position) {
                // integer is a drawable resource id, set directly on the row's ImageView.
                holder.setImageResource(R.id.iv_pic,integer);
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(getActivity(),XlcsActivity.class);
                // Sends the position under "pos", so tapping the first row sends 0; what it means
                // is left to XlcsActivity.
                intent.putExtra("pos",position);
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
        for (int i=0;i<img.length;i++){
            imglist.add(img[i]);
        }
    }

    @Override
    protected void requestServerData() {
        // The adapter and its click listener are created here, so the list shows no rows until
        // this has run.
        initAdapter();
    }
}
