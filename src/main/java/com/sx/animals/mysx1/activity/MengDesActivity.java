/*
 * Fetches a list of description strings for one item, chosen by the "id" extra, from a remote JSON
 * query and shows them in a vertical list. initView reads the id and sets the layout manager,
 * initData creates the adapter over mengList, and setViewData shows a waiting indicator and sends
 * the GET request. The response callback parses the body with Gson, refills mengList in place and
 * notifies the adapter. A network error or an unparseable body gives a toast instead.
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
import com.sx.animals.mysx1.bean.MengDesBean;
import com.sx.animals.mysx1.utils.SingleToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MengDesActivity extends BaseActivity {
    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    private String id;
    /**
     * The adapter keeps this same list object, so the callback clears and refills it rather than
     * assigning a new list.
     */
    private List<String> mengList = new ArrayList<>();
    private CommonAdapter<String> madapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dgzr);
        ButterKnife.bind(this);
        initView();
        // initData must run before setViewData. It creates madapter, which the response callback
        // notifies.
        initData();
        setViewData();
    }

    @Override
    protected void initView() {

        // Read before setViewData builds the request. A missing extra is concatenated as the text
        // "null".
        id = getIntent().getStringExtra("id");
        initTitleBar(R.id.titlebar, titleName);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layoutManager);

    }

    @Override
    protected void initData() {
        initMengList();

    }


    /**
     * 获取梦的描述数据
     */
    @Override
    protected void setViewData() {
        // Both callbacks dismiss this indicator, so it goes away on success and on failure alike.
        baseShowWaiting();

        String url = "http://v.juhe.cn/dream/queryid?key=YOUR_API_KEY&id=" + id;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        baseDismissWaiting();
                        SingleToast.toast(MengDesActivity.this, getString(R.string.net_failed));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The indicator is dismissed before parsing, so it also closes on the
                        // parse-failure path that returns early.
                        baseDismissWaiting();

                        Gson gs = new Gson();
                        MengDesBean.ResultBean result;
                        try {
                            MengDesBean bean = gs.fromJson(response, MengDesBean.class);
                            result = bean.getResult();
                        } catch (RuntimeException e) {
                            // Not JSON (an error page) or an empty body: the request failed.
                            SingleToast.toast(MengDesActivity.this, getString(R.string.net_failed));
                            return;
                        }
                        if (result!=null)
                        {
                            List<String> list = result.getList();
                            // A null or empty list leaves the rows already shown in place and
                            // gives no message.
                            if (list != null && list.size()>0)
                            {
                                mengList.clear();
                                mengList.addAll(list);
                                // notifyDataSetChanged is needed because the adapter's list was
                                // changed in place after it was attached.
                                madapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }

    /**
     * The adapter is attached to rvHome while mengList is still empty, so the list shows nothing
     * until a response arrives.
     */
    private void initMengList() {
        madapter = new CommonAdapter<String>(MengDesActivity.this, R.layout.item_text2, mengList) {
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                // Each string is shown in the tv_time view of the item_text2 row.
                viewHolder.setText(R.id.tv_time,item);
            }
        };
        rvHome.setAdapter(madapter);
    }

}
