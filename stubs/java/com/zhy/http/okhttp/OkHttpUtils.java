/*
 * Stand-in for OkHttpUtils of the com.zhy okhttputils library, written for this project from
 * the calls the app makes on it. It hands the request on to okhttp3.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * {@code OkHttpUtils.get().url(u).addParams(k, v).build().execute(callback)}: an asynchronous
 * GET on one shared OkHttpClient; the callback runs on the main thread.
 */
public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** Collects the URL and the query parameters of a GET. */
    public static class GetBuilder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<String, String>();

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        /** Added to the URL as a URL-encoded query parameter. */
        public GetBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public RequestCall build() {
            return new RequestCall(url, params);
        }
    }

    /** A built GET, sent by {@link #execute(StringCallback)}. */
    public static class RequestCall {
        private final String url;
        private final Map<String, String> params;
        private final int id = 0;

        RequestCall(String url, Map<String, String> params) {
            this.url = url;
            this.params = new LinkedHashMap<String, String>(params);
        }

        public void execute(final StringCallback callback) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            Request request = new Request.Builder().url(urlBuilder.build()).get().build();
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    postError(mainHandler, callback, call, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            postError(mainHandler, callback, call,
                                    new IOException("HTTP " + response.code() + " for " + call.request().url()));
                            return;
                        }
                        final String text = response.body().string();
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(text, id);
                            }
                        });
                    } catch (IOException e) {
                        postError(mainHandler, callback, call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private void postError(Handler mainHandler, final StringCallback callback, final Call call,
                               final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(call, e, id);
                }
            });
        }
    }
}
