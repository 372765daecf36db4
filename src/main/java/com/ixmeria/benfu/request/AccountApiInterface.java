/*
 * Declares the server endpoints for captcha, login and registration, service nodes, games,
 * products, city lines, remarks and recharge as a Retrofit interface. Each method returns an
 * RxJava Observable that emits the response body converted to BaseResponse with its typed payload,
 * and with Retrofit's RxJava adapter the request is sent when the Observable is subscribed. GET
 * methods pass their arguments as query parameters, and most POST methods send a map as the
 * request body. updateChecker alone posts url-encoded form fields and adds a baseurl header. Paths
 * are relative and resolve against the base URL the Retrofit instance is built with.
 */
package com.ixmeria.benfu.request;

import com.ixmeria.benfu.model.response.ResBuyIpInfo;
import com.ixmeria.benfu.model.response.ResChangeipInfo;
import com.ixmeria.benfu.model.response.ResCityInfo;
import com.ixmeria.benfu.model.response.ResGameInfo;
import com.ixmeria.benfu.model.response.ResIndexInfo;
import com.ixmeria.benfu.model.response.ResLoginInfo;
import com.ixmeria.benfu.model.response.ResNodeInfo;
import com.ixmeria.benfu.model.response.ResPgyerInfo;
import com.ixmeria.benfu.model.response.ResPoolInfo;
import com.ixmeria.benfu.model.response.ResProductInfo;
import com.ixmeria.benfu.model.response.ResPromotionInfo;
import com.ixmeria.benfu.model.response.ResRechargeInfo;
import com.ixmeria.benfu.model.response.ResRemarkInfo;
import com.ixmeria.benfu.request.data.BasePageInfo;
import com.ixmeria.benfu.request.data.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * When a boxed Integer or String query argument is null, Retrofit leaves that parameter out, so
 * serviceList(null, null, null) requests api/serviceInstance/index with no query string.
 * updateCityPool and updateRemark take Map<String, Object>, so their values need not be strings,
 * while the other body maps are Map<String, String>. logout, index and promotion are POSTs with no
 * body. captchaSIM and logout use the raw BaseResponse, so their payload type is unchecked.
 * rechargeResult returns an Integer payload for the given out_trade_no, and recharge sends money
 * and pay_type as query parameters on a GET.
 */
public interface AccountApiInterface {

    /**
     * 獲取驗證碼
     *
     * @param id - id
     * @return BaseResponse
     */
    @GET("api/common/captchaBase64")
    Observable<BaseResponse<String>> captcha(@Query("id") String id);

    /**
     * 獲取驗證碼
     *
     * @param params - 短信參數
     * @return BaseResponse
     */
    @POST("api/sms/captchaSend")
    Observable<BaseResponse> captchaSIM(@Body Map<String, String> params);

    /**
     * 獲取節點列表
     *
     * @return BaseResponse
     */
    @GET("api/serviceInstance/index")
    Observable<BaseResponse<BasePageInfo<ResNodeInfo>>> serviceList(@Query("limit") Integer limit,
                                                                    @Query("page") Integer page,
                                                                    @Query("search") String search);

    /**
     * 獲取游戲列表
     *
     * @return BaseResponse
     */
    @GET("api/game/index")
    Observable<BaseResponse<BasePageInfo<ResGameInfo>>> gameList(@Query("quickSearch") String key);

    /**
     * 註冊賬戶
     *
     * @param params - 賬戶注冊參數
     * @return BaseResponse
     */
    @POST("api/user/register")
    Observable<BaseResponse<ResLoginInfo>> register(@Body Map<String, String> params);

    /**
     * 登錄賬戶
     *
     * @param params - 賬戶登錄參數
     * @return BaseResponse
     */
    @POST("api/user/login")
    Observable<BaseResponse<ResLoginInfo>> login(@Body Map<String, String> params);

    /*
     *安全退出
     */
    @POST("api/user/logout")
    Observable<BaseResponse> logout();

    /**
     * 綁定設備
     *
     * @return BaseResponse
     */
    @POST("api/serviceInstance/deviceBind")
    Observable<BaseResponse<ResNodeInfo>> deviceBind(@Body Map<String, String> params);

    /**
     * 解綁設備
     *
     * @return BaseResponse
     */
    @POST("api/serviceInstance/deviceUnbind")
    Observable<BaseResponse<Boolean>> deviceUnbind(@Body Map<String, String> params);

    /**
     * 購買ip
     *
     * @return BaseResponse
     */
    @POST("api/serviceInstance/buyIp")
    Observable<BaseResponse<List<ResBuyIpInfo>>> buyIp(@Body Map<String, String> params);

    /**
     * 获取产品列表
     *
     * @return BaseResponse
     */
    @GET("api/product/index")
    Observable<BaseResponse<ResProductInfo>> productList(@Query("product_class") String product_class);

    /**
     * 獲取賬戶信息
     *
     * @return BaseResponse
     */
    @POST("api/index/index")
    Observable<BaseResponse<ResIndexInfo>> index();

    /**
     * 獲取推廣中的數據
     *
     * @return BaseResponse
     */
    @POST("api/promotion/userInfo")
    Observable<BaseResponse<ResPromotionInfo>> promotion();

    // 获取城市地址列表
    @GET("api/product/instanceCityLineList")
    Observable<BaseResponse<ResCityInfo>> cityLineList(@Query("id") Integer id, @Query("gameId") Integer gameId);

    /**
     * 切換城市線路ip
     *
     * @return BaseResponse
     */
    @POST("api/serviceInstance/changeCityPoolIp")
    Observable<BaseResponse<ResChangeipInfo>> changeCityIp(@Body Map<String, String> params);

    /**
     * 更新城市節點和游戲地址
     *
     * @return BaseResponse
     */
    @POST("api/serviceInstance/updateCityPoolAndGame")
    Observable<BaseResponse<List<ResPoolInfo>>> updateCityPool(@Body Map<String, Object> params);

    /**
     * 更新检查
     *
     * @return BaseResponse
     */
    @Headers("baseurl:pgyerurl")
    @FormUrlEncoded
    @POST("apiv2/app/check")
    Observable<BaseResponse<ResPgyerInfo>> updateChecker(@Field("_api_key")   String apiKey,
                                                         @Field("appKey")      String appKey,
                                                         @Field("buildVersion")   String buildVersion);

    /**
     * 更新用戶備注名稱
     *
     * @return BaseResponse<ResRemarkInfo>
     */
    @POST("api/userDevice/updateRemark")
    Observable<BaseResponse<ResRemarkInfo>> updateRemark(@Body Map<String, Object> params);

    /**
     * 充值
     *
     * @param money
     * @param pay_type
     * @return BaseResponse
     */
    @GET("api/account/recharge")
    Observable<BaseResponse<ResRechargeInfo>> recharge(@Query("money") Integer money, @Query("pay_type") Integer pay_type);

    /**
     * 充值支付状态查询
     * @param out_trade_no
     * @return BaseResponse
     */
    @GET("api/account/rechargeResult")
    Observable<BaseResponse<Integer>> rechargeResult(@Query("out_trade_no") String out_trade_no);
}
