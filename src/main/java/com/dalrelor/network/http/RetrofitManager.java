/*
 * Builds Retrofit service proxies over one lazily created OkHttpClient, held by a process-wide
 * singleton. Each getter stores the caller's Context and shows a toast when no network is active.
 * It then builds a new Retrofit with an RxJava2 call adapter and a Gson converter; only the base
 * URL and the interface differ between getters. Every request passes the header interceptor, which
 * redirects one host to the configured base URL, attaches token and version headers, and reads the
 * body to detect a 401 code. On a 401 it clears the token and opens the login route.
 */
package com.dalrelor.network.http;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrelor.common.http.LogInterceptor;
import com.dalrelor.common.utils.JsonUtil;
import com.dalrelor.common.utils.LogUtil;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.R;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static final RetrofitManager sInstance = new RetrofitManager();
    /**
     * Overwritten by each getter and read by the interceptor at request time, so toasts and login
     * navigation use the context passed most recently.
     */
    private Context mContext;
    /**
     * Built once by okhttpclient and reused by every Retrofit, so builder changes take effect only
     * while this field is still null.
     */
    private OkHttpClient mOkHttpClient;

    public static RetrofitManager getInstance(){
        return sInstance;
    }

    private RetrofitManager(){ }

    /**
     * Reads SharedConstants.getUrl() on every call, so a changed base URL applies only to services
     * created afterward. Retrofit rejects a base URL whose path does not end in '/'.
     */
    public ApiService getApiService(Context context){
        this.mContext = context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null result means no active network. The check only shows a toast; the service is
        // still built and returned.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isNetworkAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (!isNetworkAvailable)
            ToastUtil.showMsg(context, "请检查网络");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SharedConstants.getUrl())
                .client(okhttpclient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Uses the fixed host instead of the configured URL. Requests to app.mall.example are still
     * redirected by the interceptor.
     */
    public <T> T getApiService(Context context, Class<T> apiService){
        this.mContext = context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isNetworkAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (!isNetworkAvailable)
            ToastUtil.showMsg(context, "请检查网络");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.example")
                .client(okhttpclient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(apiService);
    }

    /**
     * Equivalent to getApiService(context, ApiService.class): it uses the fixed host and the
     * ApiService interface.
     */
    public ApiService getDomaApiService(Context context){
        this.mContext = context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isNetworkAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (!isNetworkAvailable)
            ToastUtil.showMsg(context, "请检查网络");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.example")
                .client(okhttpclient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    private OkHttpClient okhttpclient(){
        if (mOkHttpClient == null) {
            // 1.创建okhttpclient.
            // 1.1 创建日志拦截器，用于输出日志.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
            // BODY logs the request and response lines, headers and bodies, which HttpLogger
            // buffers per exchange.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Application interceptors run in the order they are added, so the header interceptor
            // sees the response only after LogInterceptor and the network logger have handled it.
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .addNetworkInterceptor(interceptor)
                    .addInterceptor(getHeaderInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .proxy(Proxy.NO_PROXY) //不使用系统代理
                    .build();
        }
        return mOkHttpClient;
    }

    /**
     * 获取请求头拦截器
     *
     */
    private Interceptor getHeaderInterceptor() {

         return new Interceptor() {
             @Override
             public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Requests meant for the production host go to the base-URL setting instead.
                    HttpUrl base = HttpUrl.get(SharedConstants.getUrl());
                    if (request.url().host().equals("app.mall.example"))
                        request = request.newBuilder().url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
                  // A stored value of "-1" marks absence and sends an empty header. For example,
                  // version "2.1" gives "android-2.1". addHeader appends, so a header set by the
                  // service method is kept alongside.
                  request = request.newBuilder()
                          .addHeader("token",SharedPreferencesUtil.getString("token","-1").equals("-1")?"":SharedPreferencesUtil.getString("token","-1"))
                          .addHeader("version",SharedPreferencesUtil.getString("version","-1").equals("-1")?"":"android-"+SharedPreferencesUtil.getString("version","-1"))
                                  .build();
                    Response response = chain.proceed(request);

                   // string() consumes the body, so a rebuilt body must be returned below;
                   // otherwise the converter could not read it again.
                   String string = response.body().string();
                    JSONObject jsonObject;

                    try {
                        // A body that is not a JSON object throws here and skips the 401 check.
                        // getString returns the code as text, so a numeric 401 and a string "401"
                        // both match.
                        jsonObject = new JSONObject(string);
                        // 401 表示登录失效，清除 token 并跳转登录页
                        if (string.contains("code") && jsonObject.getString("code")!=null
                                 && jsonObject.getString("code").equals("401")) {

                            // The server's msg is shown only when SharedConstants.getToken() is
                            // not "-1"; the token reset and the navigation happen either way.
                            if (!SharedConstants.getToken().equals("-1")){
                                ToastUtil.showMsg(mContext,jsonObject.getString("msg"));
                            }

                            // Stores the "-1" sentinel that the header step treats as no token, so
                            // later requests carry an empty token header.
                            SharedPreferencesUtil.putString("token","-1");
                            // Android requires NEW_TASK when mContext is not an Activity.
                            // CLEAR_TASK removes the existing back stack so that login becomes the
                            // only screen in the task.
                            ARouter.getInstance().build("/path/app/LoginActivity").withString("stringKey","66666")
                                    .withTransition(R.anim.activity_in_from_left, R.anim.anim_right_out).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(mContext);

                        }
                    } catch(JSONException e) {
                        e.printStackTrace();
                    }
                    // Reusing the original content type keeps the media type and charset of the
                    // rebuilt body.
                    MediaType mediaType = response.body().contentType();
                   return response.newBuilder()
                           .body(ResponseBody.create(mediaType, string))
                           .build();
             }
        };

    }


    private class HttpLogger implements HttpLoggingInterceptor.Logger {
        private StringBuilder mMessage = new StringBuilder();

        @Override
        public void log(String message) {
            // 请求或者响应开始
            if (message.startsWith("--> ") && !message.startsWith("--> END")) {
                // A request's first line ("--> GET ...", "--> POST ...") clears the buffer.
                mMessage.setLength(0);
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if ((message.startsWith("{") && message.endsWith("}"))
                    || (message.startsWith("[") && message.endsWith("]"))) {
                message = JsonUtil.formatJson(message);
            }
            mMessage.append(message.concat("\n"));
            // 响应结束，打印整条日志
            if (message.startsWith("<-- END HTTP")) {
                LogUtil.d( mMessage.toString());
            }
        }
    }

}
