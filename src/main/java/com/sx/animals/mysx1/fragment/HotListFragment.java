/*
 * Shows one ranked list of popular articles fetched from Constant.HOT_LIST and opens a detail
 * screen for a tapped article. initView sets the header and the layout manager. requestServerData
 * sends a GET with no parameters and, for each successful non-empty response, creates a fresh
 * adapter over the parsed list and attaches it to the RecyclerView with its click handler. The
 * list field is shared between that response and the click handler, which reads it when the tap
 * happens.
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
import com.sx.animals.mysx1.activity.NewsDetailActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.HotListBean;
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
 * 热文榜单
 */
public class HotListFragment extends BaseFragment {

    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    /**
     * Null until a response arrives with at least one item; each such response replaces it with a
     * new adapter.
     */
    private CommonAdapter<HotListBean.ListBean> adapter;
    @BindView(R.id.as_title)
    TextView tvTitle;
    /**
     * Assigned from each parsed response before the null and empty check.
     */
    private List<HotListBean.ListBean> list;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hot_list, null);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected void initView() {
        tvTitle.setText("热文");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(linearLayoutManager);
        // Rows are stacked vertically, with MyItemDecoration applied in the same orientation.
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

    }

    private void initAdapter() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void requestServerData() {
        baseShowWaiting();
        // The request carries no parameters, and one of the callbacks below runs for each call.
        OkHttpUtils.get().url(Constant.HOT_LIST).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Left while the request was out: no screen to answer on.
                if (getActivity() == null) return;
                SingleToast.toast(getActivity(), getString(R.string.server_interface_error));
                baseDismissWaiting();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                // The indicator is dismissed before parsing, so it goes away even when parsing
                // fails.
                baseDismissWaiting();
                try {
                    HotListBean newsBean = new Gson().fromJson(response, HotListBean.class);
                    // A null bean, a null list or an empty list leaves the RecyclerView with the
                    // adapter it already had, or with none on the first load.
                    if (newsBean != null) {
                         list = newsBean.getList();
                        if (list != null && list.size() > 0) {
                            // Each response builds a new adapter over the parsed list, with its
                            // own click handler, instead of refreshing an existing one.
                            adapter = new CommonAdapter<HotListBean.ListBean>(getActivity(), R.layout.item_hot_list, list) {
                                @Override
                                protected void convert(ViewHolder holder, HotListBean.ListBean item, int position) {
                                    // tv_title shows the author and tv_subTitle the article title,
                                    // while tv_pos and tv_time take the position and the update
                                    // time.
                                    holder.setText(R.id.tv_title, item.getAuthor());
                                    holder.setText(R.id.tv_subTitle, item.getTitle());
                                    holder.setText(R.id.tv_pos, item.getPosition());
                                    holder.setText(R.id.tv_time, item.getUpdatetime());
                                    Glide.with(getActivity()).load(item.getPhoto()).asBitmap().into((ImageView) holder.getView(R.id.iv_logo));

                                }
                            };
                            rvHome.setAdapter(adapter);

                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                                    // position indexes the list field as it stands at tap time.
                                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                                    // The extra named "titleName" carries the item's description,
                                    // shown as the summary.
                                    intent.putExtra("titleName",list.get(position).getDescription());
                                    intent.putExtra("title",list.get(position).getTitle());
                                    intent.putExtra("time",list.get(position).getUpdatetime());
                                    intent.putExtra("api",list.get(position).getApi());
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                                    return false;
                                }
                            });

                        }

                    }

                } catch (Exception e) {
                    // Malformed JSON lands here: a toast is shown, and any adapter already
                    // attached is left as it was.
                    SingleToast.toast(getActivity(), getString(R.string.net_failed));
                    e.printStackTrace();
                }
            }
        });


    }
}
