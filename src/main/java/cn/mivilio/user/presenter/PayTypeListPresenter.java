/*
 * Builds the list of payment types locally, with no network call, and gives it to the attached
 * view in PayType declaration order. The only choice the caller makes is whether the Cash type is
 * kept.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.modules.order.PayType;
import cn.mivilio.user.presenter.contract.PayTypeListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 支付方式
 */

public class PayTypeListPresenter implements PayTypeListContract.Presenter {

    private PayTypeListContract.View mView;

    @Inject
    public PayTypeListPresenter() {
    }

    @Override
    public void takeView(PayTypeListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getPayTypeList(boolean containWallet) {
        // Without an attached view nothing is built, since the list would have nowhere to go.
        if (mView == null) {
            return;
        }
        List<PayType> list=new ArrayList<>();
        for (PayType payType : PayType.values()) {
            // When containWallet is false, PayType.Cash is the one constant skipped. When it is
            // true, every constant is added.
            if(!containWallet && payType==PayType.Cash){
                continue;
            }
            list.add(payType);
        }
        mView.getPayTypeSuccess(list);
    }
}
