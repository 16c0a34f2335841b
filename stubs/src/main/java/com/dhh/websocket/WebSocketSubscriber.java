package com.dhh.websocket;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.WebSocket;

/**
 * Replacement of RxWebSocket's subscriber (RxWebSocket is served by no registry): splits the
 * stream's events into callbacks; the end of the stream is onClose.
 */
public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(WebSocketInfo info) {
        if (info.isReconnect()) {
            onReconnect();
        } else if (info.getString() != null) {
            onMessage(info.getString());
        } else {
            onOpen(info.getWebSocket());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
        onClose();
    }

    protected void onOpen(WebSocket webSocket) {
    }

    protected void onMessage(String text) {
    }

    protected void onReconnect() {
    }

    protected void onClose() {
    }
}
