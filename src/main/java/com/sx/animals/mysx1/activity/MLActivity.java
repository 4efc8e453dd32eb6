/*
 * Shows a fixed list of eight numbered topic titles in a vertical list. A tap opens SXXGActivity
 * with that title and the path of a matching text file in the app's assets. onCreate binds the
 * views, then initView sets the title bar and layout manager, initData fills NameList, and
 * setViewData builds the adapter over that same list. Because the adapter and the click listener
 * share NameList, a tapped position indexes straight into it.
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

public class MLActivity extends BaseActivity {
    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    /**
     * After initData it holds eight entries, and each one is both the shown title and the asset
     * file name.
     */
    private ArrayList<String> NameList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the activity_dgzr layout, which supplies the rv_home list that the binding
        // looks up.
        setContentView(R.layout.activity_dgzr);
        ButterKnife.bind(this);
        initView();
        initData();
        // setViewData must follow initData, because the adapter takes NameList as it stands and
        // nothing notifies it of later additions.
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar,"命理");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));

    }

    @Override
    protected void initData() {
        NameList.add("1.创造与自信");
        NameList.add("2.表达与敏锐");
        NameList.add("3.稳定与程序");
        NameList.add("4.自由与规范");
        NameList.add("5.完美与接纳");
        NameList.add("6.信赖与坦诚");
        NameList.add("7.富足与权威");
        NameList.add("8.和平与智慧");
    }

    @Override
    protected void setViewData() {
        // Each row uses the item_jr_news layout and shows only the string, in tv_title.
        CommonAdapter<String> adapter = new CommonAdapter<String>(this, R.layout.item_jr_news, NameList) {
            @Override
            protected void convert(ViewHolder holder, String title, int position) {
                holder.setText(R.id.tv_title, title);
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The "title" extra carries the full entry, numeric prefix included, e.g.
                // "3.稳定与程序".
                Intent intent = new Intent(MLActivity.this, SXXGActivity.class);
                intent.putExtra("title",NameList.get(position));
                // The asset name is the whole list entry, numeric prefix included: "1.创造与自信" maps
                // to ml/1.创造与自信.txt. Editing an entry in initData means renaming its file too.
                intent.putExtra("url","file:///android_asset/ml/"+NameList.get(position)+".txt");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }
}
