/*
 * Shows one news item. Its title, time and a summary come from the intent extras, and a request to
 * the detail endpoint then replaces the summary with the full content rendered from HTML. initView
 * sets the title bar and reads the "api" extra, initData fills the three text views, and
 * setViewData sends the GET request whose callback fills tvEvent.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.NewsDesBean;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.utils.SingleToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class NewsDetailActivity extends BaseActivity {
    @BindView(R.id.tv_event)
    TextView tvEvent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ptime)
    TextView tvPtime;

    /**
     * This is the path suffix appended to Constant.HOME_DES to form the request URL. initView sets
     * it, so initView has to run before setViewData.
     */
    private String api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        initView();
        // initData fills the text views before setViewData starts the request. The summary from
        // the extras stays visible until a response arrives, and after a failed request.
        initData();
        setViewData();
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titlebar,titleName);
        api=getIntent().getStringExtra("api");
    }

    @Override
    protected void setViewData() {
        baseShowWaiting();
        OkHttpUtils
                .get()
                .url(Constant.HOME_DES+api)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The toast uses the base context, and the waiting indicator is dismissed
                        // after it.
                        SingleToast.toast(getBaseContext(),getString(R.string.server_interface_error));
                        baseDismissWaiting();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        final Gson gs = new Gson();
                        try
                        {
                            NewsDesBean bean = gs.fromJson(response, NewsDesBean.class);
                            // Gson returns null for an empty body, and in that case the summary
                            // stays as it is.
                            if (bean!=null)
                            {
                                // Html.fromHtml turns the content's markup into styled text, which
                                // replaces the summary set in initData.
                                tvEvent.setText(Html.fromHtml(bean.getContent()));

                            }
                        }
                        catch (Exception e)
                        {
                            // A parse failure is only logged, and the text views keep what
                            // initData put there.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvPtime.setText(getIntent().getStringExtra("time"));
        // The callers send the item's description under "titleName".
        tvEvent.setText(titleName);



    }
}
