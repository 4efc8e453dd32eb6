/*
 * Fetches the hot-article list over HTTP and shows only the rows whose author equals the title
 * passed in; a tapped row opens the detail screen. onCreate binds the views, then initView sets up
 * the vertical list, initData attaches an adapter over the list field, and setViewData starts the
 * request. The response callback refills that same list in place and notifies the adapter, so the
 * adapter has to exist before the request is made. The order in onCreate keeps that true.
 */
package com.sx.animals.mysx1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.HotListBean;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.utils.SingleToast;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * One expert's articles: the Constant.HOT_LIST items whose author equals the "titleName" extra. A
 * row opens NewsDetailActivity as HotListFragment does.
 */
public class ExpertDesActivity extends BaseActivity {
    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    /**
     * Shared by the adapter and the response callback. The adapter holds this very list, so the
     * list is cleared and refilled rather than replaced.
     */
    private List<HotListBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dgzr);
        // Must run before initView, which uses rvHome; until then the field is null.
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        // titleName comes from the base class and does two jobs here: it is the bar title, and it
        // is the author filter in setViewData.
        initTitleBar(R.id.titlebar, titleName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(linearLayoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        final CommonAdapter<HotListBean.ListBean> adapter = new CommonAdapter<HotListBean.ListBean>(this, R.layout.item_hot_list, list) {
            @Override
            protected void convert(ViewHolder holder, HotListBean.ListBean item, int position) {
                holder.setText(R.id.tv_title, item.getAuthor());
                holder.setText(R.id.tv_subTitle, item.getTitle());
                // getPosition is the article's own text field, not the row index that convert
                // receives.
                holder.setText(R.id.tv_pos, item.getPosition());
                holder.setText(R.id.tv_time, item.getUpdatetime());
                // asBitmap decodes the photo as a still image, so an animated source shows a
                // single frame.
                Glide.with(ExpertDesActivity.this).load(item.getPhoto()).asBitmap().into((ImageView) holder.getView(R.id.iv_logo));
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The same extras as HotListFragment: "titleName" carries the description.
                Intent intent = new Intent(ExpertDesActivity.this, NewsDetailActivity.class);
                // position indexes the filtered list, which matches the tapped row because the
                // list only changes in onResponse, and each change there is followed by
                // notifyDataSetChanged.
                intent.putExtra("titleName", list.get(position).getDescription());
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("time", list.get(position).getUpdatetime());
                intent.putExtra("api", list.get(position).getApi());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void setViewData() {
        baseShowWaiting();
        // Both callbacks dismiss the waiting indicator shown just above, so neither path leaves it
        // up.
        OkHttpUtils.get().url(Constant.HOT_LIST).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure leaves the current rows as they were; the toast is the only
                // report.
                SingleToast.toast(ExpertDesActivity.this, getString(R.string.server_interface_error));
                baseDismissWaiting();
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed before parsing, so a parse failure below still clears the indicator.
                baseDismissWaiting();
                try {
                    HotListBean newsBean = new Gson().fromJson(response, HotListBean.class);
                    // An empty body makes Gson return null, and JSON without list gives a null
                    // list. In both cases the current rows stay.
                    if (newsBean != null && newsBean.getList() != null) {
                        list.clear();
                        for (HotListBean.ListBean item : newsBean.getList()) {
                            // Exact, case-sensitive match. Example: authors A, B, A with titleName
                            // A keep the first and third items, in response order. A null
                            // titleName matches nothing and leaves the list empty.
                            if (titleName != null && titleName.equals(item.getAuthor())) {
                                list.add(item);
                            }
                        }
                        // Needed because the rows were changed in place; without it the screen
                        // keeps drawing the old rows.
                        rvHome.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Gson throws on a body that doesn't fit HotListBean before list.clear runs,
                    // so the earlier rows stay on screen.
                    SingleToast.toast(ExpertDesActivity.this, getString(R.string.net_failed));
                    e.printStackTrace();
                }
            }
        });
    }
}
