/*
 * Shows local HTML or text pages in a WebView, with a scrollable tab row choosing which page. The
 * "title" extra picks the mode: two titles load per-animal HTML from assets, 面相分析 loads
 * per-feature text files decoded as gbk, and any other title hides the tabs and loads the "url"
 * extra. initView configures the WebView and loads the first page. initData builds the tabs and
 * maps each selected tab index to a file name. setViewData installs the client that decides how
 * links and SSL errors are handled.
 */
package com.sx.animals.mysx1.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SXXGActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.web)
    WebView mWebview;
    private WebSettings mWebSettings;
    /**
     * Tab labels for the two animal modes and the url mode, index-aligned with codelist.
     */
    private String[] sxNameList = {"子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇", "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪"};
    /**
     * File name parts in the same order as sxNameList, so tab i loads the file for codelist[i].
     */
    private String[] codelist = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Tab labels and file name parts for the 面相分析 mode; tab i loads mx_ plus mxcodelist[i] plus
     * .txt.
     */
    private String[] mxcodelist={"鼻子","额头","耳朵","脸","眉毛","人中","头发","下巴","嘴巴"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yj);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        // Must be set before initData runs, because both methods branch on titleName.
        titleName = getIntent().getStringExtra("title");
        initTitleBar(R.id.titlebar, titleName);

        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//支持js
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        mWebSettings.setDomStorageEnabled(true);//开启DOM storage API 功能
        mWebSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        mWebSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        mWebSettings.setTextSize(WebSettings.TextSize.LARGEST);

        // equals throws NullPointerException if the "title" extra is absent. Each initial load is
        // the page for tab 0 of that mode's list.
        if (titleName.equals("生肖性格")) {
            mWebview.loadUrl("file:///android_asset/sxxg/character_鼠.html");
        } else if (titleName.equals("生肖优缺")) {
            mWebview.loadUrl("file:///android_asset/sxxg/excellencedefect_鼠.html");
        }else if (titleName.equals("面相分析")){
            // The text assets are decoded as gbk, and the setting stays in force for later tab
            // loads in this mode.
            mWebSettings.setDefaultTextEncodingName("gbk");
            mWebview.loadUrl("file:///android_asset/mxfx/mx_鼻子.txt");
        } else {
            // The tab row is hidden here, though initData still adds the twelve animal tabs to it.
            mTabLayout.setVisibility(View.GONE);
            mWebSettings.setDefaultTextEncodingName("gbk");
            mWebview.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @Override
    protected void initData() {
        List<String> stringList = new ArrayList<>();
        // The tab count must match the array indexed in onTabSelected: nine tabs for this mode,
        // twelve otherwise.
        if (titleName.equals("面相分析")){
            for (int i = 0; i < mxcodelist.length; i++) {
                stringList.add(mxcodelist[i]);
            }
        }else {
            for (int i = 0; i < sxNameList.length; i++) {
                stringList.add(sxNameList[i]);
            }
        }
        for (int i = 0; i < stringList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(stringList.get(i)));
        }
        // The listener is set after the tabs are added, so selecting the first tab on add triggers
        // no load; initView has already loaded that page.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                if (titleName.equals("生肖性格")) {
                    // Example: tab 3 loads character_兔.html.
                    mWebview.loadUrl("file:///android_asset/sxxg/character_" + codelist[index] + ".html");
                } else if (titleName.equals("生肖优缺")) {
                    mWebview.loadUrl("file:///android_asset/sxxg/excellencedefect_" + codelist[index] + ".html");
                }else {
                    mWebview.loadUrl("file:///android_asset/mxfx/mx_"+mxcodelist[index]+".txt");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void setViewData() {
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any SSL error, so such a page is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for URLs containing this text means the WebView does not load
                // them and no other app is asked to open them.
                if (url.contains("fututa")) {
                    return true;
                }
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }
                // Non-http schemes are handed to other apps
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector leaves the system to resolve the intent from
                    // its data and the browsable category alone.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }
}
