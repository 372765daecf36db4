/*
 * Base fragment that inflates its data-binding layout once and reuses that view whenever the
 * fragment view is recreated, calling initView only on the first inflation. The IBaseView progress
 * methods are forwarded to the hosting BaseSupportActivity, and only while the fragment is added
 * and not being removed. The host must therefore be a BaseSupportActivity, which getBaseActivity
 * casts and caches.
 */
package com.ixmeria.benfu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseSupportFragment<D extends ViewDataBinding> extends Fragment implements IBaseView {
    private View mLayoutView;
    private BaseSupportActivity mActivity;
    protected D viewDataBinding;

    public abstract int getLayoutRes();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still sit in its old container; it is detached first because the
        // platform refuses to add a view that already has a parent.
        if (mLayoutView != null) {
            //复用已创建的布局，先从原父布局中移除
            ViewGroup parent = (ViewGroup) mLayoutView.getParent();
            if (parent != null) {
                parent.removeView(mLayoutView);
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
            mLayoutView = viewDataBinding.getRoot();
            initView(savedInstanceState);
        }
        return mLayoutView;
    }

    /**
     * False before attachment and during removal, so the progress calls then do nothing.
     */
    protected boolean getStatus() {
        return isAdded() && !isRemoving();
    }

    @Override
    public void showProgress(String content, Long time) {
        if (getStatus()) {
            BaseSupportActivity baseActivity = getBaseActivity();
            if (baseActivity != null) {
                baseActivity.showProgress(content, time);
            }
        }
    }

    @Override
    public void showProgress(String content) {
        if (getStatus()) {
            BaseSupportActivity baseActivity = getBaseActivity();
            if (baseActivity != null) {
                baseActivity.showProgress(content);
            }
        }
    }

    @Override
    public void showProgress() {
        if (getStatus()) {
            BaseSupportActivity baseActivity = getBaseActivity();
            if (baseActivity != null) {
                baseActivity.showProgress();
            }
        }
    }


    @Override
    public void hideProgress() {
        if (getStatus()) {
            BaseSupportActivity baseActivity = getBaseActivity();
            if (baseActivity != null) {
                baseActivity.hideProgress();
            }
        }
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * Caches the first cast result; a host that is not a BaseSupportActivity makes this cast throw
     * ClassCastException.
     */
    public BaseSupportActivity getBaseActivity() {
        if (mActivity == null) {
            mActivity = (BaseSupportActivity) getActivity();
        }
        return mActivity;
    }
}
