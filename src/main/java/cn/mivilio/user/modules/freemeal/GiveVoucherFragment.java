/*
 * Lets the user give a joined free meal voucher to a friend by mobile number. The voucher arrives
 * as a serializable argument. Typing a valid 11-character number asks the check account presenter
 * whether that number is registered, and its answer enables the send button. Confirming the send
 * calls the give voucher presenter, whose success posts a FreemealEvent and offers to open a share
 * page. Both presenters are attached in initView and detached in onDestroy.
 */
package cn.mivilio.user.modules.freemeal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.IOSAlertDialog;
import cn.mivilio.base.widget.TwoMessageDialog;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.share.ShareFragment;
import cn.mivilio.user.modules.web.WebFragment;
import cn.mivilio.user.presenter.contract.CheckAccountContract;
import cn.mivilio.user.presenter.contract.GiveVoucherContract;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.MobileUtils;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.account.AccountCheckResult;
import com.mivilio.domain.freemeal.JoinRecordEntity;

import javax.inject.Inject;

public class GiveVoucherFragment extends BaseFragment implements View.OnClickListener, GiveVoucherContract.View, CheckAccountContract.View {

    private ImageView commodity_imageView;
    private EditText friends_mobile;
    private TextView friends_name;
    private TextView shop_name;
    private TextView rule;
    private TextView commodity_name;
    private Button immediate_transfer;
    /**
     * The voucher being given, read from the data argument. initView and the send path both
     * dereference it, so the fragment must be created through newInstance or given the same
     * argument.
     */
    private JoinRecordEntity mEntity;
    @Inject
    GiveVoucherContract.Presenter mGiveVoucherPresenter;
    @Inject
    CheckAccountContract.Presenter mCheckAccountPresenter;
    /**
     * Result of the latest successful account check. It selects which message the success dialog
     * shows after sending.
     */
    private boolean isRegistered;
    @Inject
    UserInfoHolder userInfoHolder;
    /**
     * This is read once when the fragment object is created, so a later change in LoginInfoHolder
     * does not reach the rule page link.
     */
    private String baseUrl = LoginInfoHolder.newInstance().getBaseUrl();
    public static GiveVoucherFragment newInstance(JoinRecordEntity entity) {
        GiveVoucherFragment fragment = new GiveVoucherFragment();
        Bundle args = new Bundle();
        // Stored under the key data, the same key initView reads back.
        args.putSerializable("data", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mGiveVoucherPresenter.takeView(this);
        mCheckAccountPresenter.takeView(this);
        if (getArguments() != null) {
            mEntity = (JoinRecordEntity) getArguments().getSerializable("data");
        }
        commodity_imageView = findViewById(R.id.give_commodity_image);
        friends_mobile = findViewById(R.id.give_friends_mobile);
        friends_name = findViewById(R.id.give_friends_name);
        shop_name = findViewById(R.id.give_shop_name);
        rule = findViewById(R.id.rule);
        commodity_name = findViewById(R.id.give_commodity_name);
        immediate_transfer = findViewById(R.id.immediate_transfer);
        ImageLoader.getInstance().displayImage(getContext(), mEntity.getFreemealProduct().getPictureUrl(), commodity_imageView);
        // Each label is built by trimming the text the layout already holds and appending to it,
        // so the layout text acts as a prefix. For example, the label text "Shop: " with shop name
        // "A" becomes "Shop:A".
        shop_name.setText(shop_name.getText().toString().trim().concat(mEntity.getShop().getName()));
        commodity_name.setText(commodity_name.getText().toString().trim().concat(mEntity.getFreemealProduct().getName()));

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGiveVoucherPresenter.dropView();
        mCheckAccountPresenter.dropView();
    }

    @Override
    protected void setListener() {
        // The watcher drives the account check. The send button only gets its click listener
        // later, in checkAccountSuccess.
        friends_mobile.addTextChangedListener(textWatcher);
        rule.setOnClickListener(this);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_give_voucher;
    }

    @Override
    public void sendFreeMealSuccess() {
        // The event is posted before the dialog, so subscribers learn of the transfer whether or
        // not the user chooses to share.
        RxBus.send(new FreemealEvent());
        // The two branches differ only in the dialog message; the OK action is the same in both.
        if (isRegistered) {
            new IOSAlertDialog(getContext()).setTitle("转赠成功").setMessage("赶快让好友去兑换吧～").setSureText("提醒好友").setCancelText("再送一单").hideContent()
                    .setOnOKClickListener(new IOSAlertDialog.OnOKClickListener() {
                        @Override
                        public void onOk(String content) {
                            // The share page opens on top without hiding this fragment. It carries
                            // the link from getAppPresentLink, a path containing the user id,
                            // fixed title text, a description built from the shop and product
                            // names, and the product picture.
                            extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                                    .startDontHideSelf(ShareFragment.newInstance(userInfoHolder.getUser().getAppPresentLink(), "pages/index/index?navigateTo=/pages/share/index?userId="+userInfoHolder.getUser().getId()
                                            , "您的好友赠送你一张免单券", "好友赠送" + mEntity.getShop().getName() + "的" + mEntity.getFreemealProduct().getName(), mEntity.getFreemealProduct().getPictureUrl()));
                        }
                    }).show();
        } else {
            new IOSAlertDialog(getContext()).setTitle("转赠成功").setMessage("快去提醒好友领取吧～").setSureText("提醒好友").setCancelText("再送一单").hideContent()
                    .setOnOKClickListener(new IOSAlertDialog.OnOKClickListener() {
                        @Override
                        public void onOk(String content) {
                            extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                                    .startDontHideSelf(ShareFragment.newInstance(userInfoHolder.getUser().getAppPresentLink(), "pages/index/index?navigateTo=/pages/share/index?userId="+userInfoHolder.getUser().getId()
                                            , "您的好友赠送你一张免单券", "好友赠送" + mEntity.getShop().getName() + "的" + mEntity.getFreemealProduct().getName(), mEntity.getFreemealProduct().getPictureUrl()));
                        }
                    }).show();
        }
    }

    @Override
    public void checkAccountSuccess(AccountCheckResult accountCheckResult) {
        if (accountCheckResult.isRegistered()) {
            friends_name.setText(accountCheckResult.getUserInfo().getNickname());
            isRegistered = true;
        } else {
            friends_name.setText(getString(R.string.un_registered_give));
            isRegistered = false;
        }
        // This runs on every successful check, so the button's listener is replaced each time. The
        // dialog that listener opens shows the trimmed mobile and the product name.
        immediate_transfer.setBackgroundResource(R.mipmap.give_voucher_btn_cleck);
        immediate_transfer.setEnabled(true);
        immediate_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TwoMessageDialog twoMessageDialog = new TwoMessageDialog(getContext());
                twoMessageDialog.setMessage(friends_mobile.getText().toString().trim()).setMessage2(mEntity.getFreemealProduct().getName()).setOnOKClickListener(new TwoMessageDialog.OnOKClickListener() {
                    @Override
                    public void onOk() {
                        // Sends the voucher id and the trimmed mobile as read at the moment OK is
                        // tapped.
                        mGiveVoucherPresenter.sendFreeMeal(mEntity.getId(), friends_mobile.getText().toString().trim());
                    }
                }).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rule:
                // The rule page URL is baseUrl with the agreement path appended directly, so
                // baseUrl must end with a slash for the two parts to join correctly.
                start(WebFragment.newInstance(baseUrl+"v2/h5/agreement/agreement_present.html", "免单券赠送规则"));
                break;
            default:
                break;
        }
    }

    /**
     * Only afterTextChanged does any work. The other two callbacks are required by the interface
     * and left empty.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // A check runs only for text that passes MobileUtils.isPhone and is exactly 11 characters
        // after trimming. Any edit disables the send button until a check succeeds again.
        @Override
        public void afterTextChanged(Editable editable) {
            immediate_transfer.setEnabled(false);
            if (!MobileUtils.isPhone(friends_mobile.getText().toString().trim())) {
                return;
            }
            if (friends_mobile.getText().toString().trim().length() != 11) {
                return;
            }
            // The answer comes back through checkAccountSuccess, which re-enables the button.
            mCheckAccountPresenter.checkAccount(friends_mobile.getText().toString().trim());
        }
    };
}
