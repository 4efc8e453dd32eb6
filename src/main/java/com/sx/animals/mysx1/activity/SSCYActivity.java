/*
 * Shows a fixed list of entries under a background image, read from the bundled asset 三世财运.json
 * and parsed with Gson into SSCYBean. initView sets the title and image, and initData gives the
 * RecyclerView a vertical layout manager. setViewData then parses the asset synchronously and
 * attaches an adapter whose rows show three text fields per entry.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.SSCYBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.List;

public class SSCYActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    private List<SSCYBean.ContentBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cglm);

        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar,"三世财运");

        // The background image is fixed rather than taken from an extra.
        ivBg.setImageResource(R.drawable.bg_caishen);


    }

    @Override
    protected void initData() {
        // The layout manager is set here, before setViewData attaches the adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void setViewData() {

        baseShowWaiting();
        try {
            // The asset stem is the same literal as the title, so the file opened is 三世财运.json.
            String json = ConvertUtils.toString(getAssets().open("三世财运" + ".json"));

            Gson gson = new Gson();

            SSCYBean sscyBean = gson.fromJson(json, SSCYBean.class);

            // A null parse result skips the adapter, so the list stays empty.
            if(sscyBean != null){
                list = sscyBean.getContent();

                CommonAdapter adapter  =new CommonAdapter<SSCYBean.ContentBean>(this,R.layout.item_text4,list) {

                    @Override
                    protected void convert(ViewHolder holder, SSCYBean.ContentBean contentBean, int position) {
                        // Each row shows the entry's Val, CaiYun and JieShi values in tv_val,
                        // tv_ming and tv_zj.
                        holder.setText(R.id.tv_val,contentBean.getVal());
                        holder.setText(R.id.tv_ming,contentBean.getCaiYun());
                        holder.setText(R.id.tv_zj,contentBean.getJieShi());

                    }
                };
                rvHome.setAdapter(adapter);
            }

            // The dialog closes on both success and IOException; a missing asset only prints the
            // stack trace.
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
