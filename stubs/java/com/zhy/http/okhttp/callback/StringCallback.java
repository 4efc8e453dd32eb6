/*
 * Stand-in for StringCallback of the com.zhy okhttputils library, written for this project
 * from the calls the app makes on it.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/** Result of a request, delivered on the Android main thread. */
public abstract class StringCallback {

    /** The call failed, or the server answered with a status outside 2xx. */
    public abstract void onError(Call call, Exception e, int id);

    /** The body of a 2xx answer. */
    public abstract void onResponse(String response, int id);
}
