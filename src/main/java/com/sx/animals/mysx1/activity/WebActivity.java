package com.sx.animals.mysx1.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;

/**
 * Shows the page named by the "url" extra. The title bar shows the "titleName" extra, or nothing
 * when it is absent. Web2Activity and Web3Activity are this same screen under other names.
 */
public class WebActivity extends BaseActivity {

    /**
     * Found with findViewById in initView, so it stays null until initView runs.
     */
    WebView mWebview;
    private WebSettings mWebSettings;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        initData();
        // setViewData needs mWebSettings from initView and url from initData, so this order must
        // hold.
        setViewData();
    }

    @Override
    protected void initView() {
        // titleName was read from the intent by BaseActivity.
        initTitleBar(R.id.titlebar, titleName);
        mWebview = findViewById(R.id.web);

        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//支持js
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        mWebSettings.setDomStorageEnabled(true);//开启DOM storage API 功能
        mWebSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
    }

    @Override
    protected void initData() {
        // Null when the extra is absent.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void setViewData() {
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps http and https pages inside the WebView.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // Non-http schemes are handed to other apps. Nothing happens if none handles it.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // With component and selector null, the intent resolves only by action, data
                    // and the browsable category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
                // True stops the WebView from loading the URL itself, whether or not another app
                // took it.
                return true;
            }
        });
        // Text pages are GBK, read as SXXGActivity reads them; HTML pages keep their meta charset.
        mWebSettings.setDefaultTextEncodingName("gbk");
        mWebview.loadUrl(url);
    }

    /**
     * Back goes back in the page history first, and leaves the screen only from the first page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history. Otherwise the activity handles it
        // as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
