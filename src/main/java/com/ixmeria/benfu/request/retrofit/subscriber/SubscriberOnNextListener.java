/*
 * Callback base for one request: subclasses must implement onNext, the message-only onError shows
 * a toast, and the other hooks do nothing unless overridden.
 */
package com.ixmeria.benfu.request.retrofit.subscriber;

import com.ixmeria.benfu.util.UiUtils;

/**
 * 请求的监听
 */

public abstract class SubscriberOnNextListener<T> {

    /**
     * 请求成功
     */
    protected abstract void onNext(T t);

    /**
     * 请求失败
     */
    protected void onError(String msg){
        UiUtils.showToast(msg);
    }

    /**
     * 请求失败
     */
    protected void onError(int errorCode, String msg){

    }

    /**
     * 请求结束
     */
    protected void onComplete(){

    }

}
