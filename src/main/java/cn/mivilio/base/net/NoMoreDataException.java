/*
 * LoadPageListSubscriber routes this checked exception to the view's onNoMoreLoad; the
 * constructors just pass message and cause to Exception.
 */
package cn.mivilio.base.net;

/**
 * 没有更多数据异常，当列表式数据加载到最后一页时会抛出
 */
public class NoMoreDataException extends Exception{
    public NoMoreDataException() {
    }

    public NoMoreDataException(String message) {
        super(message);
    }

    public NoMoreDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoMoreDataException(Throwable cause) {
        super(cause);
    }
}
