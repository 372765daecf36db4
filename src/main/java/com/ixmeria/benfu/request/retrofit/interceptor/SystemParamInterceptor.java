/*
 * Adds common headers to every request. These are the stored user token, unless the request asks
 * to drop it, plus app version, platform and device details read from the Android build and secure
 * settings.
 */
package com.ixmeria.benfu.request.retrofit.interceptor;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ixmeria.benfu.app.Constant;
import com.ixmeria.benfu.model.dto.UserSettingInfo;
import com.ixmeria.benfu.util.UiUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加公共参数
 */

public class SystemParamInterceptor implements Interceptor{

    @Override
    public Response intercept(Chain chain) throws IOException {
        //添加公共参数
        String token = UserSettingInfo.getInstance().getToken();
        Request request = chain.request();
        String removeToken = request.header(Constant.UserRequest.REMOVE_TOKEN);//是否移除token
        // A missing header or any value other than a case-insensitive "true" parses as false, so
        // the token is kept.
        boolean isRemove = Boolean.parseBoolean(removeToken);
        Request.Builder builder = request.newBuilder();

        //需要添加token字段
        if(!TextUtils.isEmpty(token) && !isRemove){
            builder.addHeader(Constant.UserRequest.TOKEN_CONSTANT, token);
        }

        //添加设备参数
        getDeviceInfo(builder);

        return chain.proceed(builder.build());
    }

    /**
     * 设置设备信息
     */
    private void getDeviceInfo(Request.Builder builder) {
        // These device headers are added to every request regardless of the token decision; the
        // Android ID is read through the context returned by UiUtils.
        builder.addHeader("App-Version", "v1.0.100-release");
        builder.addHeader("Client-Platform", "1");// android
        builder.addHeader("Client-Os-Version", Build.VERSION.RELEASE);
        builder.addHeader("Device-Brand", Build.BRAND);
        builder.addHeader("Device-Model", Build.MODEL);
        String androidId = Settings.Secure.getString(
                UiUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        builder.addHeader("Device-Id", androidId);
    }

}
