/*
 * Shows a two-tab list of entries read from JSON assets, where each tab's label is also the base
 * name of the file it loads. onCreate binds the views, builds the adapter over mlist, adds the
 * tabs and their listener, then loads the first tab. Selecting a tab sets pos and type and calls
 * loadTabData, which parses "<label>.json" with Gson into JRBean and refills mlist in place.
 * Because the adapter and the click listener both read that same mlist, tapping a row opens
 * JRDQDesActivity with that row's name and file path.
 */
package com.sx.animals.mysx1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.JRBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class JRDQActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    /**
     * Wraps mlist itself, so loadTabData changes what is shown by mutating mlist and notifying,
     * never by replacing the adapter.
     */
    private CommonAdapter<JRBean.ListBean> adapter;

    /**
     * Tab labels in tab order: the tab position indexes this array, and the label found there is
     * also the asset file base name.
     */
    private String[] nameList = {"阳历","农历"};

    /**
     * Starts on the first label so the initial load from setViewData matches the tab that
     * TabLayout selects first.
     */
    private String type = "阳历";

    /**
     * Shared by the adapter, loadTabData and the click listener; it is cleared and refilled only
     * when a load yields a non-empty list.
     */
    private ArrayList<JRBean.ListBean> mlist = new ArrayList<>();

    /**
     * Index of the last tab the user selected; it is written only in onTabSelected.
     */
    private int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qm1);
        ButterKnife.bind(this);
        // initView must run before setViewData because it creates the adapter that loadTabData
        // notifies.
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, "节日大全");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(manager);
        rvHome.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
        initAdapter();
    }

    @Override
    protected void initData() {

        List<String> list = new ArrayList<>();
        // Copies the labels so tabs are created in the same order as nameList, keeping tab
        // position equal to array index.
        for (int i = 0; i < nameList.length; i++){
            list.add(nameList[i]);
        }
        //添加tabLayout选项卡
        for (int i = 0; i < list.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(list.get(i)));
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not trigger a load; setViewData loads it explicitly. Reselecting the
        // current tab does nothing.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 gives type "农历", so loadTabData opens the asset "农历.json".
                pos = tab.getPosition();
                type = nameList[pos];
                loadTabData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reads the asset for the current type on the calling thread, parses it into JRBean and swaps
     * its list into mlist. The waiting indicator is shown first and dismissed on both the normal
     * and the IOException path.
     */
    private void loadTabData(){
        baseShowWaiting();
        try {
            InputStream is = getAssets().open(type + ".json");
            String jsontext = ConvertUtils.toString(is);
            Gson gson = new Gson();
            JRBean bean = gson.fromJson(jsontext,JRBean.class);
            if (bean != null){
                List<JRBean.ListBean> list = bean.getList();
                // A null or empty list leaves the previous tab's rows on screen instead of
                // clearing them.
                if (list != null && list.size() > 0){
                    mlist.clear();
                    mlist.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }

    }



    @Override
    protected void setViewData() {
        loadTabData();

    }

    private void initAdapter() {
        // Each item_jr2 row shows the entry's name in tv_title and its date in tv_time.
        adapter = new CommonAdapter<JRBean.ListBean>(this,R.layout.item_jr2,mlist) {
            @Override
            protected void convert(ViewHolder holder, JRBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_title,listBean.getName());
                holder.setText(R.id.tv_time,listBean.getDate());
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mlist, the same list the rows are drawn from, so the tapped
                // row's name and asset path are what get passed on.
                Intent i = new Intent(JRDQActivity.this,JRDQDesActivity.class);
                i.putExtra("titleName",mlist.get(position).getName());
                i.putExtra("file",mlist.get(position).getFile());
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
}
