/*
 * Turns any request failure into a user-facing message for the inherited onError(String), after
 * logging it and dismissing the loading dialog. The network check comes first, then timeout,
 * connection and unknown-host errors, then server ApiExceptions, with anything else getting a
 * generic retry message. Subclasses override onError(Throwable) to intercept their own cases and
 * call back here for the rest.
 */
package cn.mivilio.base.subscriber;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.Log;

import cn.mivilio.base.R;
import cn.mivilio.base.net.ApiException;
import cn.mivilio.base.utils.AppManager;
import cn.mivilio.base.utils.NetUtil;

import com.orhanobut.logger.Logger;

import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class RemoteSubscriber<T> extends
    LocalSubscriber<T> {

    public void onError(Throwable e) {
        Logger.e(e.getMessage());
        dismissLoadingDialog();
        // While offline, every error, even an ApiException, is reported as network unavailable.
        if (!NetUtil.isNetworkAvailable()) {
            onError(AppManager.getApp().getString(R.string.network_unavailable));
        } else if (e instanceof SocketTimeoutException) {
            onError(SOCKET_TIMEOUT_EXCEPTION);
        } else if (e instanceof ConnectException) {
            onError(CONNECT_EXCEPTION);
        } else if (e instanceof UnknownHostException) {
            onError(UNKNOWN_HOST_EXCEPTION);
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            onError(e.getMessage());
            try {
                // Server handling runs only while the app is in the foreground, off the calling
                // thread on the io scheduler; failures checking or scheduling it are swallowed so
                // the message above still stands.
                if (AppManager.getInstance().isFrontStage()) {
                    Schedulers.io()
                        .scheduleDirect(() -> AppManager.getInstance().handleServerException(apiException));
                }
            } catch (Exception e1) {

            }
        } else {
            Log.e("myTest", "onError: " + e.getMessage());

            onError(AppManager.getApp().getString(R.string.try_again_later));
        }
    }

    /**
     * The constructors pass context, dialog message and showDialog straight to LocalSubscriber.
     */
    public RemoteSubscriber() {
        super();
    }

    public RemoteSubscriber(Context context) {
        super(context);
    }

    public RemoteSubscriber(Context context, @StringRes int messageId) {
        super(context, messageId);
    }

    public RemoteSubscriber(Context context, String message) {
        super(context, message);
    }

    public RemoteSubscriber(Context context, boolean showDialog) {
        super(context, showDialog);
    }

    public RemoteSubscriber(Context context, @StringRes int messageId, boolean showDialog) {
        super(context, messageId, showDialog);
    }

    public RemoteSubscriber(Context context, String message, boolean showDialog) {
        super(context, message, showDialog);
    }

    private static final String SOCKET_TIMEOUT_EXCEPTION = "网络连接超时，请检查您的网络状态，稍后重试";
    private static final String CONNECT_EXCEPTION = "网络连接异常，请检查您的网络状态";
    private static final String UNKNOWN_HOST_EXCEPTION = "网络异常，请检查您的网络状态";
}
