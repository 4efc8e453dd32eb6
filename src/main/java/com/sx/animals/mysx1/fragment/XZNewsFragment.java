/*
 * Shows a vertical list of news items read from a JSON file in the app's assets, and opens a
 * tapped item's source page in Web2Activity. createView inflates the layout and binds rvHome and
 * tvTitle. initView sets the title and a vertical layout with a divider. requestServerData parses
 * the asset with Gson and attaches an adapter over the parsed list, which the click listener also
 * reads to map a tapped position to a URL.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.Web2Activity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.XZNewsBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.utils.SingleToast;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class XZNewsFragment extends BaseFragment {

    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView tvTitle;
    private CommonAdapter<XZNewsBean.ResultBean.ListBean> adapter;
    /**
     * Set only by requestServerData; the adapter and the click listener both read this same list.
     */
    private List<XZNewsBean.ResultBean.ListBean> list;
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills the two @BindView fields from this view, so they stay null until this
        // runs.
        View view = inflater.inflate(R.layout.fragment_hot_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        tvTitle.setText("资讯");
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvHome.setLayoutManager(layoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestServerData() {
        // Nothing here shows the waiting indicator, so this dismisses only one left showing.
        baseDismissWaiting();
        try {
            // Reads the whole asset into one string; a missing asset or read error goes to the
            // catch below, which shows the net_failed toast.
            String json = ConvertUtils.toString(getActivity().getAssets().open("星座.json"));
            Gson gson=new Gson();
            XZNewsBean resData=gson.fromJson(json, XZNewsBean.class);
            if (resData != null) {
                // If the parsed JSON has no result object, getResult() returns null and this line
                // throws, which also lands in the catch.
                list = resData.getResult().getList();
                // With a null or empty list no adapter is attached, so the RecyclerView stays
                // blank and no toast is shown.
                if (list != null && list.size() > 0) {
                    // A new adapter is built on each call and replaces any earlier one rather than
                    // updating it.
                    adapter=new CommonAdapter<XZNewsBean.ResultBean.ListBean>(getActivity(),R.layout.item_news,list) {
                        @Override
                        protected void convert(ViewHolder holder, XZNewsBean.ResultBean.ListBean entity, int position) {
                            holder.setText(R.id.tv_title,entity.getTitle());
                            holder.setText(R.id.tv_subTitle,entity.getSubTitle());
                            // Loaded into the row's ImageView, so a reused row drops the load it started
                            // for an earlier item.
                            Glide.with(getActivity()).load(entity.getThumbnails()).asBitmap().into((ImageView) holder.getView(R.id.iv_logo));
                        }
                    };
                    rvHome.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // position indexes list directly because the adapter was built over
                            // this same list; tapping row 0 opens list.get(0)'s sourceUrl.
                            String url = list.get(position).getSourceUrl();
                            goToWeb(url);
                        }
                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            }

        } catch (Exception e) {
            SingleToast.toast(getActivity(),getString(R.string.net_failed));
            e.printStackTrace();
        }
    }
    /**
     * Passes the URL to Web2Activity under the "url" extra key; a null sourceUrl is passed on as
     * is.
     */
    private void goToWeb(String url) {
        Intent intent=new Intent(getActivity(), Web2Activity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }
    private void initAdapter() {

    }
}
