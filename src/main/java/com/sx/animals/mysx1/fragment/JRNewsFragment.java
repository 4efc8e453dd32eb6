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

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.WebActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.JRNewsBean;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.utils.SingleToast;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 金融资讯
 */

public class JRNewsFragment extends BaseFragment {
    /**
     * Filled from R.id.rv_chart by ButterKnife.bind in createView; null again after unbind.
     */
    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView tvTitle;
    private CommonAdapter<JRNewsBean.ShowapiResBodyBean.PagebeanBean.ContentlistBean> adapter;
    /**
     * Kept so a click position maps to the same item the adapter is showing.
     */
    private List<JRNewsBean.ShowapiResBodyBean.PagebeanBean.ContentlistBean> list;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_list, null);
        // Both view fields stay null until this bind runs, so it must come before any use in
        // initView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        tvTitle.setText("金融资讯");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(manager);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestServerData() {
        // Dismissed in both callbacks, so every exit path has to reach baseDismissWaiting.
        baseShowWaiting();
        OkHttpUtils.get().url(Constant.JR_NEWS).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Left while the request was out: no screen to answer on.
                if (getActivity() == null) return;
                SingleToast.toast(getActivity(), getString(R.string.server_interface_error));
                baseDismissWaiting();
            }

            @Override
            public void onResponse(String response, int id) {
                // getString and the views need an attached fragment, so a late reply after leaving
                // is dropped here.
                if (getActivity() == null) return;
                baseDismissWaiting();
                // A missing body or pagebean throws inside the chain below and lands in the catch
                // as a net_failed toast.
                try {
                    Gson gson = new Gson();
                    JRNewsBean jrNewsBean = gson.fromJson(response, JRNewsBean.class);
                    if (jrNewsBean != null) {
                        list = jrNewsBean.getShowapi_res_body().getPagebean().getContentlist();
                        // An empty or absent contentlist changes nothing on screen and shows no
                        // message.
                        if (list != null && list.size() > 0) {
                            // A new adapter is built on every successful reply, replacing any
                            // earlier one.
                            adapter = new CommonAdapter<JRNewsBean.ShowapiResBodyBean.PagebeanBean.ContentlistBean>(getActivity(), R.layout.item_jr_news, list) {
                                @Override
                                protected void convert(ViewHolder holder, JRNewsBean.ShowapiResBodyBean.PagebeanBean.ContentlistBean contentlistBean, int position) {
                                    holder.setText(R.id.tv_title, contentlistBean.getTitle());
                                }
                            };
                            rvHome.setAdapter(adapter);
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    Intent intent = new Intent(getActivity(), WebActivity.class);
                                    // The detail page is JR_DES with the item's link appended;
                                    // list is the object the adapter was built on, so position
                                    // indexes it directly.
                                    intent.putExtra("url", Constant.JR_DES + list.get(position).getLink());
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // false leaves a long press unconsumed.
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
        });
    }

    private void initAdapter() {

    }
}
