/*
 * Shows a vertical list of 命理 items read from a bundled JSON asset; each row has a title, a week
 * label and a photo, and a tap on a row opens its share link in Web2Activity. requestServerData
 * parses the asset with Gson into the list field and builds the adapter over that same list. The
 * click listener indexes that list too, so row positions and list positions agree. Any exception
 * during reading or parsing is caught and reported with a toast.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.MLBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.utils.SingleToast;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 命理
 */
public class SMNewsFragment extends BaseFragment {

    @BindView(R.id.as_title)
    TextView tvTitle;
    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    /**
     * Parsed items, shared by the adapter and the click listener so that both see the same
     * positions.
     */
    private List<MLBean.ContentBean> list;
    private CommonAdapter<MLBean.ContentBean> adapter;

    @Override
    protected void initListener() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // The shared fragment_hot_list layout gets its title here.
        tvTitle.setText("命理");
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(manager);
        // Dividers between rows come from MyItemDecoration, vertical to match the layout manager.
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

    }

    @Override
    protected void requestServerData() {
        // Any waiting indicator is dismissed first; the read and parse below run synchronously on
        // this thread.
        baseDismissWaiting();
        try {
            String data= ConvertUtils.toString(getActivity().getAssets().open("命理.json"));
            Gson gson=new Gson();
            MLBean mlBean = gson.fromJson(data, MLBean.class);
            // A null result, or a null or empty content list, sets no adapter, so the list stays
            // blank and no toast is shown.
            if(mlBean!=null){
                list=mlBean.getContent();
                if(list!=null&&list.size()>0){
                    adapter=new CommonAdapter<MLBean.ContentBean>(getActivity(),R.layout.item_news,list) {
                        @Override
                        protected void convert(ViewHolder holder, MLBean.ContentBean item, int position) {
                            holder.setText(R.id.tv_title, item.getAskTitle());
                            holder.setText(R.id.tv_subTitle, item.getWeek());
                            // Loaded into the row's ImageView, so a reused row drops the load it started
                            // for an earlier item.
                            Glide.with(getActivity())
                                    .load(item.getPhotoUrl())
                                    .asBitmap()
                                    .into((ImageView) holder.getView(R.id.iv_logo));
                        }
                    };
                    rvHome.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // The position comes from the adapter built on this same list; tapping
                            // the third row opens the share link of list.get(2).
                            String shareurl = list.get(position).getShareurl();
                            goToWeb(shareurl);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Every exception lands here, parse errors included, and is reported with the
            // net_failed string.
            SingleToast.toast(getActivity(),getString(R.string.net_failed));
            e.printStackTrace();
        }
    }

    private void initAdapter() {

    }

    /**
     * Opens Web2Activity with the link under the "url" extra, the same key OneFragment uses.
     */
    private void goToWeb(String url) {
        Intent intent = new Intent(getActivity(), Web2Activity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
