/*
 * Checked exception that subscribers turn into an empty view or, for paged lists not showing
 * loading, the view's onNoDate callback.
 */
package cn.mivilio.base.net;

/**
 * 当请求到服务端去加载数据但没有获取到任何数据时抛出该错误
 */
public class NotFoundDataException extends Exception {
    public NotFoundDataException() {
    }

    public NotFoundDataException(String message) {
        super(message);
    }

    public NotFoundDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public NotFoundDataException(Throwable cause) {
        super(cause);
    }
}
