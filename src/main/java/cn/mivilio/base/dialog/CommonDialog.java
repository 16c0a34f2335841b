/*
 * Builder collects the context, an inflated layout and two window flags, and create hands the
 * builder to the private constructor. That constructor sets the layout as content and then adjusts
 * the window size, gravity and animation. setView has to come before getView, setOnClickListener
 * or create, because each of them reads the inflated view. The builder keeps the dialog it created
 * so that its own dismiss can close it.
 */
package cn.mivilio.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.mivilio.base.R;

/**
 * 以任意布局为内容的对话框，可铺满宽度、从底部弹出
 */
public class CommonDialog extends Dialog {
    private final View mView;

    private CommonDialog(Builder builder) {
        super(builder.mContext, R.style.BaseUiDialog);
        mView = builder.mView;
        setContentView(mView);
        Window window = getWindow();
        // Only the width becomes match-parent; the height wraps the content.
        if (builder.mFullWidth) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.mFromBottom) {
            window.setGravity(Gravity.BOTTOM);
            // The slide-from-bottom window animation is applied only together with bottom gravity.
            window.setWindowAnimations(R.style.BaseUiDialogFromBottom);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // Returns null when the id is not in the layout. A wrong T fails with ClassCastException
        // where the caller assigns the result.
        return (T) mView.findViewById(viewId);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private boolean mFullWidth;
        private boolean mFromBottom;
        /**
         * Each create call replaces this field, so dismiss closes only the most recently created
         * dialog.
         */
        private CommonDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder fullWidth() {
            mFullWidth = true;
            return this;
        }

        public Builder fromBottom() {
            mFromBottom = true;
            return this;
        }

        public Builder setView(@LayoutRes int layoutId) {
            // Because it is inflated with a null parent, the layout_ attributes of the root view
            // are not applied.
            mView = LayoutInflater.from(mContext).inflate(layoutId, null);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(@IdRes int viewId) {
            return (T) mView.findViewById(viewId);
        }

        public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
            getView(viewId).setOnClickListener(listener);
        }

        public CommonDialog create() {
            mDialog = new CommonDialog(this);
            return mDialog;
        }

        public void dismiss() {
            // Does nothing when create has not been called yet.
            if (mDialog != null) mDialog.dismiss();
        }
    }
}
