/*
 * Shows one test question from the "resData" extra with its answer choices, and shows the chosen
 * answer's text on request. initView reads the bean and its detail list, initData sets the title
 * bar and header texts, and setViewData binds the choices. Tapping a choice records its index and
 * content and redraws every row to move the highlight. Tapping tv_show then prints the stored
 * content, or shows a toast if no choice has been made yet.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.XlcsBean;
import com.sx.animals.mysx1.utils.SingleToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class XlcsDesActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv)
    RecyclerView rvHome;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_res)
    TextView tvRes;

    /**
     * Must be present in the intent; initView and initData dereference it without a null check.
     */
    private XlcsBean.DataBean resData;
    private CommonAdapter<XlcsBean.DataBean.DetailBean> adapter;
    /**
     * The detail list from resData, shared by the adapter and the click handler so a row index
     * maps to the same choice.
     */
    private List<XlcsBean.DataBean.DetailBean> list;
    /**
     * Empty until a choice is tapped; onViewClicked treats an empty value as no choice made.
     */
    private String res = "";
    /**
     * Index of the highlighted choice. Starting at 10 means no row is highlighted at first as long
     * as there are at most ten choices.
     */
    private int select = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xlcs_des);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        resData = (XlcsBean.DataBean) getIntent().getSerializableExtra("resData");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(linearLayoutManager);
        list = resData.getDetail();
    }

    @Override
    protected void initData() {
        initTitleBar(R.id.titlebar, "心理测试");
        tvTitle.setText(resData.getTitle());
        tvName.setText(resData.getQuestion());
    }

    @Override
    protected void setViewData() {
        adapter = new CommonAdapter<XlcsBean.DataBean.DetailBean>(XlcsDesActivity.this, R.layout.item_answer, list) {
            @Override
            protected void convert(ViewHolder holder, XlcsBean.DataBean.DetailBean data, int position) {
                holder.setText(R.id.tv_gid, data.getGid());
                holder.setText(R.id.tv_title, data.getGval());
                // Only the row whose index equals select gets the lan background. Every other row
                // is reset to white so a recycled holder does not keep an old highlight.
                if (position == select) {
                    holder.setBackgroundRes(R.id.ll_ans, R.color.lan);
                } else {
                    holder.setBackgroundRes(R.id.ll_ans, R.color.white);
                }
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                select = position;
                res = list.get(position).getContent();
                // A full refresh repaints the previously highlighted row white as well as the new
                // one.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @OnClick(R.id.tv_show)
    public void onViewClicked() {
        // Also true when the chosen answer's content is null or empty.
        if (TextUtils.isEmpty(res)){
            SingleToast.toast(getBaseContext(),"请选择一个选项！");
            return;
        }
        tvRes.setText(res);
    }
}
