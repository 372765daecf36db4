/*
 * Unchecked exception that holds an int code next to its message, read back through getCode.
 */
package com.ixmeria.benfu.request.exception;

/**
 * 服务器异常
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
