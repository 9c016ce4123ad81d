/*
 * OkHttp interceptor that lets the call proceed, measures how long it took and writes one debug
 * line through LogUtil, then hands the response back unchanged.
 */
package com.dalrelor.common.http;

import com.dalrelor.common.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request with its status, time and the start of the response body.
 */
public class LogInterceptor implements Interceptor {

    private static final long MAX_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        // peekBody copies at most MAX_BODY (64 KiB) bytes, so the caller can still read the whole
        // body afterwards.
        LogUtil.d(request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + "ms)\n"
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
