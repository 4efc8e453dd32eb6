/*
 * Shows a fixed vertical list of 17 images, each captioned with the FuName entry at the same
 * position. initView sets the title and the list's layout, initData copies FuPic into FuList, and
 * setViewData attaches an adapter that loads each image with Glide. No click listener is set, so
 * the rows do not respond to taps.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 开运灵符
 */
public class KYLFActivity extends BaseActivity {

    @BindView(R.id.rv_chart)
    RecyclerView rvHome;

    /**
     * Parallel to FuPic: entry i is the caption for image i. Both arrays must keep the same order
     * and length (17 each).
     */
    private String[] FuName = {"爱情符", "安胎符", "避免口舌符",
            "表白符", "赌博必赢符", "断情符",
            "富贵幸运符", "考试符", "利人缘符",
            "旅行平安符", "破邪符", "求子符",
            "去除噩梦符", "小儿止哭符", "心愿达成符",
            "招财进宝符", "壮胆符",};

    /**
     * Seventeen drawable ids whose order must match FuName.
     */
    private Integer[] FuPic = {R.drawable.aqf, R.drawable.atf, R.drawable.bmksf, R.drawable.bbf,
            R.drawable.fdbsf, R.drawable.dqf, R.drawable.fgxyf, R.drawable.ksf,
            R.drawable.lryf, R.drawable.lxpaf, R.drawable.pxf, R.drawable.qzf,
            R.drawable.qcemf, R.drawable.xrzkf, R.drawable.xydcf, R.drawable.zcjbf,
            R.drawable.zdf,};

    /**
     * Copy of FuPic that backs the adapter; its size sets the row count.
     */
    private ArrayList<Integer> FuList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as JieQiActivity, so the list is found under rv_chart.
        setContentView(R.layout.activity_jie_qi);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar,"开运灵符");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(manager);
        rvHome.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        for (int i = 0; i < FuPic.length; i++){
            FuList.add(FuPic[i]);
        }
    }

    @Override
    protected void setViewData() {
        // Each row takes its image and caption from the same position. An image added without a
        // matching name would index past the end of FuName.
        CommonAdapter adapter = new CommonAdapter<Integer>(this,R.layout.item_pic4,FuList) {
            @Override
            protected void convert(ViewHolder holder, Integer pic, int position) {
                ImageView iv = holder.getView(R.id.iv_pic);
                Glide.with(KYLFActivity.this).load(pic).into(iv);
                // Position 3 shows the bbf image with the caption "表白符".
                holder.setText(R.id.tv_name,FuName[position]);
            }
        };
        rvHome.setAdapter(adapter);

    }
}
