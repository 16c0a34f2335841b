/*
 * Maps named server status codes to their integer values, which are read through getValue.
 */
package cn.mivilio.base.net;

/**
 * 服务器返回的状态码
 */
public enum Code {
    SUCCESS(0),
    UN_LOGIN_OR_TOKEN_BROKEN(401);

    private final int value;

    Code(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
