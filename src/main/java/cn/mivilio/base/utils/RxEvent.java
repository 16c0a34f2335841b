/*
 * Field-less marker events posted through RxBus, which subscribers tell apart only by class, e.g.
 * toObservable(NetworkConnectedEvent.class).
 */
package cn.mivilio.base.utils;

public class RxEvent {

    /**
     * 无网络的 event
     */
    public static class NetworkDisconnectedEvent {
    }

    /**
     * 有网络的 event
     */
    public static class NetworkConnectedEvent {
    }

    /**
     * app进入后台事件
     */
    public static class AppEnterBackgroundEvent {
    }

    /**
     * app进入前台事件
     */
    public static class AppEnterForegroundEvent {
    }

}
