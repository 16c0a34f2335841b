package cn.mivilio.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mivilio.base.R;

/**
 * 仿 iOS 的提示框：标题、可选的说明和输入框，取消与确定。确定时关闭并把输入框的内容交给 OnOKClickListener
 */
public class IOSAlertDialog {
    private final Dialog mDialog;
    private final TextView mTvTitle;
    private final TextView mTvMessage;
    private final EditText mEtContent;
    private final TextView mTvSure;
    private final TextView mTvCancel;
    private OnOKClickListener mOnOKClickListener;

    public IOSAlertDialog(Context context) {
        mDialog = new Dialog(context, R.style.BaseUiDialog);
        mDialog.setContentView(R.layout.layout_base_ios_alert_dialog);
        mTvTitle = mDialog.findViewById(R.id.tv_alert_title);
        mTvMessage = mDialog.findViewById(R.id.tv_alert_message);
        mEtContent = mDialog.findViewById(R.id.et_alert_content);
        mTvSure = mDialog.findViewById(R.id.tv_alert_sure);
        mTvCancel = mDialog.findViewById(R.id.tv_alert_cancel);
        mTvCancel.setOnClickListener(v -> mDialog.dismiss());
        mTvSure.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mOnOKClickListener != null) mOnOKClickListener.onOk(mEtContent.getText().toString());
        });
    }

    public IOSAlertDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public IOSAlertDialog setMessage(String message) {
        mTvMessage.setText(message);
        mTvMessage.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 不要输入框
     */
    public IOSAlertDialog hideContent() {
        mEtContent.setVisibility(View.GONE);
        return this;
    }

    public IOSAlertDialog setSureText(String text) {
        mTvSure.setText(text);
        return this;
    }

    public IOSAlertDialog setCancelText(String text) {
        mTvCancel.setText(text);
        return this;
    }

    public IOSAlertDialog setOnOKClickListener(OnOKClickListener onOKClickListener) {
        mOnOKClickListener = onOKClickListener;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public interface OnOKClickListener {
        void onOk(String content);
    }
}
