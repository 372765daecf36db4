/*
 * Common server envelope read through getters only: an int code, a message string and a payload of
 * any type.
 */
package com.ixmeria.benfu.request.data;

/**
 * 服务器统一返回格式：code为NetworkConstant.SUCCESS_CODE时成功，data为业务数据
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
