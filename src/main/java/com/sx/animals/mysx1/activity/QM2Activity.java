/*
 * Shows a vertical list of names read from a bundled asset named titleName plus ".json" and parsed
 * with Gson into YWQMBean. One item layout serves four title variants. convert fills, shows or
 * hides the meaning, fate and five-element views depending on which title is set. Loading runs
 * synchronously in setViewData with the waiting dialog shown around it.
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
import com.sx.animals.mysx1.bean.YWQMBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.List;

public class QM2Activity extends BaseActivity {

    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    /**
     * Content entries of the parsed asset, used as the adapter's data.
     */
    private List<YWQMBean.ContentBean> list;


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

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        baseShowWaiting();
        try {

            // The asset stem is titleName itself; for example, a title of 小名取名 opens 小名取名.json. A
            // missing asset throws IOException, which is caught below.
            String json = ConvertUtils.toString(getAssets().open(titleName+".json"));
            Gson gson = new Gson();
            YWQMBean ywqmBean = gson.fromJson(json, YWQMBean.class);
            // A null parse result sets no adapter, so the screen stays empty.
            if(ywqmBean != null){
                list = ywqmBean.getContent();
                CommonAdapter adapter = new CommonAdapter<YWQMBean.ContentBean>(this, R.layout.item_qm2, list) {
                    @Override
                    protected void convert(ViewHolder holder, YWQMBean.ContentBean contentBean, int position) {
                        holder.setText(R.id.tv_name,contentBean.getName());
                        // titleName is fixed for the activity, so every row takes the same branch.
                        // Each branch sets both optional views' visibility itself instead of
                        // relying on layout defaults.
                        if(titleName.equals("四字取名")){
                            // In this variant the five-element value goes into tv_meaning and the
                            // pinyin into tv_fate, while tv_wuxin is hidden.
                            holder.setText(R.id.tv_meaning,"五行:"+contentBean.getWuXing());
                            holder.setText(R.id.tv_fate,"拼音:"+contentBean.getPinYin());
                            holder.setVisible(R.id.tv_fate,true);
                            holder.setVisible(R.id.tv_wuxin,false);
                        }else if(titleName.equals("英文取名")){
                            holder.setText(R.id.tv_wuxin,"五行:"+contentBean.getWuXing());
                            holder.setText(R.id.tv_meaning,"含义:"+contentBean.getMeaning());
                            holder.setText(R.id.tv_fate,"命运:"+contentBean.getFate());
                            holder.setVisible(R.id.tv_fate,true);
                            holder.setVisible(R.id.tv_wuxin,true);
                        }else if(titleName.equals("小名取名")){
                            holder.setText(R.id.tv_meaning,"含义:"+contentBean.getMeaning());
                            holder.setVisible(R.id.tv_fate,false);
                            holder.setVisible(R.id.tv_wuxin,false);
                        }else{
                            holder.setText(R.id.tv_wuxin,"五行:"+contentBean.getFiveElement());
                            holder.setText(R.id.tv_meaning,"诗词:"+contentBean.getStanza());
                            holder.setText(R.id.tv_fate,"八字得分:"+contentBean.getBaZiScore());
                            holder.setVisible(R.id.tv_fate,true);
                            holder.setVisible(R.id.tv_wuxin,true);
                        }

                    }
                };
                rvHome.setAdapter(adapter);
            }

            // The dialog is dismissed on both the success and the IOException path; only
            // IOException is caught here.
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
