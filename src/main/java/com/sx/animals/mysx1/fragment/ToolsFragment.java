/*
 * Shows seven tool images in a vertical list; tapping one opens Web2Activity with the page address
 * at the same index. initListener copies img into imglist, and requestServerData builds the
 * adapter over that same list, so the adapter shows the entries initListener added. The click
 * position therefore doubles as an index into urlList.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class ToolsFragment extends BaseFragment {


    @BindView(R.id.as_title)
    TextView tvTitle;
    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    private CommonAdapter<Integer> adapter;
    /**
     * img and urlList are parallel, with seven entries each: position i shows image i and opens
     * address i. Adding a tool means adding to both arrays in the same order.
     */
    private Integer[] img={R.drawable.qqhm,R.drawable.ytjx,R.drawable.zwjx,R.drawable.sfzhm,R.drawable.sxsm1,R.drawable.smls,R.drawable.cgsm};
    private  String[] urlList={"http://sm.tools-host.example/sm/selfhtml/qqtest.html?uid=YOUR_UID","http://sm.tools-host.example/sm/selfhtml/eyejump.html?uid=YOUR_UID","http://sm.tools-host.example/sm/selfhtml/fingerprint.html?uid=YOUR_UID","http://sm.tools-host.example/sm/selfhtml/idcard.html?uid=YOUR_UID","http://sm.tools-host.example/sm/selfhtml/shxfortune.html?uid=YOUR_UID","http://sm.tools-host.example/sm/selfhtml/vitanum.html?uid=YOUR_UID","http://sm.tools-host.example/sm/selfhtml/fortune.html?uid=YOUR_UID"};
    private ArrayList<Integer> imglist=new ArrayList<>();

    @Override
    protected void initView() {
        // Sets the shared title bar text; the divider decoration separates the rows vertically.
        tvTitle.setText("其他工具");
        LinearLayoutManager llm=new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(llm);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

    }

    private void initAdapter() {
      // Each row shows one drawable by its resource id, taken from imglist.
      adapter=new CommonAdapter<Integer>(getActivity(),R.layout.item_img,imglist) {
          @Override
          protected void convert(ViewHolder holder, Integer integer, int position) {
              holder.setImageResource(R.id.iv_pic,integer);
          }
      };

      rvHome.setAdapter(adapter);
      adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
              Intent intent=new Intent(getActivity(),Web2Activity.class);
              // The position indexes urlList directly, which relies on imglist holding exactly the
              // img entries, in order.
              intent.putExtra("url",urlList[position]);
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
        // Fills the list the adapter reads, one entry per image, in array order.
        for(int i=0;i<img.length;i++){
            imglist.add(img[i]);
        }
    }

    @Override
    protected void requestServerData() {
        initAdapter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xlcs, null);
        ButterKnife.bind(this, view);
        return view;
    }
}
