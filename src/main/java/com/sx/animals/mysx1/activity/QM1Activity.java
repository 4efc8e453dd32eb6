/*
 * Shows a three-column grid of names fetched over HTTP, with two tabs choosing between the
 * boy-name and girl-name lists. The intent extra "type" picks the single or multi endpoint family,
 * and a tab change rewrites the shared url and pos fields and then reloads through getNetData.
 * getNetData sends an asynchronous GET. Its callback refills mlist in place and notifies the
 * adapter, whose convert reads pos to colour names green on tab 0 and pink otherwise. initView
 * must run before setViewData, because it creates the adapter and sets the first url.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.QM1Bean;
import com.sx.animals.mysx1.utils.LocalJsonResolutionUtils;
import com.sx.animals.mysx1.utils.SingleToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QM1Activity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;


    /**
     * Tab labels in display order; index 0 pairs with the boy-name URL and index 1 with the
     * girl-name URL in onTabSelected.
     */
    private String[] nameList = {"男宝宝","女宝宝"};
    /**
     * Handed to the adapter by reference, so it is cleared and refilled rather than replaced.
     */
    private ArrayList<QM1Bean> mlist = new ArrayList<>();
    private CommonAdapter<QM1Bean> adapter;
    /**
     * URL of the list currently wanted; getNetData reads it to send the request and again, in
     * onResponse, to tell whether an answer is still current.
     */
    private String url ;
    private String type;
    /**
     * Index of the selected tab, read by convert for the text colour; starts at 0 to match the
     * first tab.
     */
    private int pos = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qm1);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        // A "type" of "单" selects the single endpoints; any other value selects the multi ones.
        type = getIntent().getStringExtra("type");
        initTitleBar(R.id.titlebar,titleName);

        if(type.equals("单")){
            url = "http://203.0.113.10:8088/api/report/singleboyname?page=0";
        }else{
            url = "http://203.0.113.10:8088/api/report/multiboyname?page=0";
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        rvHome.setLayoutManager(layoutManager);

        // The adapter is attached over an empty mlist, so the grid stays blank until the first
        // response arrives.
        initAdapter();
    }

    private void initAdapter() {
         adapter = new CommonAdapter<QM1Bean>(this, R.layout.item_qm1, mlist) {
            @Override
            protected void convert(ViewHolder holder, QM1Bean qm1Bean, int position) {
                holder.setText(R.id.tv_name,qm1Bean.getUserName());
                // pos is read when each row binds, not stored per item, so the colour follows
                // whichever tab is selected at that moment.
                if(pos == 0){
                    holder.setTextColorRes(R.id.tv_name,R.color.green);
                }else{
                    holder.setTextColorRes(R.id.tv_name,R.color.pink);
                }
            }
        };
        rvHome.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        //添加tab标签
        List<String> tabList = new ArrayList<>();
        // Tabs are added in nameList order, which the position switch in onTabSelected relies on.
        for (int i =0;i<nameList.length;i++) {
            tabList.add(nameList[i]);
        }

        for (int i =0;i< tabList.size();i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(i)));
        }

        // The listener is registered after the tabs are added, so it does not fire for the first
        // tab's automatic selection. The first load comes from setViewData, using the URL chosen
        // in initView.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // pos is set before the request so rows rebound by the later notifyDataSetChanged
                // take the new tab's colour.
                pos = tab.getPosition();
                // Only positions 0 and 1 exist; any other position leaves url unchanged and
                // reloads the current list.
                switch (pos){
                    case 0:
                        if(type.equals("单")){
                            url = "http://203.0.113.10:8088/api/report/singleboyname?page=0";
                        }else{
                            url = "http://203.0.113.10:8088/api/report/multiboyname?page=0";
                        }
                        break;
                    case 1:
                        if(type.equals("单")){
                            url = "http://203.0.113.10:8088/api/report/singlegirlname?page=0";
                        }else{
                            url = "http://203.0.113.10:8088/api/report/multigirlname?page=0";
                        }
                        break;
                }

                // Every selection refetches; nothing is cached per tab.
                getNetData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getNetData() {
        baseShowWaiting();
        // Example: the boy tab sends a request, the user switches to the girl tab, and then the
        // boy answer arrives. asked no longer equals url, so that answer is ignored.
        final String asked = url;

        OkHttpUtils
                .get()
                .url(url)

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure mlist keeps its previous contents.
                        baseDismissWaiting();
                        SingleToast.toast(getBaseContext(),getString(R.string.net_failed));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An answer for a tab that is no longer selected is dropped.
                        if (!asked.equals(url)) return;
                        baseDismissWaiting();
                        ArrayList<QM1Bean> list;
                        try {
                            list = LocalJsonResolutionUtils.parseNoHeaderJArray(response, QM1Bean.class);
                        } catch (RuntimeException e) {
                            // Not a JSON array (an error page or object): the request failed.
                            SingleToast.toast(getBaseContext(),getString(R.string.net_failed));
                            return;
                        }
                        // A null or empty result leaves the previous names showing instead of
                        // clearing the grid.
                        if(list != null && list.size() >0){
                            mlist.clear();
                            mlist.addAll(list);
                            adapter.notifyDataSetChanged();
                        }


                    }
                });

    }


    @Override
    protected void setViewData() {
        // Only the initial fetch starts here; later fetches come from tab selection.
        getNetData();
    }
}
