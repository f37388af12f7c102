// Stand-in for OkHttp Profiler's com.localebro.okhttpprofiler.OkHttpProfilerInterceptor (localebro okhttp-profiler, not served by any registry).
// Logs each request and its response (method, URL, code, duration) through android.util.Log.
package com.localebro.okhttpprofiler;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpProfilerInterceptor implements Interceptor {

    private static final String TAG = "OKPRFL";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
