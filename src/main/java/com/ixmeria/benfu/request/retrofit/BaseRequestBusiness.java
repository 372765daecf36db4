/*
 * Unwraps server envelopes for requests passed to toSubscribe. The source observable is subscribed
 * on the io scheduler, and a flatMap turns each BaseResponse into its payload or an ApiException.
 * The observer then gets every callback on the Android main thread.
 */
package com.ixmeria.benfu.request.retrofit;

import com.ixmeria.benfu.request.base.NetworkConstant;
import com.ixmeria.benfu.request.data.BaseResponse;
import com.ixmeria.benfu.request.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求的订阅：子线程请求，主线程回调
 */
public class BaseRequestBusiness {

    /**
     * 解包BaseResponse：成功时传出data(data为null时只结束)，其他code以ApiException失败。
     * BaseResponse不带泛型参数，因为captchaSIM、logout返回的是原始类型BaseResponse
     */
    @SuppressWarnings("unchecked")
    public <T> void toSubscribe(Observable<? extends BaseResponse> observable, Observer<T> subscriber) {
        observable.flatMap(response -> {
            // Any code other than SUCCESS_CODE becomes onError carrying the server's code and msg,
            // so a failed envelope never reaches onNext.
            if (response.getCode() != NetworkConstant.SUCCESS_CODE) {
                return Observable.<T>error(new ApiException(response.getCode(), response.getMsg()));
            }
            return response.getData() == null ? Observable.<T>empty() : Observable.just((T) response.getData());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
