/*
 * Hands out one shared RequestBusiness through a synchronized lazy getter, and builds the account
 * API proxy from the shared Retrofit instance on the first request for it.
 */
package com.ixmeria.benfu.request.base;

import com.ixmeria.benfu.request.AccountApiInterface;
import com.ixmeria.benfu.request.retrofit.BaseRequestBusiness;
import com.ixmeria.benfu.request.retrofit.RetrofitRequestManager;

/**
 * 业务逻辑
 */

public class RequestBusiness extends BaseRequestBusiness {

    private static RequestBusiness mBaseRequestBusiness = null;
    //用户登录接口
    private AccountApiInterface accountApiInterface = null;

    public static synchronized RequestBusiness getInstance(){
        if(mBaseRequestBusiness == null){
            mBaseRequestBusiness = new RequestBusiness();
        }
        return mBaseRequestBusiness;
    }

    /**
     * 获取用户登录的接口
     */
    public AccountApiInterface getAccountAPI(){
        // Later calls return the cached proxy without asking RetrofitRequestManager again.
        if(accountApiInterface == null){
            accountApiInterface = RetrofitRequestManager.getInstance().getRetrofit()
                    .create(AccountApiInterface.class);
        }
        return accountApiInterface;
    }
}
