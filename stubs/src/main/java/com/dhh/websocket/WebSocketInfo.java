package com.dhh.websocket;

import okhttp3.WebSocket;

/**
 * Replacement of RxWebSocket's event (RxWebSocket is served by no registry): an opened socket, a
 * text message, or the start of a reconnect.
 */
public final class WebSocketInfo {
    private final WebSocket mWebSocket;
    private final String mString;
    private final boolean mReconnect;

    private WebSocketInfo(WebSocket webSocket, String string, boolean reconnect) {
        mWebSocket = webSocket;
        mString = string;
        mReconnect = reconnect;
    }

    static WebSocketInfo open(WebSocket webSocket) {
        return new WebSocketInfo(webSocket, null, false);
    }

    static WebSocketInfo message(WebSocket webSocket, String text) {
        return new WebSocketInfo(webSocket, text, false);
    }

    static WebSocketInfo reconnect() {
        return new WebSocketInfo(null, null, true);
    }

    public WebSocket getWebSocket() {
        return mWebSocket;
    }

    public String getString() {
        return mString;
    }

    public boolean isReconnect() {
        return mReconnect;
    }
}
