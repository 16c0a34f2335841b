/*
 * Wraps a Dialog built from a two-line layout. setMessage, setMessage2 and setOnOKClickListener
 * return this, so they can be chained before show. Cancel only closes the dialog, while confirm
 * closes it and then runs the listener.
 */
package cn.mivilio.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import cn.mivilio.base.R;

/**
 * 确认转赠的提示框：好友手机号与免单商品两行，取消与确定
 */
public class TwoMessageDialog {
    private final Dialog mDialog;
    private final TextView mTvMessage;
    private final TextView mTvMessage2;
    private OnOKClickListener mOnOKClickListener;

    public TwoMessageDialog(Context context) {
        mDialog = new Dialog(context, R.style.BaseUiDialog);
        mDialog.setContentView(R.layout.layout_base_two_message_dialog);
        mTvMessage = mDialog.findViewById(R.id.tv_alert_message);
        mTvMessage2 = mDialog.findViewById(R.id.tv_alert_message2);
        // Cancel closes without calling the listener.
        mDialog.findViewById(R.id.tv_alert_cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog.findViewById(R.id.tv_alert_sure).setOnClickListener(v -> {
            mDialog.dismiss();
            // The listener is read at click time, so it can be set at any point before the tap;
            // with none set, confirm only closes.
            if (mOnOKClickListener != null) mOnOKClickListener.onOk();
        });
    }

    public TwoMessageDialog setMessage(String message) {
        mTvMessage.setText(message);
        return this;
    }

    public TwoMessageDialog setMessage2(String message) {
        mTvMessage2.setText(message);
        return this;
    }

    public TwoMessageDialog setOnOKClickListener(OnOKClickListener onOKClickListener) {
        mOnOKClickListener = onOKClickListener;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public interface OnOKClickListener {
        void onOk();
    }
}
