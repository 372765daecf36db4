package com.ixmeria.benfu.request.base;

/**
 * 网络常量
 */

public class NetworkConstant {
    //服务器接口返回的成功code
    public static int SUCCESS_CODE = 1;
    //请求的头部标签
    public static final String BASEURL = "baseurl";
    //request头部标签的值 - 蒲公英地址
    public static final String PAGYERURL = "pgyerurl";
    //请求的域名地址
    public static String HOST_BASE = "https://api.sample.example/adminapi/";
    //web地址
    public static String WEB_HOST = "http://127.0.0.1:8301";
    //蒲公英的请求地址
    public static String PGYER_HOST = "https://www.pgyer.com/";
}
