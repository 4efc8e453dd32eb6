/*
 * Shows a fixed web page in an AdvancedWebView under a title bar. initView configures the web view
 * and starts the load, and initListener sets up the title bar. requestServerData installs a
 * back-key listener that posts to handler, which steps the page history back. MywebviewClient
 * keeps http and https links inside the view and hands other schemes to the system as VIEW
 * intents. The AdvancedWebView.Listener callbacks are empty, and the web view is destroyed in
 * onDestroy.
 */
package com.sx.animals.mysx1.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.views.TitleBar;

import im.delight.android.webview.AdvancedWebView;

public class WebFragment extends BaseFragment implements AdvancedWebView.Listener {

    @BindView(R.id.webview)
    AdvancedWebView mWebView;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    private String loadurl = "https://m.21jingji.com/readnumber/app";
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_layout_fragment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {

        // Registers this fragment for the page callbacks at the bottom of the class.
        mWebView.setListener(getActivity(), this);
        mWebView.setGeolocationEnabled(false);
        // Allows plain-http resources on pages loaded over https.
        mWebView.setMixedContentAllowed(true);
        mWebView.setCookiesEnabled(true);
        mWebView.setThirdPartyCookiesEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mWebView.addHttpHeader("X-Requested-With", "");
        // This client handles link navigation through shouldOverrideUrlLoading below.
        mWebView.setWebViewClient(new MywebviewClient());
        mWebView.loadUrl(loadurl);
    }

    @Override
    protected void initListener() {
        // Sets the fixed title text and hides the left title-bar button.
        titleBar.titleTV.setText("数读");
        titleBar.leftIBN.setVisibility(View.GONE);
    }

    @Override
    protected void requestServerData() {
        mWebView.setOnKeyListener(new View.OnKeyListener() {

                                      @Override
                                      public boolean onKey(View v, int keyCode, KeyEvent event) {

                                          // The key is taken only when the page has history.
                                          // Otherwise, returning false lets the back press reach
                                          // the activity.
                                          if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {

                                              // Both the down and the up event are consumed, but
                                              // goBack is posted only for ACTION_DOWN, so one
                                              // press moves back exactly one page.
                                              if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                                  handler.sendEmptyMessage(1);
                                              }
                                              return true;
                                          }
                                          return false;
                                      }
                                  }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The view is kept for reuse until the fragment itself goes, so the page is released here.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    public class MywebviewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("shouldOverride", "shouldOverrideUrlLoading: "+url );
            // Web links load in the same view and return true, so the default handling never sees
            // them.
            if (url.startsWith("http:") || url.startsWith("https:") ) {
                view.loadUrl(url);
                return true;
            }
            // Any other scheme, for example a mailto: link, becomes a VIEW intent limited to
            // browsable activities.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and the selector leaves the URI alone to choose the receiving
            // app.
            intent.setComponent(null);
            intent.setSelector(null);
            // NEW_TASK lets the target start in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("shouldOverride", "no activity for: " + url);
            }
            // Returns true in both branches, so the web view never tries to load a non-web scheme
            // itself, even when no app could take it.
            return true;
        }
    }
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 1 is the only message handled, and it is sent by the back-key listener.
            switch (msg.what) {
                case 1:
                    mWebView.goBack();
                    break;
            }
        }
    };

    /**
     * These listener callbacks are empty, so page start, finish, error, download and external-page
     * events have no effect here.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
