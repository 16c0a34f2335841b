/*
 * Keeps a WebSocket session to a puzzle game room. login opens the socket; once it opens, the
 * presenter sends a join message with room, user and location, then starts a heartbeat timer.
 * Incoming JSON messages are decoded by action and passed to the view as room updates or award
 * results. send writes through the socket stored by onOpen, so nothing goes out before the
 * connection opens. dropView closes the socket, stops the heartbeat and clears the shared state,
 * in that order.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.utils.GsonUtil;
import cn.mivilio.user.presenter.contract.PuzzleGameRoomContract;
import cn.mivilio.user.utils.LocationHolder;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.UserInfoHolder;

import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketSubscriber;
import com.mivilio.domain.puzzle.GameAwardEntity;
import com.mivilio.domain.puzzle.GameRoomEntity;
import com.mivilio.domain.puzzle.PuzzleGameAction;
import com.orhanobut.logger.Logger;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

public class PuzzleGameRoomPresenter implements PuzzleGameRoomContract.Presenter {

    /**
     * Null until takeView and after dropView. login and send check it before using the view's
     * lifecycle.
     */
    PuzzleGameRoomContract.View mView;

    @Inject
    UserInfoHolder mUserInfoHolder;
    @Inject
    LocationHolder mLocationHolder;

    /**
     * Appended to the WebSocket base URL with no separator added.
     */
    String puzzlePath = "game/puzzle";

    /**
     * Set in onOpen and read by send and logout. It stays null until the first connection opens.
     */
    private WebSocket mWebSocket;

    /**
     * The heartbeat timer. ping replaces it and dropView disposes it, so at most one timer runs.
     */
    private Disposable mPingDisposable;

    @Inject
    public PuzzleGameRoomPresenter() {
    }

    @Override
    public void takeView(PuzzleGameRoomContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        // logout must run before mWebSocket is cleared, since logout needs the socket reference to
        // cancel it.
        logout();
        if (mPingDisposable != null) {
            mPingDisposable.dispose();
            mPingDisposable = null;
        }
        mView = null;
        mWebSocket = null;
    }

    @Override
    public void login(final Integer roomId) {
        if (mView == null) {
            return;
        }
        // Every "http" in the base URL becomes "ws", so an https base gives a wss address and an
        // http base gives ws.
        String url = LoginInfoHolder.newInstance().getBaseUrl().replace("http", "ws") + puzzlePath;
        RxWebSocket.get(url)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebSocketSubscriber() {

                    @Override
                    protected void onOpen(WebSocket webSocket) {
                        super.onOpen(webSocket);
                        // The socket is stored before the join message is sent, because send reads
                        // mWebSocket to write the message.
                        mWebSocket = webSocket;
                        //连接成功
                        if (mUserInfoHolder.getUser() != null && mLocationHolder.getLatlng() != null) {
                            loginUserInfo(roomId, mUserInfoHolder.getUser().getId(), mLocationHolder.getLatlng());
                            // ping(15) sends the first heartbeat after 15 seconds and then one
                            // every second.
                            ping(15);
                        }
                    }

                    @Override
                    protected void onMessage(String text) {
                        try {
                            JSONObject jsonObject = new JSONObject(text);
                            Integer code = jsonObject.getInt("code");
                            // Only messages with code 0 are processed. Any other code is dropped
                            // without notice.
                            if (code == 0) {
                                final PuzzleGameAction action = PuzzleGameAction.getAction(jsonObject.getInt("action"));
                                switch (action) {
                                    // All six of these actions carry a full room state in "data"
                                    // and share one handler.
                                    case ENTER_ROOM://刷新房间信息
                                    case GAME_RE_START:
                                    case GAME_CANCEL:
                                    case GAME_START:
                                    case GAME_END:
                                    case EXIT_ROOM:
                                        GameRoomEntity roomEntity = GsonUtil.fromJson(jsonObject.getString("data"), GameRoomEntity.class);
                                        mView.onGameRoomResult(action, roomEntity);
                                        break;
                                    // GAME_RESULT carries an award entity in "data" instead of
                                    // room state.
                                    case GAME_RESULT:
                                        GameAwardEntity awardEntity = GsonUtil.fromJson(jsonObject.getString("data"), GameAwardEntity.class);
                                        mView.onGameAwardResult(action, awardEntity);
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onReconnect() {
                        //重连
                        Logger.e("重连...");
                    }

                    @Override
                    protected void onClose() {
                        //关闭
                        Logger.e("关闭...");
                    }

                    @Override
                    public void onError(Throwable e) {
                        //异常
                        Logger.e("异常..." + e.getMessage());
                    }
                });
    }

    @Override
    public void logout() {
        if (mWebSocket != null) {
            // OkHttp's cancel drops the connection at once, without a closing handshake. The
            // mWebSocket reference is left as it is.
            mWebSocket.cancel();
        }
    }

    @Override
    public void ping(int delay) {
        // The previous timer is disposed before a new one is created, so repeated ping calls never
        // stack heartbeats.
        if (mPingDisposable != null) {
            mPingDisposable.dispose();
        }
        // Flowable.interval waits delay seconds before the first tick, then ticks every second.
        mPingDisposable = Flowable.interval(delay, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        // A heartbeat is an action of -1 with code 0.
                        map.put("action", -1);
                        map.put("code", 0);
                        send(GsonUtil.toJson(map));
                    }
                });
    }

    private void loginUserInfo(Integer roomId, Integer useId, String latlng) {
        Map<String, Object> map = new HashMap<>();
        // The join message uses action 1 and carries roomId, userId and location. The server's
        // room replies arrive through onMessage.
        map.put("action", 1);
        map.put("roomId", roomId);
        map.put("userId", useId);
        map.put("location", latlng);
        send(GsonUtil.toJson(map));
    }

    public void send(final String data) {
        // Sending needs the view's lifecycle for binding, so data is dropped when no view is
        // attached.
        if (mView == null) {
            return;
        }
        final PuzzleGameRoomPresenter baseConnection = this;
        Flowable.just(data)
                .flatMap(new Function<String, Flowable<Boolean>>() {
                    @Override
                    public Flowable<Boolean> apply(@NonNull String s) throws Exception {
                        // The socket is read when the flow runs on the io thread, not when send is
                        // called. If it is null by then, Flowable.empty emits nothing and the
                        // consumer is never called.
                        final WebSocket socket = baseConnection.mWebSocket;
                        if (socket != null) {
                            return Flowable.just(socket.send(s));
                        }
                        return Flowable.empty();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        Logger.e("发送成功");
                    }
                });
    }
}
