/*
 * Keeps the user's account state as strings in the SharedUtils store, one key per constant below.
 * It turns the stored JSON for user info, promotion and index data back into response objects with
 * fastjson. saveUserBySelective writes up to four account values at once and skips empty
 * arguments, so earlier values remain. cleanUserInfo writes null for password, token, user info
 * and promotion. isUserIdentity requires a non-empty username and token.
 */
package com.ixmeria.benfu.model.dto;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixmeria.benfu.model.response.ResIndexInfo;
import com.ixmeria.benfu.model.response.ResPromotionInfo;
import com.ixmeria.benfu.model.response.ResUserInfo;
import com.ixmeria.benfu.util.LogUtils;
import com.ixmeria.benfu.util.business.SharedUtils;

public class UserSettingInfo {

    public static final String    USERNAME                     = "username";
    public static final String    PASSWORD                     = "password";
    public static final String    TOKEN                        = "token";
    public static final String    USERINFO                     = "userinfo";
    public static final String    PROMOTION                    = "promotion";
    public static final String    INDEX                        = "index";

    private UserSettingInfo() {
    }

    private static volatile UserSettingInfo singleton = null;

    /**
     * Creates the instance on first call; it has no fields of its own, so all state lives in the
     * SharedUtils store.
     */
    public static UserSettingInfo getInstance() {
        if (singleton == null) {
            singleton = new UserSettingInfo();
        }
        return singleton;
    }

    private String getUserinfo() {
        return SharedUtils.getInstance().getStringFromXml(USERINFO);
    }

    /**
     * Returns null when the stored string is null or empty, or when fastjson fails to parse it;
     * both cases are only logged, so callers must check for null. getPromotionByobj and
     * getIndexByobj follow the same steps.
     */
    public ResUserInfo getUserinfoByObj() {
        String result = this.getUserinfo();
        ResUserInfo userInfo = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                // Any exception from parseObject, such as malformed JSON or a type mismatch, is
                // caught here, so bad stored data yields null instead of an exception.
                userInfo = JSONObject.parseObject(result, ResUserInfo.class);
            } catch (Exception e) {
                LogUtils.mvp_frame_e("解析錯誤");
            }
        } else {
            LogUtils.mvp_frame_e("shared里面沒有数据");
        }

        return userInfo;
    }

    public void setUserinfo(String value) {
        SharedUtils.getInstance().putStringToXml(USERINFO, value);
    }

    public String getPromotion() {
        return SharedUtils.getInstance().getStringFromXml(PROMOTION);
    }

    public ResPromotionInfo getPromotionByobj() {
        String result = this.getPromotion();
        ResPromotionInfo promotionInfo = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                promotionInfo = JSONObject.parseObject(result, ResPromotionInfo.class);
            } catch (Exception e) {
                LogUtils.mvp_frame_e("解析錯誤");
            }
        } else {
            LogUtils.mvp_frame_e("shared里面沒有数据");
        }

        return promotionInfo;
    }

    public void setPromotion(String value) {
        SharedUtils.getInstance().putStringToXml(PROMOTION, value);
    }

    public String getIndex() {
        return SharedUtils.getInstance().getStringFromXml(INDEX);
    }

    public ResIndexInfo getIndexByobj() {
        String result = this.getIndex();
        ResIndexInfo indexInfo = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                indexInfo = JSONObject.parseObject(result, ResIndexInfo.class);
            } catch (Exception e) {
                LogUtils.mvp_frame_e("解析錯誤");
            }
        } else {
            LogUtils.mvp_frame_e("shared里面沒有数据");
        }

        return indexInfo;
    }

    public void setIndex(String value) {
        SharedUtils.getInstance().putStringToXml(INDEX, value);
    }

    public String getUsername() {
        return SharedUtils.getInstance().getStringFromXml(USERNAME);
    }

    public void setUsername(String value) {
        SharedUtils.getInstance().putStringToXml(USERNAME, value);
    }

    public String getPassword() {
        return SharedUtils.getInstance().getStringFromXml(PASSWORD);
    }

    public void setPassword(String value) {
        SharedUtils.getInstance().putStringToXml(PASSWORD, value);
    }

    public String getToken() {
        return SharedUtils.getInstance().getStringFromXml(TOKEN);
    }

    public void setToken(String value) {
        SharedUtils.getInstance().putStringToXml(TOKEN, value);
    }

    /**
     * Empty or null arguments are skipped rather than written, so saveUserBySelective("u1", "",
     * "t1", null) updates username and token and keeps the stored password and userinfo.
     */
    public void saveUserBySelective(String username, String password, String token, String userinfo) {
        if (!TextUtils.isEmpty(username)) {
            this.setUsername(username);
        }
        if (!TextUtils.isEmpty(password)) {
            this.setPassword(password);
        }
        if (!TextUtils.isEmpty(token)) {
            this.setToken(token);
        }
        if (!TextUtils.isEmpty(userinfo)) {
            this.setUserinfo(userinfo);
        }
    }

    public void cleanUserInfo() {
        // Username and index are left as stored.
        UserSettingInfo.getInstance().setPassword(null);
        UserSettingInfo.getInstance().setToken(null);
        UserSettingInfo.getInstance().setUserinfo(null);
        UserSettingInfo.getInstance().setPromotion(null);
    }

    public boolean isUserIdentity() {
        // Both username and token must be non-empty; a stored password or userinfo alone does not
        // count.
        return !TextUtils.isEmpty(this.getUsername()) && !TextUtils.isEmpty(this.getToken());
    }

}
