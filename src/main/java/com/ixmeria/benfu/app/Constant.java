/*
 * Shared constants grouped into nested interfaces by concern: request header keys and boolean
 * strings, web view intent keys and the user agent suffix, paging defaults, VPN service action
 * names and integer connection states.
 */
package com.ixmeria.benfu.app;

/**
 * 公共
 */
public class Constant {
    public static final String COMMA = ",";

    //请求报文统一Key
    public interface UserRequest {
        //api
        String PGYER_API_KEY = "YOUR_PGYER_API_KEY";
        //app_key
        String PGYER_APP_KEY = "YOUR_PGYER_APP_KEY";
        String TOKEN_CONSTANT = "ba-user-token";
        String TOKEN_TYPE = "Bearer";
        String TRUE = "true";
        String FALSE = "false";

        //token过期约定code
        String REMOVE_TOKEN = "remove_token";
    }


    //webview固定标识
    public interface WebViewInfo {
        String WEBVIEW_URL = "url";
        String WEBVIEW_CONTENT = "content";
        String USER_AGENT = "/ZW_STAR_APP/ANDROID";
        String HANDLER_NAME = "submitFromWeb";//用以与h5交互时约定的方法名
    }

    public interface PageInfo {
        int FIRST_PAGE = 1;//分页加载，第一页
        int PAGE_SIZE = 15;
    }

    /**
     * Action names are plain strings, one requested action plus a failed and a success result for
     * each of starting and stopping the service.
     */
    public interface VPNServiceType {
        String START_SERVICE = "START_SERVICE";
        String START_SERVICE_FAILED = "START_SERVICE_FAILED";
        String START_SERVICE_SUCCESS = "START_SERVICE_SUCCESS";
        String STOP_SERVICE = "STOP_SERVICE";
        String STOP_SERVICE_FAILED = "STOP_SERVICE_FAILED";
        String STOP_SERVICE_SUCCESS = "STOP_SERVICE_SUCCESS";
    }

    public interface ConnectStatus {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
    }


}
