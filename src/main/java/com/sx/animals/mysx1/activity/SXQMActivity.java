/*
 * Shows a large picture for one of twelve entries, chosen by the "position" extra, and lists
 * topics for that entry fetched over HTTP. initView sets the title and picture and stores
 * position. initData prepares a vertical list with dividers. setViewData sends a GET request whose
 * query value is codeList[position]. The reply is parsed with Gson into SXQMBean and its data list
 * is shown one row per item. On a network or parse failure a toast appears and the list stays
 * empty.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.SXQMBean;
import com.sx.animals.mysx1.utils.SingleToast;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class SXQMActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    /**
     * Index taken from the "position" extra, defaulting to 0. Both sxpicbig and codeList are read
     * with it, so it must be 0 to 11 or the array access throws.
     */
    private int position;

    /**
     * Twelve drawables in the same order as codeList, so one index picks the matching picture and
     * query value.
     */
    private Integer[] sxpicbig = {
            R.drawable.sxd_shu_big,
            R.drawable.sxd_niu_big,
            R.drawable.sxd_hu_big,
            R.drawable.sxd_tu_big,
            R.drawable.sxd_long_big,
            R.drawable.sxd_she_big,
            R.drawable.sxd_ma_big,
            R.drawable.sxd_yang_big,
            R.drawable.sxd_hou_big,
            R.drawable.sxd_ji_big,
            R.drawable.sxd_gou_big,
            R.drawable.sxd_zhu_big};

    /**
     * Already percent-encoded query values, appended to the URL as they stand with no further
     * encoding.
     */
    private String[] codeList = {"%E9%BC%A0", "%E7%89%9B", "%E8%99%8E", "%E5%85%94", "%E9%BE%99", "%E8%9B%87", "%E9%A9%AC", "%E7%BE%8A", "%E7%8C%B4", "%E9%B8%A1", "%E7%8B%97", "%E7%8C%AA"};
    /**
     * Set only from a parsed reply and null until then; the adapter built in onResponse is bound
     * directly to it.
     */
    private List<SXQMBean.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxqm);
        ButterKnife.bind(this);
        // Order matters: initView reads position, and setViewData then uses it to build the
        // request URL.
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        initTitleBar(R.id.titlebar, title);
        position = getIntent().getIntExtra("position", 0);
        ivPic.setImageResource(sxpicbig[position]);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(linearLayoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void setViewData() {
        // The waiting indicator is dismissed on both callback paths, error and response, before
        // anything else runs.
        baseShowWaiting();
        // Example: position 2 appends codeList[2] after "zodiac=" and shows sxpicbig[2] above the
        // list.
        OkHttpUtils.get().url("http://api.zodiac-topics.example/index.php/api/tool/GetZodiacTopics?zodiac=" + this.codeList[this.position]).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                baseDismissWaiting();
                SingleToast.toast(getBaseContext(), getString(R.string.net_failed));
            }

            @Override
            public void onResponse(String response, int id) {
                baseDismissWaiting();
                SXQMBean sxqmBean;
                try {
                    sxqmBean=new Gson().fromJson(response,SXQMBean.class);
                } catch (JsonSyntaxException e) {
                    // An answer that is not JSON, such as an error page, is a failed request.
                    SingleToast.toast(getBaseContext(), getString(R.string.net_failed));
                    return;
                }
                // Nothing is shown and no toast appears if the bean is null (Gson returns null for
                // an empty body) or its data is null or empty.
                if (sxqmBean != null) {
                    list=sxqmBean.getData();
                    if (list!=null&&list.size()>0) {
                        // A new adapter is created for each reply; each row shows the item's title
                        // and body.
                        CommonAdapter<SXQMBean.DataBean> commonAdapter = new CommonAdapter<SXQMBean.DataBean>(SXQMActivity.this, R.layout.item_sxqm, list) {
                            @Override
                            protected void convert(ViewHolder holder, SXQMBean.DataBean data, int position) {
                                holder.setText(R.id.tv_title, data.getTitle());
                                holder.setText(R.id.tv_des, data.getBody());
                            }
                        };
                        rvHome.setAdapter(commonAdapter);
                    }
                }
            }
        });
    }
}
