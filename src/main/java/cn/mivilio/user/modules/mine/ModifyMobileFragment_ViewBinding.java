/*
 * Binds ModifyMobileFragment's annotated views and its tv_get_sms click handler through
 * ButterKnife. The constructor looks up each view in the inflated layout and casts it, and unbind
 * clears the fields and the listener again.
 */
package cn.mivilio.user.modules.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.base.widget.VerificationCodeInput;
import cn.mivilio.user.R;

public class ModifyMobileFragment_ViewBinding implements Unbinder {
    private ModifyMobileFragment target;

    private View tvGetSmsView;

    @UiThread
    public ModifyMobileFragment_ViewBinding(final ModifyMobileFragment target, View source) {
        this.target = target;

        target.mTvToMobile = Utils.findRequiredViewAsType(source, R.id.tv_to_mobile, "field 'mTvToMobile'", TextView.class);
        View view;
        // findRequiredView throws if tv_get_sms is missing, using the description string in its
        // message; the same view backs both the field and the click method.
        view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'mTvGetSms' and method 'onViewClicked'");
        target.mTvGetSms = Utils.castView(view, R.id.tv_get_sms, "field 'mTvGetSms'", TextView.class);
        tvGetSmsView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // released on the main thread, so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.mBtnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'mBtnTime'", Button.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mVerificationCodeInput = Utils.findRequiredViewAsType(source, R.id.vc_input, "field 'mVerificationCodeInput'", VerificationCodeInput.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMobileFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvToMobile = null;
        target.mTvGetSms = null;
        target.mBtnTime = null;
        target.mTvTip = null;
        target.mVerificationCodeInput = null;

        // Removing the listener drops the view's reference, through the anonymous class, to the
        // fragment.
        tvGetSmsView.setOnClickListener(null);
        tvGetSmsView = null;
    }
}
