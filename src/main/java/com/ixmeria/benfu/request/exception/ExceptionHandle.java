/*
 * Turns any request Throwable into a ResponeThrowable that carries a code and a user-facing
 * message read from string resources. The code is an ERROR constant or, for server and API
 * exceptions, the exception's own code. handleException tests the cause against exception types in
 * a fixed order, and the first matching branch wins. For an ApiException it also calls onError,
 * which for codes 303 and 409 clears stored user info and opens LoginActivity.
 */
package com.ixmeria.benfu.request.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.ixmeria.benfu.R;
import com.ixmeria.benfu.model.dto.UserSettingInfo;
import com.ixmeria.benfu.module.main.LoginActivity;
import com.ixmeria.benfu.util.UiUtils;
import com.ixmeria.benfu.util.Utils;

import java.io.IOException;
import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 请求错误处理类
 */

public class ExceptionHandle {

    private static final int BAD_GATEWAY = 502;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static ResponeThrowable handleException(Throwable e){
        ResponeThrowable ex;
        // ConnectException is checked before the general IOException branch, so a refused
        // connection gets the connection-unavailable text instead of the generic network text,
        // though both use CONNET_ERROR.
        if(e instanceof ConnectException){//网络错误
            ex = new ResponeThrowable(e, ERROR.CONNET_ERROR);
            ex.message = UiUtils.getString(R.string.network_connection_is_not_available);//均视为网络错误
        }
        else if(e instanceof HttpException){
            HttpException httpException = (HttpException)e;
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            // Only HTTP 401 gets its own message; every other status shares the generic HTTP text,
            // and the code stays HTTP_ERROR rather than the status.
            if(httpException.code() == UNAUTHORIZED){
                ex.message = UiUtils.getString(R.string.need_login_first);
            }else{
                ex.message = UiUtils.getString(R.string.http_error);
            }
        } else if(e instanceof ServerException){
            ServerException resultException = (ServerException)e;
            // The server's own code and message are passed through unchanged.
            ex = new ResponeThrowable(resultException, resultException.getCode());
            ex.message = resultException.getMessage();
        }else if( e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException){
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = UiUtils.getString(R.string.parse_error);
        }else if (e instanceof IOException) {
            // 网络IO错误
            ex = new ResponeThrowable(e, ERROR.CONNET_ERROR);
            ex.message = UiUtils.getString(R.string.net_error);
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = UiUtils.getString(R.string.ssl_error);
        }

        else if(e instanceof ApiException){
            //通用异常
            ApiException apiException = (ApiException)e;
            ex = new ResponeThrowable(e, apiException.getCode());
            ex.message = e.getMessage();
            onError(apiException);
        }
        else{
            //未知错误
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            // An IllegalArgumentException whose message contains "unexpected host" returns early
            // with the host error text; any other unmatched throwable, or a null message, gets the
            // unknown error text.
            if(e instanceof IllegalArgumentException){
                if(e.getMessage() != null && e.getMessage().contains("unexpected host")){
                    ex.message = UiUtils.getString(R.string.host_error);
                    return ex;
                }
            }
            ex.message = UiUtils.getString(R.string.unknow_error);
        }
        return ex;
    }


    /**
     * 请求失败
     */
    protected void onResultError(ApiException e){


    }

    /**
     * 权限异常
     */
    protected void onPermissionError(ApiException e){


    }

    protected static void onError(ApiException e){
        // Codes other than 303 and 409 do nothing here.
        switch (e.getCode()){
            case 303:
            case 409:
                UserSettingInfo.getInstance().cleanUserInfo();//清除用户信息
                Utils.skipSingleTaskActivity(UiUtils.getContext(), LoginActivity.class, null);
                break;
        }
    }


    /**
     * The public message field is separate from Throwable's own message, which comes from the
     * wrapped cause; it stays null until handleException assigns it.
     */
    public static class ResponeThrowable extends Exception{
        public int code;
        public String message;

        public ResponeThrowable(Throwable e, int code){

            super(e);
            this.code = code;
        }
    }
}
