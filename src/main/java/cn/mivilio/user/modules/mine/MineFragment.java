/*
 * Shows the user's "mine" page: a header that switches between a logged-out and a logged-in
 * layout, plus rows and labels that open other screens. Each time the page becomes visible, and
 * each time a MineUpdataEvent arrives on RxBus, setUI re-reads the login state. When the user is
 * logged in, setUI asks the injected presenter for the user's details, and the presenter answers
 * through getUserInfoSuccess, which fills the header. This fragment never navigates by itself:
 * each click looks up the parent fragment and, only when it is a MainFragment, asks it to start
 * the next screen. The presenter is attached in initView and dropped in onDestroy.
 */
package cn.mivilio.user.modules.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentMineBinding;
import cn.mivilio.user.modules.address.AddressFragment;
import cn.mivilio.user.modules.coupon.CouponRecordTabsFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.message.MessageListFragment;
import cn.mivilio.user.modules.onekey.OneKeyInfoFragment;
import cn.mivilio.user.modules.user.UserInfoFragment;
import cn.mivilio.user.modules.video.FreeVipCardListFragment;
import cn.mivilio.user.modules.video.VideoVideoTabsFragment;
import cn.mivilio.user.modules.wallet.MineWalletFragment;
import cn.mivilio.user.modules.web.WebFragment;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.account.LoginType;
import com.mivilio.domain.account.UserEntity;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * @ClassName: MineFragment
 *          我的界面
 */
public class MineFragment extends BaseBindingFragment<FragmentMineBinding> implements UserDetailsContract.View,
        View.OnClickListener {
    /**
     * MineFragment_MembersInjector assigns this field directly, so it has to stay non-private and
     * in this package; it is null until injection has run.
     */
    @Inject
    UserDetailsContract.Presenter mUserDetailsPresenter;

    public MineFragment() {
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(Bundle args) {
        setSwipeBackEnable(false);//设置禁止右滑;
        // Attaches this fragment as the presenter's view, so getUserDetails can report back
        // through getUserInfoSuccess; dropView in onDestroy undoes it.
        mUserDetailsPresenter.takeView(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every change to visible, not just once, so coming back to this page re-checks
        // login and reloads the details.
        setUI();
    }

    /**
     * Exactly one of the two headers is left visible. When logged out no request is made, so the
     * hidden logged-in header keeps whatever text it last showed.
     */
    private void setUI() {
        if (!LoginInfoHolder.newInstance().isUserLogin()) {
            mBinding.rlUnLoginHeader.setVisibility(View.VISIBLE);
            mBinding.rlLoginHeader.setVisibility(View.GONE);
        } else {
            mBinding.rlUnLoginHeader.setVisibility(View.GONE);
            mBinding.rlLoginHeader.setVisibility(View.VISIBLE);
            // The header fields are not filled here but later, when the presenter calls
            // getUserInfoSuccess.
            mUserDetailsPresenter.getUserDetails();
        }
    }

    @Override
    protected void processLogic(Bundle args) {

    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe below is not kept.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        // Views registered with this go through onClick, which demands login first; the about,
        // service and login rows use their own lambdas and so also work while logged out.
        findViewById(R.id.rl_mine_wallet).setOnClickListener(this);
        findViewById(R.id.iv_user_head_pic).setOnClickListener(this);
        findViewById(R.id.rl_address).setOnClickListener(this);
        findViewById(R.id.rl_invite).setOnClickListener(this);
        findViewById(R.id.rl_address).setOnClickListener(this);
        findViewById(R.id.rl_water_gas).setOnClickListener(this);
        findViewById(R.id.rl_coupon).setOnClickListener(this);
        findViewById(R.id.rl_video).setOnClickListener(this);
        findViewById(R.id.rl_free_vip_card).setOnClickListener(this);
        // Opens AboutFragment through the parent MainFragment; if the parent is missing or of
        // another type, the click does nothing.
        findViewById(R.id.rl_about).setOnClickListener(view -> {
            Fragment fragment = getParentFragment();
            if (fragment != null && fragment instanceof MainFragment) {
                ((MainFragment) fragment).start(new AboutFragment());
            }
        });
        findViewById(R.id.rl_service).setOnClickListener(view -> {
            Fragment fragment = getParentFragment();
            if (fragment != null && fragment instanceof MainFragment) {
                ((MainFragment) fragment).start(new CustomerServiceFragment());
            }
        });
        findViewById(R.id.tv_message_center).setOnClickListener(this);
        findViewById(R.id.tv_free_num).setOnClickListener(this);
        findViewById(R.id.tv_lucky_value).setOnClickListener(this);
        findViewById(R.id.tv_exchange_value).setOnClickListener(this);
        findViewById(R.id.it_feedback).setOnClickListener(this);
        // Opens LoginFragment in LoginType.BY_SMSCODE mode; the header only switches afterwards,
        // when setUI runs again on the next visibility change or MineUpdataEvent.
        findViewById(R.id.btn_login).setOnClickListener(view -> {
            Fragment fragment = getParentFragment();
            if (fragment != null && fragment instanceof MainFragment) {
                ((MainFragment) fragment).start(LoginFragment.newInstance(LoginType.BY_SMSCODE));
            }
        });
        //监听用户信息修改情况
        RxBus.toObservableAndBindToLifecycle(MineUpdataEvent .class,this).subscribe(new Consumer<MineUpdataEvent >() {
            // Each event just reruns setUI, so posting a MineUpdataEvent elsewhere reloads this
            // header and, when logged in, re-requests the user details.
            @Override
            public void accept(MineUpdataEvent  event) throws Exception {
                setUI();
            }
        });
    }

    /**
     * Fills the logged-in header from the presenter's result. user must be non-null, since its
     * getters are called without a check. Each counter is formatted with %d, so a winner count of
     * 3 gives the label followed by 3, and the getters must return integer types.
     */
    @Override
    public void getUserInfoSuccess(UserEntity user) {
        showUserHeadImg(user.getHeadUrl());
        mBinding.tvNickName.setText(user.getNickname());
        mBinding.tvFreeNum.setText(String.format("我的免单:%d", user.getWinnerCount()));
        mBinding.tvLuckyValue.setText(String.format("幸运值:%d", user.getLuckyValue()));
        mBinding.tvExchangeValue.setText(String.format("兑换点数:%d", user.getExchangeValue()));
    }

    /**
     * Loads the head picture as a circle into ivUserHeadPic through the shared ImageLoader, with
     * ic_default_head supplied as the default picture.
     */
    private void showUserHeadImg(String url) {
        ImageLoader.getInstance().displayCricleImage(
                getContext(),
                url,
                mBinding.ivUserHeadPic,
                R.mipmap.ic_default_head);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in initView.
        mUserDetailsPresenter.dropView();
    }

    /**
     * Shared handler for every view registered with this. The login check comes first, so while
     * logged out each of these clicks only shows a toast asking the user to log in or register,
     * and no screen opens.
     */
    @Override
    public void onClick(View v) {
        if (!LoginInfoHolder.newInstance().isUserLogin()) {
            ToastUtil.show("请先登录或注册");
            return;
        }
        // Each case navigates through the parent MainFragment and does nothing when the parent is
        // missing or of another type; an ID with no case is ignored.
        switch (v.getId()) {
            case R.id.it_feedback:
                Fragment fragment = getParentFragment();
                if (fragment != null && fragment instanceof MainFragment) {
                    ((MainFragment) fragment).start(new FeedbackFragment());
                }
                break;
            case R.id.iv_user_head_pic:
                Fragment fragment1 = getParentFragment();
                if (fragment1 != null && fragment1 instanceof MainFragment) {
                    ((MainFragment) fragment1).start(new UserInfoFragment());
                }
                break;
            case R.id.tv_message_center:
                Fragment fragment10 = getParentFragment();
                if (fragment10 != null && fragment10 instanceof MainFragment) {
                    ((MainFragment) fragment10).start(new MessageListFragment());
                }
                break;
            case R.id.tv_free_num:
                Fragment fragment9 = getParentFragment();
                if (fragment9 != null && fragment9 instanceof MainFragment) {
                    ((MainFragment) fragment9).start(new FreemealAwardTabsFragment());
                }
                break;
            case R.id.tv_exchange_value:
                Fragment fragment8 = getParentFragment();
                // The rules page URL is LoginInfoHolder's base URL with a fixed path appended. The
                // path begins with '/', so the base is expected to carry no trailing slash; the
                // second argument is the page title.
                if (fragment8 != null && fragment8 instanceof MainFragment) {
                    ((MainFragment) fragment8).start(
                            WebFragment.newInstance(
                                    LoginInfoHolder.newInstance().getBaseUrl() + "/v2/h5/agreement/agreement_exchangeValue.html"
                                    , "兑换点数规则"));
                }
                break;
            case R.id.tv_lucky_value:
                Fragment fragment6 = getParentFragment();
                // Same pattern as the exchange-value case, using the lucky-value rules path and
                // title.
                if (fragment6 != null && fragment6 instanceof MainFragment) {
                    ((MainFragment) fragment6).start(
                            WebFragment.newInstance(
                                    LoginInfoHolder.newInstance().getBaseUrl() + "/v2/h5/agreement/agreement_luckyValue.html"
                                    , "幸运值规则"));
                }
                break;
            case R.id.rl_water_gas:
                Fragment fragment2 = getParentFragment();
                if (fragment2 != null && fragment2 instanceof MainFragment) {
                    ((MainFragment) fragment2).start(new OneKeyInfoFragment());
                }
                break;
            case R.id.rl_address:
                Fragment fragment3 = getParentFragment();
                if (fragment3 != null && fragment3 instanceof MainFragment) {
                    ((MainFragment) fragment3).start(new AddressFragment());
                }
                break;
            case R.id.rl_invite:
                Fragment fragment4 = getParentFragment();
                if (fragment4 != null && fragment4 instanceof MainFragment) {
                    ((MainFragment) fragment4).start(new InviteFragment());
                }
                break;
            case R.id.rl_mine_wallet:
                Fragment fragment5 = getParentFragment();
                if (fragment5 != null && fragment5 instanceof MainFragment) {
                    ((MainFragment) fragment5).start(new MineWalletFragment());
                }
                break;
            case R.id.rl_coupon:
                Fragment fragment7 = getParentFragment();
                if (fragment7 != null && fragment7 instanceof MainFragment) {
                    ((MainFragment) fragment7).start(new CouponRecordTabsFragment());
                }
                break;
            case R.id.rl_video:
                Fragment fragment11 = getParentFragment();
                if (fragment11 != null && fragment11 instanceof MainFragment) {
                    ((MainFragment) fragment11).start(new VideoVideoTabsFragment());
                }
                break;
            case R.id.rl_free_vip_card:
                Fragment fragment12 = getParentFragment();
                if (fragment12 != null && fragment12 instanceof MainFragment) {
                    ((MainFragment) fragment12).start(new FreeVipCardListFragment());
                }
                break;
        }
    }
}
