package com.dhh.websocket;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Working replacement of RxWebSocket (served by no registry), on OkHttp. Each subscription opens
 * its own WebSocket and gets its open and text messages; a close by the server ends the stream, and
 * disposing it closes the socket. A connection that fails (an I/O error) is opened again after
 * {@link #RECONNECT_DELAY_MILLIS}, announced by a reconnect event; a server that refuses the
 * upgrade is an error.
 */
public final class RxWebSocket {
    static final long RECONNECT_DELAY_MILLIS = 1000;
    private static final int NORMAL_CLOSURE = 1000;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private RxWebSocket() {
    }

    public static Observable<WebSocketInfo> get(String url) {
        return Observable.defer(() -> {
            AtomicBoolean tried = new AtomicBoolean();
            return Observable.<WebSocketInfo>create(emitter -> {
                if (tried.getAndSet(true)) {
                    emitter.onNext(WebSocketInfo.reconnect());
                }
                WebSocket webSocket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        emitter.onNext(WebSocketInfo.open(webSocket));
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        emitter.onNext(WebSocketInfo.message(webSocket, text));
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(NORMAL_CLOSURE, null);
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        emitter.tryOnError(t);
                    }
                });
                emitter.setCancellable(() -> webSocket.close(NORMAL_CLOSURE, null));
            }).retryWhen(errors -> errors.flatMap(error ->
                    error instanceof IOException && !(error instanceof ProtocolException)
                            ? Observable.timer(RECONNECT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                            : Observable.<Long>error(error)));
        });
    }
}
