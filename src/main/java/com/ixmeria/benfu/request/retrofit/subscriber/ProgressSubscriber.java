/*
 * Observer that brackets a request with the screen's progress indicator and forwards results to a
 * SubscriberOnNextListener. The indicator is shown in onSubscribe and hidden in onError or
 * onComplete. Both happen only when hideProgress is false and the context is an IBaseView; any
 * other context gets the listener callbacks without a progress indicator.
 */
package com.ixmeria.benfu.request.retrofit.subscriber;

import android.content.Context;

import com.ixmeria.benfu.base.IBaseView;
import com.ixmeria.benfu.request.exception.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求的观察者：请求时显示进度框(hideProgress为true时不显示)，结果交给SubscriberOnNextListener
 */
public class ProgressSubscriber<T> implements Observer<T> {

    private final SubscriberOnNextListener<T> mListener;
    private final Context context;
    private final boolean hideProgress;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        this(listener, context, false);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean hideProgress) {
        this.mListener = listener;
        this.context = context;
        this.hideProgress = hideProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (!hideProgress && context instanceof IBaseView) {
            ((IBaseView) context).showProgress();
        }
    }

    @Override
    public void onNext(T t) {
        // Values go straight to the listener, and the progress indicator stays up until the stream
        // ends.
        mListener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        // Each failure is mapped to one ResponeThrowable and then reported through both listener
        // overloads, the message-only one first and then the one with the code, so a listener that
        // handles both reacts twice.
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        mListener.onError(ex.message);
        mListener.onError(ex.code, ex.message);
    }

    @Override
    public void onComplete() {
        dismissProgress();
        mListener.onComplete();
    }

    private void dismissProgress() {
        if (!hideProgress && context instanceof IBaseView) {
            ((IBaseView) context).hideProgress();
        }
    }
}
