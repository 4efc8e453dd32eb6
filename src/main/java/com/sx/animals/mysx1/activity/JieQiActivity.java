/*
 * Shows a vertical list of images chosen by the "type" extra. "24节气" picks JqPic, "指纹分析" picks
 * ZwPic, and any other value picks LfPic. initView reads the type and sets the title, initData
 * copies the chosen array into JqList, and setViewData builds an adapter that loads each drawable
 * id with Glide. Only the "24节气" set reacts to taps, opening Web3Activity with a URL numbered by
 * the 1-based position.
 */
package com.sx.animals.mysx1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 24节气、指纹分析等图片列表
 */
public class JieQiActivity extends BaseActivity {

    @BindView(R.id.rv_chart)
    RecyclerView rvHome;

    /**
     * Taken from the "type" extra in initView. It picks both the image set and whether items
     * respond to taps, so initData and setViewData rely on initView running first.
     */
    private String type;

    private String[] Jieqi = {"立春", "雨水", "惊蛰", "春分",
            "清明", "谷雨", "立夏", "小满",
            "芒种", "夏至", "小暑", "大暑",
            "立秋", "处暑", "白露", "秋分",
            "寒露", "霜降", "立冬", "小雪",
            "大雪", "冬至", "大寒", "小寒",};

    /**
     * Holds 24 drawables in the same order as Jieqi; the tap URL numbers depend on this order.
     */
    private Integer[] JqPic = {R.drawable.jq_lichun, R.drawable.jq_yishui, R.drawable.jq_jingzhe, R.drawable.jq_chunfei,
            R.drawable.jq_qingming, R.drawable.jq_guyu, R.drawable.jq_lixia, R.drawable.jq_xiaoman,
            R.drawable.jq_manzhong, R.drawable.jq_xiazhi, R.drawable.jq_xiaoshu, R.drawable.jq_dashu,
            R.drawable.jq_liqiu, R.drawable.jq_chushu, R.drawable.jq_bailu, R.drawable.jq_qiufei,
            R.drawable.jq_hanlu, R.drawable.jq_shuanjiang, R.drawable.jq_lidong, R.drawable.jq_xiaoxue,
            R.drawable.jq_daxue, R.drawable.jq_dongzhi, R.drawable.jq_dahan, R.drawable.jq_xiaohan,};

    /**
     * Holds whichever of the three sets initData picks; it is the adapter's backing list.
     */
    private ArrayList<Integer> JqList = new ArrayList<>();

    /**
     * Ten images, used when type is "指纹分析".
     */
    private Integer[] ZwPic = {R.drawable.zw1,R.drawable.zw2,R.drawable.zw3,R.drawable.zw4,R.drawable.zw5,
                                R.drawable.zw6,R.drawable.zw7,R.drawable.zw8,R.drawable.zw9,R.drawable.zw10};

    /**
     * Twenty-four images, used for any type that matches neither of the other two labels.
     */
    private Integer[] LfPic = {R.drawable.f1,R.drawable.f2,R.drawable.f3,R.drawable.f4,R.drawable.f5,
                                R.drawable.f6,R.drawable.f7,R.drawable.f8,R.drawable.f9,R.drawable.f10,
                                R.drawable.f11,R.drawable.f12,R.drawable.f13,R.drawable.f14,R.drawable.f15,
                                R.drawable.f16,R.drawable.f17,R.drawable.f18,R.drawable.f19,R.drawable.f20,
                                R.drawable.f21,R.drawable.f22,R.drawable.f23,R.drawable.f24,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jie_qi);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        initTitleBar(R.id.titlebar,type);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(manager);
        rvHome.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        // Only an exact match on the two labels selects JqPic or ZwPic; every other string falls
        // through to LfPic.
        if (type.equals("24节气")){
            for (int i = 0; i < JqPic.length; i++){
                JqList.add(JqPic[i]);
            }
        } else if (type.equals("指纹分析")){
            for (int i = 0; i < ZwPic.length; i++){
                JqList.add(ZwPic[i]);
            }
        } else {
            for (int i = 0; i < LfPic.length; i++){
                JqList.add(LfPic[i]);
            }
        }

    }

    @Override
    protected void setViewData() {
        // Each row in item_pic shows one image, with the drawable resource id handed to Glide as
        // the load source.
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(this,R.layout.item_pic,JqList) {
            @Override
            protected void convert(ViewHolder holder, Integer pic, int position) {
                ImageView iv = holder.getView(R.id.iv_pic);
                Glide.with(JieQiActivity.this).load(pic).into(iv);
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps on the other two sets do nothing.
                if (type.equals("24节气")){
                    Intent i = new Intent(JieQiActivity.this,Web3Activity.class);
                    // Position 0 gives Constant.JQCX + "1.txt" and position 23 gives Constant.JQCX
                    // + "24.txt".
                    i.putExtra("url",Constant.JQCX + (position+1) + ".txt" );
                    startActivity(i);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
}
