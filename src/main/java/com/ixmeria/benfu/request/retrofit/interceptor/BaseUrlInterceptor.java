/*
 * Rewrites outgoing requests that carry a baseurl header. The header is stripped, and if its first
 * value equals the pgyer marker, the scheme, host and port are switched to those of PGYER_HOST.
 * Requests without the header pass through untouched.
 */
package com.ixmeria.benfu.request.retrofit.interceptor;

import com.ixmeria.benfu.request.base.NetworkConstant;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    Request.Builder builder;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        /**
         * 获取原始的originalRequest的url
         */
        HttpUrl oldUrl = originalRequest.url();
        /**
         * 获取originalRequest的创建者builder
         */
        Request.Builder builder = originalRequest.newBuilder();
        List<String> urlNames = originalRequest.headers(NetworkConstant.BASEURL);
        /**
         * 获取头信息的多个baseurl
         */
        if (urlNames == null || urlNames.size() <= 0) {
            return chain.proceed(originalRequest);
        }
        /**
         * 当有baseurl时,删除这个
         */
        builder.removeHeader(NetworkConstant.BASEURL);
        /**
         * 匹配获得新的BaseUrl
         */
        HttpUrl baseURL = oldUrl;
        if(NetworkConstant.PAGYERURL.equals(urlNames.get(0))){
            baseURL = HttpUrl.parse(NetworkConstant.PGYER_HOST );
        }
        /**
         * 重建新的HttpUrl，修改需要修改的url部分
         */
        HttpUrl newHttpUrl = oldUrl.newBuilder()
                .scheme(baseURL.scheme())
                .host(baseURL.host())
                .port(baseURL.port()).encodedPath( oldUrl.encodedPath().replace("/adminapi/","/"))
                .build();

        return chain.proceed(builder.url(newHttpUrl).build());
    }
}
