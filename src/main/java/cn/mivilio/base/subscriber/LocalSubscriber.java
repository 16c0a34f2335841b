/*
 * Every constructor except the no-argument one funnels into the three-argument constructor. The
 * no-argument one leaves the context null, so no dialog ever appears. onStart shows a
 * ProgressDialog when enabled and registers a disposable, so disposing also closes it. onComplete
 * and onError close it as well. onError(Throwable) then passes the message to onError(String),
 * which subclasses may override; they still implement onNext.
 */
package cn.mivilio.base.subscriber;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.StringRes;

import cn.mivilio.base.R;
import cn.mivilio.base.utils.ToastUtil;

import io.reactivex.disposables.Disposables;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 订阅者基类：给了 Context 时请求期间显示加载对话框（可用 showDialog 关掉），出错时提示 onError(String)
 */
public abstract class LocalSubscriber<T> extends ResourceSubscriber<T> {
    private Context mContext;
    private String mMessage;
    private boolean isShowDialog;
    private ProgressDialog mLoadingDialog;

    public LocalSubscriber() {
    }

    public LocalSubscriber(Context context) {
        // Uses the default loading string and shows the dialog.
        this(context, true);
    }

    public LocalSubscriber(Context context, @StringRes int messageId) {
        this(context, messageId, true);
    }

    public LocalSubscriber(Context context, String message) {
        this(context, message, true);
    }

    public LocalSubscriber(Context context, boolean showDialog) {
        this(context, R.string.loading, showDialog);
    }

    public LocalSubscriber(Context context, @StringRes int messageId, boolean showDialog) {
        // The context must be non-null here, because the string is resolved right away.
        this(context, context.getString(messageId), showDialog);
    }

    public LocalSubscriber(Context context, String message, boolean showDialog) {
        this.mContext = context;
        this.mMessage = message;
        this.isShowDialog = showDialog;
    }

    @Override
    public void onStart() {
        // ResourceSubscriber.onStart requests Long.MAX_VALUE items; without this call nothing
        // would be requested.
        super.onStart();
        if (isShowDialog && mContext != null) {
            mLoadingDialog = ProgressDialog.show(mContext, null, mMessage);
            // Disposing before the request ends closes the dialog too.
            add(Disposables.fromAction(this::dismissLoadingDialog));
        }
    }

    @Override
    public void onComplete() {
        // A subclass that overrides this must call super, or the dialog stays open.
        dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissLoadingDialog();
        // getMessage can be null for exceptions built without a message, and it is passed on
        // unchanged.
        onError(e.getMessage());
    }

    /**
     * 出错时给用户的提示，默认以 Toast 显示
     */
    public void onError(String msg) {
        ToastUtil.show(msg);
    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Clearing the field makes repeated calls harmless, for example completion followed by
        // disposal.
        mLoadingDialog = null;
    }
}
