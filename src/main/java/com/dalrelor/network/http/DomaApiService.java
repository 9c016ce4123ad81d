/*
 * Declares one Retrofit endpoint that fetches a DomaBean stream from a fixed absolute URL.
 */
package com.dalrelor.network.http;

import com.dalrelor.network.bean.DomaBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;

public interface DomaApiService {
    @GET("https://app.example/api.php")
    Flowable<DomaBean> api();
}
