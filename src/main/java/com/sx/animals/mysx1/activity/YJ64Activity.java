package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;

/**
 * 易经64卦: one scrollable tab per hexagram. Tab n loads the bundled page yj64/<name>.html.
 */
public class YJ64Activity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.web)
    WebView mWebview;
    private WebSettings mWebSettings;
    /**
     * Tab labels in King Wen order. Each entry is also the asset name yj64/<entry>.html.
     */
    private String[] yjNameList = {
            "乾", "坤", "屯", "蒙", "需", "讼", "师", "比",
            "小畜", "履", "泰", "否", "同人", "大有", "谦", "豫",
            "随", "蛊", "临", "观", "噬嗑", "贲", "剥", "复",
            "无妄", "大畜", "颐", "大过", "坎", "离", "咸", "恒",
            "遁", "大壮", "晋", "明夷", "家人", "睽", "蹇", "解",
            "损", "益", "夬", "姤", "萃", "升", "困", "井",
            "革", "鼎", "震", "艮", "渐", "归妹", "丰", "旅",
            "巽", "兑", "涣", "节", "中孚", "小过", "既济", "未济"
    };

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
        initTitleBar(R.id.titlebar, "易经64卦");

        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//支持js
        mWebSettings.setDomStorageEnabled(true);//开启DOM storage API 功能
        mWebSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        // The largest text size applies to every page this WebView loads, not only the first.
        mWebSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // Keeps every page inside this WebView.
        mWebview.setWebViewClient(new WebViewClient());

        // The first page matches the first tab. The listener is registered after the tabs are
        // added, so it does not fire for the initial selection.
        mWebview.loadUrl("file:///android_asset/yj64/" + yjNameList[0] + ".html");
    }

    @Override
    protected void initData() {
        // Tab index equals array index. The listener relies on this to map a tab back to its page
        // name.
        for (int i = 0; i < yjNameList.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(yjNameList[i]));
        }
        // In scrollable mode, all 64 tabs keep their natural width instead of being squeezed into
        // the screen.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position indexes yjNameList directly, so the tabs and the names must keep
                // the same length and order.
                mWebview.loadUrl("file:///android_asset/yj64/" + yjNameList[tab.getPosition()] + ".html");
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

    }
}
