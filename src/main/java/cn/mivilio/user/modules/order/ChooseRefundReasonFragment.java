/*
 * Overlay screen with no top bar and a transparent background that offers four preset refund
 * reasons for an order. Tapping a reason button sends the order's id and that reason's localized
 * string to the presenter. The back button or the area outside the panel just pops the screen.
 * When the presenter reports success, the screen posts an OrderEvent on RxBus and pops. The
 * presenter is attached in initView and detached in onDestroy.
 */
package cn.mivilio.user.modules.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.ChooseRefundReasonContract;

import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.order.OrderEvent;

import javax.inject.Inject;

public class ChooseRefundReasonFragment extends BaseFragment implements View.OnClickListener, ChooseRefundReasonContract.View {

    @Inject
    ChooseRefundReasonContract.Presenter mChooseRefundReasonPresenter;
    /**
     * Restored from the arguments in initView; it stays null if there are no arguments, which
     * turns every reason tap into a no-op.
     */
    private OrderEntity model;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.dialog_choose_fefund_reason;
    }

    /**
     * Serializes the whole OrderEntity into the arguments under "OrderEntity", so OrderEntity must
     * be Serializable.
     */
    public static ChooseRefundReasonFragment newInstance(OrderEntity model) {

        ChooseRefundReasonFragment fragment = new ChooseRefundReasonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderEntity", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Color.alpha(0) extracts the alpha channel of color 0, which is 0, so the root view gets
        // a fully transparent background.
        mContentView.setBackgroundColor(Color.alpha(0));
        mChooseRefundReasonPresenter.takeView(this);
        if (getArguments() != null) {
            model = (OrderEntity) getArguments().getSerializable("OrderEntity");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view after the base class teardown so that late presenter callbacks no
        // longer reach this fragment.
        mChooseRefundReasonPresenter.dropView();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        findViewById(R.id.v_from_outside).setOnClickListener(this);
        findViewById(R.id.btn_reason1).setOnClickListener(this);
        findViewById(R.id.btn_reason2).setOnClickListener(this);
        findViewById(R.id.btn_reason3).setOnClickListener(this);
        findViewById(R.id.btn_reason4).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    @Override
    public void putChooseRefundReasonSuccess() {
        RxBus.send(new OrderEvent());
        pop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back button falls through to the outside-area case, so both just close the
            // overlay without submitting.
            case R.id.btn_back:
            case R.id.v_from_outside:
                pop();
                break;
            case R.id.btn_reason1:
                // Each button maps to one string resource, so the submitted text follows the
                // device language.
                refundExecute(getString(R.string.other));
                break;
            case R.id.btn_reason2:
                refundExecute(getString(R.string.not_receive_orders));
                break;
            case R.id.btn_reason3:
                refundExecute(getString(R.string.click_the_wrong));
                break;
            case R.id.btn_reason4:
                refundExecute(getString(R.string.delivery_too_slow));
                break;

        }
    }

    private void refundExecute(String reason) {
        // Skips the request when there is no order or the resolved string is empty.
        if (model != null && !TextUtils.isEmpty(reason)) {
            mChooseRefundReasonPresenter.putChooseRefundReason(model.getId(), reason);
        }
    }
}
