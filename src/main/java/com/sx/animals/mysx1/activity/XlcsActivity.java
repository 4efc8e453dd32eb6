/*
 * Lists test questions for one of eight categories, reading them from a JSON asset rather than the
 * network. The "pos" extra picks the category name and header image. The name plus ".json" is the
 * asset read; it is parsed with Gson into XlcsBean and copied into mList. The adapter is built
 * over mList before loading, so a load only refills that list and notifies the adapter. Tapping a
 * row opens XlcsDesActivity with that row's bean in the "resData" extra. initData and setViewData
 * do nothing here.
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

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.XlcsBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class XlcsActivity extends BaseActivity {


    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    /**
     * Category names, index-aligned with img; "pos" must be 0 to 7 or the array access throws.
     */
    private String[] subcatCode = {"人生", "工作", "性格", "感情", "生活", "社交", "财富", "综合"};
    private Integer[] img = {R.drawable.rensheng, R.drawable.gongzuo, R.drawable.xingge, R.drawable.ganqing,
            R.drawable.shenghuo, R.drawable.shejiao, R.drawable.caifu, R.drawable.zonghe};
    /**
     * Overwritten in initView; the initial value equals subcatCode[0].
     */
    private String code = "人生";
    private CommonAdapter<XlcsBean.DataBean> adapter;

    /**
     * The only list the adapter holds. It is changed in place and never replaced, so the adapter
     * keeps seeing it.
     */
    private ArrayList<XlcsBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xlcs);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        int position = getIntent().getIntExtra("pos", 0);
        code = subcatCode[position];
        ivLogo.setImageResource(img[position]);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(linearLayoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter must exist before getNewData, which calls notifyDataSetChanged on it.
        initAdapter();
        getNewData(code);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<XlcsBean.DataBean>(XlcsActivity.this, R.layout.item_question, mList) {
            @Override
            protected void convert(ViewHolder holder, XlcsBean.DataBean data, int position) {
                holder.setText(R.id.tv_title, data.getTitle());
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(XlcsActivity.this, XlcsDesActivity.class);
                // XlcsDesActivity reads this back with getSerializableExtra, so the bean type must
                // stay Serializable.
                intent.putExtra("resData", mList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void getNewData(String code) {
        baseShowWaiting();
        try {
            // Example: pos 1 reads the asset named 工作.json.
            String jsonStr = ConvertUtils.toString(getAssets().open(code + ".json"));
            XlcsBean xlcsBean = new Gson().fromJson(jsonStr, XlcsBean.class);
            if (xlcsBean != null) {
                List<XlcsBean.DataBean> list = xlcsBean.getData();
                // Null or empty data leaves mList as it was, which is empty on the first load.
                if (list != null && list.size() > 0) {
                    mList.clear();
                    mList.addAll(list);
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
    protected void initData() {

    }

    @Override
    protected void setViewData() {

    }
}
