/*
 * Lists the titles from the string array jsyg_list and opens the tapped title as a local HTML
 * asset in Web3Activity. initView sets the title bar and fills list, initData sets up the layout
 * manager and divider, and setViewData builds the adapter and its click listener over that same
 * list.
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
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 金锁玉关
 */
public class JsygActivity extends BaseActivity {

    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    /**
     * Each title is shown as a row and also names its HTML file.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsyg);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar,"金锁玉关");
        // Filled in initView, before setViewData builds the adapter over this same list.
        String[] ls = getResources().getStringArray(R.array.jsyg_list);
        for (int i = 0; i < ls.length; i++){
            list.add(ls[i]);
        }
    }

    @Override
    protected void initData() {
        // The layout manager is set here, before setViewData attaches the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(manager);
        rvHome.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void setViewData() {
        CommonAdapter<String> adapter = new CommonAdapter<String>(this,R.layout.item_jr_news,list) {
            @Override
            protected void convert(ViewHolder holder, String title, int position) {
                // A row shows only the title text; item_jr_news may hold other views that are left
                // untouched.
                holder.setText(R.id.tv_title,title);

            }
        };
        rvHome.setAdapter(adapter);



        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent i = new Intent(JsygActivity.this,Web3Activity.class);
                    i.putExtra("url","file:///android_asset/jsyg/" + list.get(position) + ".html");
                    startActivity(i);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
}
