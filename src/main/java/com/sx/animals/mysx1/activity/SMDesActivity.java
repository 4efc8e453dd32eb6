/*
 * Shows one description page. The intent extras give the title-bar text and the name of a bundled
 * asset, name plus ".json", which initData parses with Gson into SMDesBean. initData keeps the
 * content list of the first ListBase entry. setViewData then renders one entry as HTML text and
 * loads another as an image with Glide.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.SMDesBean;
import com.sx.animals.mysx1.utils.ConvertUtils;

import java.io.IOException;
import java.util.List;

public class SMDesActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_des)
    TextView tvDes;

    private String title;
    private String name;
    private int id;

    private List<SMDesBean.DBean.ListBaseBean.ContentBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jmdes);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
          // Both extras are read before initTitleBar and initData, which use them.
          title =  getIntent().getStringExtra("title");

          name = getIntent().getStringExtra("name");

        initTitleBar(R.id.titlebar,title);

    }

    @Override
    protected void initData() {
        baseShowWaiting();
        try {


            // The asset stem comes from the "name" extra; a missing asset throws IOException,
            // caught below.
            String json = ConvertUtils.toString(getAssets().open(name+".json"));

            Gson gson = new Gson();
            SMDesBean smDesBean = gson.fromJson(json, SMDesBean.class);
            if(smDesBean != null){

                // Only ListBase entry 0 is used, so at least one entry is required; later entries
                // are ignored.
                list = smDesBean.getD().getListBase().get(0).getContent();



            }


            // The dialog closes after parsing on success and in the catch on IOException.
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }

    @Override
    protected void setViewData() {
        // Runs after initData has filled list. Content entry 2 holds the HTML description and
        // entry 1 the image source passed to Glide, so the list needs at least three entries.
        tvDes.setText(Html.fromHtml(list.get(2).getDetail()));

        Glide.with(this).load(list.get(1).getDetail()).into(ivLogo);

    }
}
