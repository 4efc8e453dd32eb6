/*
 * Reads the bundled dream data, keeps the entries whose groups value equals the category number
 * passed in, and lists their titles; a tapped entry opens the detail screen with its ID. onCreate
 * calls initView, initData and setViewData in that order. pos must be read before initData filters
 * on it, and the list must be complete before setViewData hands it to the adapter, because nothing
 * notifies the adapter afterwards.
 */
package com.sx.animals.mysx1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.JieMeng2Bean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.utils.LocalJsonResolutionUtils;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the dreams of one category from 解梦.json. The "pos" extra is the category, matched against
 * each dream's groups; "titleName" is the title. A row opens JMDesActivity with that dream's ID.
 */
public class JMActivity extends BaseActivity {
    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    /**
     * Category to show. It is 0 when the extra is absent, which then lists the dreams whose groups
     * is 0.
     */
    private int pos;
    private List<JieMeng2Bean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dgzr);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, titleName);
        // Read here so that it is set before initData filters on it.
        pos = getIntent().getIntExtra("pos", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        baseShowWaiting();
        try {
            // The whole asset is read into one string on the main thread. A missing file throws
            // IOException and leaves the list empty.
            String json = ConvertUtils.toString(getAssets().open("解梦.json"));
            List<JieMeng2Bean> all = LocalJsonResolutionUtils.parseNoHeaderJArray(json, JieMeng2Bean.class);
            for (JieMeng2Bean bean : all) {
                // Exact int match, kept in file order. For example, pos 3 keeps only the dreams
                // whose groups is 3.
                if (bean.getGroups() == pos) {
                    list.add(bean);
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the indicator still closes, and the screen shows an empty list.
            baseDismissWaiting();
        }
    }

    @Override
    protected void setViewData() {
        // The list is already complete here, so the adapter gets it once and is never notified.
        CommonAdapter<JieMeng2Bean> adapter = new CommonAdapter<JieMeng2Bean>(this, R.layout.item_jr_news, list) {
            @Override
            protected void convert(ViewHolder holder, JieMeng2Bean bean, int position) {
                holder.setText(R.id.tv_title, bean.getTitle());
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(JMActivity.this, JMDesActivity.class);
                // Sent as an int extra, which JMDesActivity reads with getIntExtra and a default
                // of 0.
                intent.putExtra("ID", list.get(position).getID());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
