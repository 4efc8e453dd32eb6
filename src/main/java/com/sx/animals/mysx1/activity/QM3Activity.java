/*
 * Lists first- and last-name pairs with their pinyin, read from the asset titleName plus ".json"
 * and parsed with Gson into SBTQMBean. initView sets a vertical layout manager and a divider
 * decoration. setViewData then loads the file synchronously and attaches a new adapter over the
 * parsed content list.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.SBTQMBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.List;

public class QM3Activity extends BaseActivity {

    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    private List<SBTQMBean.ContentBean> list;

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
        initTitleBar(R.id.titlebar,titleName);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layoutManager);

        // RecyclerView keeps every decoration added, so this must run only once per view.
        rvHome.addItemDecoration(new MyItemDecoration(this,LinearLayoutManager.VERTICAL));



    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        baseShowWaiting();
        try {

            // titleName is used as the file stem; a missing asset raises IOException, which
            // dismisses the dialog and leaves the list empty.
            String json = ConvertUtils.toString(getAssets().open(titleName+".json"));
            Gson gson = new Gson();
            SBTQMBean sbtqmBean = gson.fromJson(json, SBTQMBean.class);
            // With a null parse result no adapter is set and the list stays empty.
            if(sbtqmBean != null){
                list = sbtqmBean.getContent();
                CommonAdapter adapter = new CommonAdapter<SBTQMBean.ContentBean>(this, R.layout.item_qm3, list) {
                    @Override
                    protected void convert(ViewHolder holder, SBTQMBean.ContentBean contentBean, int position) {

                      holder.setText(R.id.tv_name1,contentBean.getFirstName());
                      holder.setText(R.id.tv_name2,contentBean.getLastName());

                      // Each pinyin line gets a fixed label prefix before the bean's value.
                      holder.setText(R.id.tv_py1,"拼音:"+contentBean.getFirstPinYin());
                        holder.setText(R.id.tv_py2,"拼音:"+contentBean.getLastPinYin());

                    }
                };
                rvHome.setAdapter(adapter);
            }

            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
