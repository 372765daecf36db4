/*
 * Unchecked exception that keeps the server's business code next to its message.
 * BaseRequestBusiness raises it for non-success codes.
 */
package com.ixmeria.benfu.request.exception;

/**
 * 服务器返回的业务错误(code不为成功)
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
