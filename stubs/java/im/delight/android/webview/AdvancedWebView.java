/*
 * Stand-in for AdvancedWebView of the im.delight Android-AdvancedWebView library, written for
 * this project from the calls the app makes on it.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView with a page listener, switches for geolocation, mixed content and cookies, and
 * extra HTTP headers sent with every {@link #loadUrl(String)}.
 */
public class AdvancedWebView extends WebView {

    /** Page events reported to the app. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                 long contentLength, String contentDisposition, String userAgent);

        /**
         * This stub never calls onDownloadRequested or onExternalPageRequest, unlike the library,
         * which reports downloads and links to other hosts.
         */
        void onExternalPageRequest(String url);
    }

    private final Map<String, String> httpHeaders = new LinkedHashMap<String, String>();
    private Listener listener;

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the listener and installs a WebViewClient that reports page start, finish and
     * (main-frame) errors to it. A WebViewClient set later replaces this one.
     */
    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (AdvancedWebView.this.listener != null) {
                    AdvancedWebView.this.listener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (AdvancedWebView.this.listener != null) {
                    AdvancedWebView.this.listener.onPageFinished(url);
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (AdvancedWebView.this.listener != null) {
                    AdvancedWebView.this.listener.onPageError(errorCode, description, failingUrl);
                }
            }
        });
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(allowed
                    ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
        }
    }

    /** Stores a header sent with every later {@link #loadUrl(String)}. */
    public void addHttpHeader(String name, String value) {
        httpHeaders.put(name, value);
    }

    @Override
    public void loadUrl(String url) {
        if (httpHeaders.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, new HashMap<String, String>(httpHeaders));
        }
    }
}
