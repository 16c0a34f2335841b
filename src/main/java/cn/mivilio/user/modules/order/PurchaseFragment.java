/*
 * Runs the payment screen for either a shop order or an exchange coupon, depending on which
 * newInstance factory built it. processLogic reads the arguments, asks the pay-type presenter for
 * the list of methods and fills the header; the user then picks a row and presses purchase. Wallet
 * balance goes through a bottom keypad dialog, and a presenter checks the full password before
 * payment; the other methods pay at once. A successful payment replaces this screen with the order
 * detail or coupon success screen. All five presenters are attached in initView and detached in
 * onDestroy.
 */
package cn.mivilio.user.modules.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.dialog.CommonDialog;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.widget.CustomerKeyboard;
import cn.mivilio.base.widget.IOSAlertDialog;
import cn.mivilio.base.widget.PasswordEditText;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentPurchaseBinding;
import cn.mivilio.user.modules.coupon.CouponOrderSuccessFragment;
import cn.mivilio.user.modules.mine.account.AccountEvent;
import cn.mivilio.user.modules.mine.account.SmsCodeVerifyFragment;
import cn.mivilio.user.modules.order.adapter.PayTypeAdapter;
import cn.mivilio.user.presenter.contract.OrderPayContract;
import cn.mivilio.user.presenter.contract.PayPasswordCheckContract;
import cn.mivilio.user.presenter.contract.PayTypeListContract;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.coupon.ExchangeCouponEntity;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * 支付订单
 */
public class PurchaseFragment extends BaseBindingFragment<FragmentPurchaseBinding> implements PayTypeListContract.View,
        OnRVItemClickListener, View.OnClickListener, OrderPayContract.View,
        CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener,
        PayPasswordCheckContract.View, UserDetailsContract.View, ShoppingCartContract.View {
    @Inject
    PayTypeListContract.Presenter mPayTypePresenter;
    @Inject
    OrderPayContract.Presenter mOrderPayPresenter;
    @Inject
    PayPasswordCheckContract.Presenter mPayPasswordCheckPresenter;
    @Inject
    UserDetailsContract.Presenter mUserDetailsPresenter;
    @Inject
    ShoppingCartContract.Presenter mShoppingCartPresenter;
    @Inject
    UserInfoHolder mUserInfoHolder;
    private PayTypeAdapter mAdapter;
    /**
     * Only one of the order and the coupon is set, depending on the factory used; every branch
     * that tests both checks the order first, so the order wins.
     */
    private OrderEntity mOrderEntity;
    private StoreInfoEntity mStoreInfoEntity;
    private ExchangeCouponEntity mExchangeCouponEntity;
    /**
     * The keypad and password field are assigned only when showPasswordDialog runs, and the keypad
     * callbacks below use them.
     */
    private CustomerKeyboard mCustomerKeyboard;
    private PasswordEditText mPasswordEditText;
    /**
     * Kept as a field so that both the close button and passwordFull can dismiss the same dialog.
     */
    private CommonDialog.Builder builder;

    /**
     * Arguments are keyed by each entity's simple class name, and processLogic reads them back
     * with the same keys.
     */
    public static PurchaseFragment newInstance(OrderEntity orderEntity, StoreInfoEntity storeInfoEntity) {
        Bundle args = new Bundle();
        args.putSerializable(OrderEntity.class.getSimpleName(), orderEntity);
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The coupon variant stores no order, so processLogic, pay and checkPayPasswordSuccess all
     * take their coupon branch.
     */
    public static PurchaseFragment newInstance(ExchangeCouponEntity exchangeCouponEntity, StoreInfoEntity storeInfoEntity) {
        Bundle args = new Bundle();
        args.putSerializable(ExchangeCouponEntity.class.getSimpleName(), exchangeCouponEntity);
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("支付订单");
        mPayTypePresenter.takeView(this);
        mOrderPayPresenter.takeView(this);
        mPayPasswordCheckPresenter.takeView(this);
        mUserDetailsPresenter.takeView(this);
        mShoppingCartPresenter.takeView(this);
        mAdapter = new PayTypeAdapter(mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(BaseDivider.newShapeDivider());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        mAdapter.setOnRVItemClickListener(this);
        mBinding.btnPurchase.setOnClickListener(this);
        // Any AccountEvent refetches user details. Binding the subscription to this fragment ends
        // it with the fragment's lifecycle.
        RxBus.toObservableAndBindToLifecycle(AccountEvent.class, this)
                .subscribe(accountEvent -> mUserDetailsPresenter.getUserDetails());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            mOrderEntity = (OrderEntity) getArguments().getSerializable(OrderEntity.class.getSimpleName());
            mExchangeCouponEntity = (ExchangeCouponEntity) getArguments().getSerializable(ExchangeCouponEntity.class.getSimpleName());
            // Cash is offered only for orders. A store that allows cash gives true, a coupon
            // argument forces false even when the store allows cash, and a missing store gives
            // false.
            mPayTypePresenter.getPayTypeList(
                    (mExchangeCouponEntity == null && mStoreInfoEntity != null) ? mStoreInfoEntity.isAllowCash() : false);
            // The header shows the store name and order fee for an order, or the card name and
            // coupon fee for a coupon.
            if (mOrderEntity != null) {
                mBinding.tvShopName.setText(mStoreInfoEntity.getName());
                mBinding.tvTotalPrice.setText(StringUtil.getText(mOrderEntity.getFee()));
            } else if (mExchangeCouponEntity != null) {
                mBinding.tvShopName.setText(mExchangeCouponEntity.getCardName());
                mBinding.tvTotalPrice.setText(StringUtil.getText(mExchangeCouponEntity.getFee()));
            }
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_purchase;
    }

    @Override
    public void getPayTypeSuccess(List<PayType> payTypes) {
        mAdapter.setData(payTypes);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        mAdapter.setCheckedPosition(position);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_purchase) {
            // Pays with whichever method the adapter currently marks as checked, as set by
            // onRVItemClick.
            PayType payType = mAdapter.getItem(mAdapter.getCheckedPosition());
            switch (payType) {
                case Balance:
                    // With no cached user, a Balance press does nothing. With a user, the keypad
                    // opens only if a pay password exists; otherwise the alert's OK button opens
                    // SMS verification.
                    if (mUserInfoHolder.getUser() != null) {
                        if (mUserInfoHolder.getUser().isHasPayPassword()) {
                            showPasswordDialog();
                        } else {
                            //通过短信验证码设置支付密码
                            new IOSAlertDialog(getContext())
                                    .setTitle(getString(R.string.not_set_pay_psw))
                                    .hideContent()
                                    .setOnOKClickListener(view1 -> PurchaseFragment.this.start(new SmsCodeVerifyFragment()))
                                    .show();
                        }
                    }
                    break;
                case WeChat:  //微信
                case AliPay:  //支付宝
                case Cash:    //现金
                    // These methods need no password, so pay sends an empty string in its place.
                    pay(payType);
                    break;
            }
        }
    }

    /**
     * The order id is used when present, otherwise the coupon id; with neither, no request is
     * sent.
     */
    private void pay(PayType payType) {
        if (mOrderEntity != null) {
            mOrderPayPresenter.payOrder(mOrderEntity.getId(), payType, "");
        } else if (mExchangeCouponEntity != null) {
            mOrderPayPresenter.payCoupon(mExchangeCouponEntity.getId(), payType, "");
        }
    }

    private void showPasswordDialog() {
        // The dialog is built to slide up from the bottom at full width, using the custom keyboard
        // layout.
        builder = new CommonDialog.Builder(getContext())
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_customer_keyboard);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.create().show();
        // The keypad and password views are looked up from the builder after the dialog is
        // created. They are then wired so that each key press and the full-password event come
        // back to this fragment.
        mCustomerKeyboard = (CustomerKeyboard) builder.getView(R.id.custom_key_board);
        mPasswordEditText = (PasswordEditText) builder.getView(R.id.password_edit_text);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    @Override
    public void getUserInfoSuccess(UserEntity userEntity) {
    }

    @Override
    public void payOrderSuccess(OrderPayContract.PayBusiness payBusiness) {
        // ORDER clears the store's cart before opening the order detail, while COUPON goes
        // straight to the coupon success screen. In both cases startWithPop also removes this
        // fragment from the stack.
        switch (payBusiness) {
            case ORDER:
                mShoppingCartPresenter.clearCart(mStoreInfoEntity.getId());
                startWithPop(OrderDetailFragment.newInstance(mOrderEntity.getId()));
                break;
            case COUPON:
                startWithPop(CouponOrderSuccessFragment.newInstance(mExchangeCouponEntity.getId()));
                break;
        }
    }

    @Override
    public void payOrderFails(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void click(String number) {
        // The keypad callbacks forward to the password field of the dialog opened by
        // showPasswordDialog.
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
    }

    @Override
    public void clear() {
        mPasswordEditText.clearPassword();
    }

    @Override
    public void passwordFull(String password) {
        // The dialog closes first, and then the password goes to the check presenter; its success
        // path is checkPayPasswordSuccess.
        builder.dismiss();
        mPayPasswordCheckPresenter.checkPayPassword(password);
    }

    @Override
    public void checkPayPasswordSuccess(String ciphertext) {
        // After a successful check, the Balance payment is sent with the digits read back from the
        // password field, trimmed. As in pay, the order is chosen over the coupon.
        if (mOrderEntity != null) {
            mOrderPayPresenter.payOrder(mOrderEntity.getId(), PayType.Balance,
                    mPasswordEditText.getText().toString().trim());
        } else if (mExchangeCouponEntity != null) {
            mOrderPayPresenter.payCoupon(mExchangeCouponEntity.getId(), PayType.Balance,
                    mPasswordEditText.getText().toString().trim());
        }
    }

    @Override
    public void onDestroy() {
        // Presenters are detached in the reverse of the order in which initView attached them.
        super.onDestroy();
        mShoppingCartPresenter.dropView();
        mUserDetailsPresenter.dropView();
        mPayPasswordCheckPresenter.dropView();
        mOrderPayPresenter.dropView();
        mPayTypePresenter.dropView();
    }
}
