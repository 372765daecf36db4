/*
 * Lazily builds one process-wide Retrofit for the request layer. getInstance creates the manager
 * on its first call, and getRetrofit builds the Retrofit on its first call and then reuses it.
 * Both methods are synchronized, so concurrent first calls build only one of each. Calls return
 * RxJava2 observables, and bodies are parsed with Gson.
 */
package com.ixmeria.benfu.request.retrofit;

import com.ixmeria.benfu.request.base.NetworkConstant;
import com.ixmeria.benfu.request.retrofit.interceptor.BaseUrlInterceptor;
import com.ixmeria.benfu.request.retrofit.interceptor.SystemParamInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit实例管理，首次获取时读取NetworkConstant.HOST_BASE
 */
public class RetrofitRequestManager {

    private static RetrofitRequestManager instance;
    private Retrofit retrofit;

    public static synchronized RetrofitRequestManager getInstance() {
        if (instance == null) {
            instance = new RetrofitRequestManager();
        }
        return instance;
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // OkHttp runs application interceptors in the order they were added, so
            // SystemParamInterceptor sees each request before BaseUrlInterceptor.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new SystemParamInterceptor())
                    .addInterceptor(new BaseUrlInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstant.HOST_BASE)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
