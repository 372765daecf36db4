package com.ixmeria.benfu.request.exception;

/**
 * 所有请求错误码定义
 */

public class ERROR {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int CONNET_ERROR = 1002;
    /**
     * 协议出错
     */
    public static final int HTTP_ERROR = 1003;
    //ssl错误
    public static final int SSL_ERROR = 1005;
    //登录错误
    public static final int LOGIN_ERROR = 1;
    //token超时错误
    public static final int TOKEN_TIME_OUT = 2;
    //签名错误
    public static final int SIGN_ERROR = 3;

}
