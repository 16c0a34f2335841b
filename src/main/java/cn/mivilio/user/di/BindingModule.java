/*
 * Registers the activities, fragments and push receiver that take members injection through
 * dagger-android. Each abstract method, marked with @ContributesAndroidInjector, makes Dagger
 * build a subcomponent for the method's return type and bind that subcomponent's factory into a
 * multibound map keyed by class. At runtime an injector dispatcher looks up the object's class in
 * that map and uses the factory to inject it. The methods are never called; only their return
 * types and annotations matter. The scope annotation on each method is placed on its subcomponent,
 * so a scoped binding is created once per injected instance.
 */
package cn.mivilio.user.di;

import cn.mivilio.user.SplashActivity;
import cn.mivilio.user.modules.address.AddNewAddressFragment;
import cn.mivilio.user.modules.address.AddressFragment;
import cn.mivilio.user.modules.citypicker.CityPickerFragment;
import cn.mivilio.user.modules.comment.AddCommentFragment;
import cn.mivilio.user.modules.coupon.CashCouponDetailsFragment;
import cn.mivilio.user.modules.coupon.CouponOrderDetailsFragment;
import cn.mivilio.user.modules.coupon.CouponOrderSuccessFragment;
import cn.mivilio.user.modules.coupon.CouponQRCodeFragment;
import cn.mivilio.user.modules.coupon.CouponRecordListFragment;
import cn.mivilio.user.modules.coupon.CouponRecordTabsFragment;
import cn.mivilio.user.modules.coupon.CouponRefundFragment;
import cn.mivilio.user.modules.coupon.DiscountCouponDetailsFragment;
import cn.mivilio.user.modules.coupon.DiscountCouponDetailsTabsFragment;
import cn.mivilio.user.modules.coupon.PurposeCouponOrderFragment;
import cn.mivilio.user.modules.freemeal.FreeMealRoomActivity;
import cn.mivilio.user.modules.freemeal.FreeMealRoomFragment;
import cn.mivilio.user.modules.freemeal.FreeProductDetailFragment;
import cn.mivilio.user.modules.freemeal.FreemealDetailFragment;
import cn.mivilio.user.modules.freemeal.GiveRecordFragment;
import cn.mivilio.user.modules.freemeal.GiveVoucherFragment;
import cn.mivilio.user.modules.freemeal.LotteryAnimationFragment;
import cn.mivilio.user.modules.freemeal.LotteryResultFragment;
import cn.mivilio.user.modules.freemeal.MineFreemealFragment;
import cn.mivilio.user.modules.freemeal.NearbyFreeMealsFragment;
import cn.mivilio.user.modules.freemeal.WinnerFragment;
import cn.mivilio.user.modules.home.HomeFragment;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.login.BindThirdAccountFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.login.VerifySmsCodeFragment;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.map.AddressMapFragment;
import cn.mivilio.user.modules.message.MessageListFragment;
import cn.mivilio.user.modules.mine.AboutFragment;
import cn.mivilio.user.modules.mine.CheckAccountFragment;
import cn.mivilio.user.modules.mine.CustomerServiceFragment;
import cn.mivilio.user.modules.mine.FeedbackFragment;
import cn.mivilio.user.modules.mine.FreemealAwardTabsFragment;
import cn.mivilio.user.modules.mine.InviteFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.mine.ModifyMobileFragment;
import cn.mivilio.user.modules.mine.account.InputPayPasswordFragment;
import cn.mivilio.user.modules.mine.account.SmsCodeVerifyFragment;
import cn.mivilio.user.modules.nearby.NearbyFragment;
import cn.mivilio.user.modules.onekey.BindOneKeyTypeFragment;
import cn.mivilio.user.modules.onekey.OneKeyInfoFragment;
import cn.mivilio.user.modules.onekey.OneKeyOrderFragment;
import cn.mivilio.user.modules.order.ApplyRefundFragment;
import cn.mivilio.user.modules.order.ChooseRefundReasonFragment;
import cn.mivilio.user.modules.order.OrderDetailFragment;
import cn.mivilio.user.modules.order.OrderFragment;
import cn.mivilio.user.modules.order.OrderListFragment;
import cn.mivilio.user.modules.order.OrderRemarksFragment;
import cn.mivilio.user.modules.order.PurchaseFragment;
import cn.mivilio.user.modules.order.PurposeOrderFragment;
import cn.mivilio.user.modules.order.SelectBookTimeFragment;
import cn.mivilio.user.modules.order.SelectedFreeMealsFragment;
import cn.mivilio.user.modules.order.evaluate.EvaluateFragment;
import cn.mivilio.user.modules.password.ForgetPasswordFragment;
import cn.mivilio.user.modules.password.ResetPasswordFragment;
import cn.mivilio.user.modules.puzzle.PuzzleGameAwardFragment;
import cn.mivilio.user.modules.puzzle.PuzzleGameFragment;
import cn.mivilio.user.modules.puzzle.PuzzleGameFreemealRecordFragment;
import cn.mivilio.user.modules.puzzle.UserPuzzleGameRecordFragment;
import cn.mivilio.user.modules.receiver.MPushReceiver;
import cn.mivilio.user.modules.refund.RefundProgressFragment;
import cn.mivilio.user.modules.share.ShareFragment;
import cn.mivilio.user.modules.store.CommentListFragment;
import cn.mivilio.user.modules.store.CouponInfoFragment;
import cn.mivilio.user.modules.store.FreeMealsFragment;
import cn.mivilio.user.modules.store.GoodsChoiceSpecFragment;
import cn.mivilio.user.modules.store.GoodsDetailsFragment;
import cn.mivilio.user.modules.store.GoodsFragment;
import cn.mivilio.user.modules.store.GroupProductDetailsFragment;
import cn.mivilio.user.modules.store.GroupPurchaseFragment;
import cn.mivilio.user.modules.store.InputSearchKeywordFragment;
import cn.mivilio.user.modules.store.LicenceFragment;
import cn.mivilio.user.modules.store.RecycleBinFragment;
import cn.mivilio.user.modules.store.SearchStoreListFragment;
import cn.mivilio.user.modules.store.SearchStoreResultFragment;
import cn.mivilio.user.modules.store.SelectedNavigationMapFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.store.ShopInfoFragment;
import cn.mivilio.user.modules.store.ShopScoreFragment;
import cn.mivilio.user.modules.store.ShoppingCartProductListFragment;
import cn.mivilio.user.modules.store.StoreAddressMapFragment;
import cn.mivilio.user.modules.store.StoreListFragment;
import cn.mivilio.user.modules.update.UpdateDialogFragment;
import cn.mivilio.user.modules.user.InputOldPasswordFragment;
import cn.mivilio.user.modules.user.InputTextFragment;
import cn.mivilio.user.modules.user.ModifyGenderFragment;
import cn.mivilio.user.modules.user.UserInfoFragment;
import cn.mivilio.user.modules.video.FreeVipCardListFragment;
import cn.mivilio.user.modules.video.SelectedLocalVideoFragment;
import cn.mivilio.user.modules.video.ShopVideoListFragment;
import cn.mivilio.user.modules.video.UploadVideoFragment;
import cn.mivilio.user.modules.video.UserVideoListFragment;
import cn.mivilio.user.modules.video.VideoPlayFragment;
import cn.mivilio.user.modules.video.VideoVideoTabsFragment;
import cn.mivilio.user.modules.wallet.AddBankCardFragment;
import cn.mivilio.user.modules.wallet.InputMoneyFragment;
import cn.mivilio.user.modules.wallet.MineWalletFragment;
import cn.mivilio.user.modules.wallet.SelectBindAccountTypeFragment;
import cn.mivilio.user.modules.wallet.SelectTakeMoneyAccountFragment;
import cn.mivilio.user.modules.wallet.TakeMoneyFragment;
import cn.mivilio.user.modules.wallet.TakeOutRequestFragment;
import cn.mivilio.user.modules.wallet.TopUpFailsFragment;
import cn.mivilio.user.modules.wallet.TopUpFragment;
import cn.mivilio.user.modules.wallet.TopUpSuccessFragment;
import cn.mivilio.user.modules.wallet.VerifyPayPasswordFragment;
import cn.mivilio.user.modules.wallet.WalletAccountListFragment;
import cn.mivilio.user.modules.wallet.WalletDetailsFragment;
import cn.mivilio.user.modules.wallet.WalletWaterListFragment;
import cn.mivilio.user.modules.web.WebFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Holds only declarations for Dagger to read, so it takes effect only when listed in the modules
 * of the component that owns the injector maps. Activities, fragments and the receiver all sit in
 * this one module. Each fragment subcomponent is therefore a sibling of the activity
 * subcomponents, not their child. A fragment sees only the owning component's bindings and its own
 * instance, never anything held in an activity's subcomponent.
 */
@Module
public abstract class BindingModule {

    /**
     * Activity entries use ActivityScoped, so a binding with that scope lives exactly as long as
     * the subcomponent built for one activity instance. Since no modules attribute is given, the
     * subcomponent adds nothing but the activity itself, and every other dependency must already
     * be bound in the owning component.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract SplashActivity mSplashActivity();

    /**
     * The method name does not match the returned MainActivity, which is harmless: the return type
     * alone sets the map key. Renaming the method changes no lookup, while changing the type moves
     * the entry to a different class.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract MainActivity mMainProxyActivity();

    /**
     * FreeMealRoomFragment further down is registered separately. Even when that fragment runs
     * inside this activity, its injector is built from the owning component rather than from this
     * activity's subcomponent, so the two share no scoped instances.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract FreeMealRoomActivity freeMealRoomActivity();

    /**
     * Fragment entries use FragmentScoped. Each fragment instance that asks to be injected gets a
     * fresh subcomponent, so a FragmentScoped binding is shared within one fragment object. Two
     * live instances of the same fragment class, for example, each receive their own copy.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract MainFragment mMainFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract HomeFragment mHomeFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract NearbyFragment mNearbyFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract OrderFragment mOrderFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MineFragment mMineFragment();

    /**
     * A class with no entry here has no factory in the map. dagger-android's injection call for it
     * then fails at runtime with an IllegalArgumentException, not at compile time. Making a new
     * fragment injectable therefore means adding one abstract method like this, with its scope
     * annotation.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract LoginFragment mLoginFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CityPickerFragment mCityPickerFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract BindThirdAccountFragment mBindThirdAccountFragment();

    /**
     * This login-package VerifySmsCodeFragment and the account-package SmsCodeVerifyFragment below
     * are different classes. The map is keyed by class object, so each needs its own entry, and
     * neither one's registration covers the other.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract VerifySmsCodeFragment mVerifySmsCodeFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ForgetPasswordFragment mForgetPasswordFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SearchStoreListFragment mSearchStoreListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ResetPasswordFragment mResetPasswordFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract FreeMealsFragment mFreeMealsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PuzzleGameAwardFragment mPuzzleGameAwardFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SearchStoreResultFragment mSearchStoreResultFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract StoreListFragment mStoreListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract FreemealDetailFragment mFreemealDetailFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ShopFragment mShopFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ShopInfoFragment mShopInfoFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GoodsDetailsFragment mGoodsDetailsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CouponInfoFragment mCouponInfoFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract InputSearchKeywordFragment mInputSearchKeywordFragment();

    /**
     * Each class may appear only once. A second method returning the same type would put two
     * factories under one map key, and Dagger rejects that duplicate when it builds the graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract GoodsFragment mGoodsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PreviewImagesFragment mPreviewImagesFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ShopScoreFragment mShopScoreFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PurchaseFragment mPurchaseFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MineWalletFragment mMineWalletFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract WalletDetailsFragment mWalletDetailsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract WalletAccountListFragment mWalletAccountListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract WalletWaterListFragment mWalletWaterListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MineFreemealFragment mMineFreemealFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract LotteryResultFragment mLotteryResultFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract AddressMapFragment mAddressMapFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract OneKeyInfoFragment mOneKeyInfoFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract BindOneKeyTypeFragment mBindOneKeyTypeFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract OneKeyOrderFragment mOneKeyOrderFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract StoreAddressMapFragment mStoreAddressMapFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract AddressFragment mAddressFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract NearbyFreeMealsFragment mNearbyFreeMealsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract TopUpFragment mTopUpFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ModifyMobileFragment mModifyMobileFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectTakeMoneyAccountFragment mSelectTakeMoneyAccountFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract InputMoneyFragment mInputMoneyFragment();

    /**
     * Same pattern as VerifySmsCodeFragment above but a different class. Removing either entry
     * breaks injection only for that class.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract SmsCodeVerifyFragment mSmsCodeVerifyFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract InputPayPasswordFragment mInputPayPasswordFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract AddBankCardFragment mAddBankCardFragment();

    /**
     * The method name mentions a dialog, but the key is WinnerFragment itself. Lookup uses the
     * exact runtime class of the object being injected, so a subclass of WinnerFragment would need
     * an entry of its own; this one does not cover it.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract WinnerFragment mWinnerUserDialogFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract OrderListFragment mOrderListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract OrderRemarksFragment mOrderRemarksFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract OrderDetailFragment mOrderDetailFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectedNavigationMapFragment mSelectedNavigationMapFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract EvaluateFragment mEvaluateFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract AddCommentFragment mAddCommentFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract InviteFragment mInviteFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectedFreeMealsFragment mSelectedFreeMealsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract MessageListFragment mMessageListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract UserVideoListFragment mUserVideoListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract VideoPlayFragment mVideoPlayFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CustomerServiceFragment mCustomerServiceFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract DiscountCouponDetailsFragment mDiscountCouponDetailsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CouponOrderSuccessFragment mCouponOrderSuccessFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CouponRecordTabsFragment mCouponRecordTabsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CashCouponDetailsFragment mCashCouponDetailsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GiveVoucherFragment mGiveVoucherFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GiveRecordFragment mGiveRecordFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract LotteryAnimationFragment mLotteryAnimationFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CheckAccountFragment mCheckAccountFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract InputTextFragment mInputTextFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CouponRecordListFragment mCouponRecordListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract TakeMoneyFragment mTakeMoneyFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract TakeOutRequestFragment mTakeOutRequestFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract TopUpSuccessFragment mTopUpSuccessFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract TopUpFailsFragment mTopUpFailsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PurposeCouponOrderFragment mPurposeCouponOrderFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract FreemealAwardTabsFragment mFreemealAwardTabsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract UserInfoFragment mUserInfoFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract InputOldPasswordFragment mInputOldPasswordFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract FeedbackFragment mFeedbackFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract AboutFragment mAboutFragment();

    /**
     * A dialog fragment is injected through the same fragment map as any other fragment. This
     * entry is declared exactly like the screen fragments, with a per-instance FragmentScoped
     * subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract UpdateDialogFragment mUpdateDialogFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract WebFragment mWebFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CommentListFragment mCommentListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectedLocalVideoFragment mSelectedLocalVideoFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract UploadVideoFragment mUploadVideoFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ShopVideoListFragment mShopVideoListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract VideoVideoTabsFragment mVideoVideoTabsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract FreeVipCardListFragment mFreeVipCardListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectBookTimeFragment mSelectBookTimeFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract LicenceFragment mLicenceFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ModifyGenderFragment mModifyGenderFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ShareFragment mShareFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PuzzleGameFragment mPuzzleGameFragment();

    /**
     * Whether a method name has the m prefix or not has no effect on injection. Dagger keys
     * everything on the return type, so mixed naming across the class is purely cosmetic.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract ShoppingCartProductListFragment shoppingCartProductListFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CouponQRCodeFragment mCouponQRCodeFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CouponOrderDetailsFragment mCouponOrderDetailsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract RefundProgressFragment mRefundProgressFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ChooseRefundReasonFragment mChooseRefundReasonFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ApplyRefundFragment mApplyRefundFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract CouponRefundFragment mCouponRefundFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SelectBindAccountTypeFragment mSelectBindAccountTypeFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract RecycleBinFragment mRecycleBinFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract VerifyPayPasswordFragment mVerifyPayPasswordFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PurposeOrderFragment purposeOrderFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract DiscountCouponDetailsTabsFragment mDiscountCouponDetailsTabsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GroupProductDetailsFragment mGroupProductDetailsFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GroupPurchaseFragment mGroupPurchaseFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract GoodsChoiceSpecFragment goodsChoiceSpecFragment();

    /**
     * This subcomponent cannot see FreeMealRoomActivity's ActivityScoped bindings. State both need
     * must come from a binding in the owning component, or be handed to the fragment directly,
     * such as through its arguments or its host.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract FreeMealRoomFragment mFreeMealRoomFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract PuzzleGameFreemealRecordFragment mPuzzleGameFreemealRecordFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract UserPuzzleGameRecordFragment mUserPuzzleGameRecordFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract FreeProductDetailFragment mFreeProductDetailFragment();

    /**
     * Declaration order in this class carries no meaning to Dagger. A new entry can go anywhere,
     * and moving existing ones changes nothing at runtime.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract AddNewAddressFragment mAddNewAddressFragment();

    /**
     * The push receiver gets a ReceiverScoped subcomponent keyed by its class in the broadcast
     * receiver injector map, separate from the activity and fragment maps. A ReceiverScoped
     * binding lasts only as long as that one injected receiver object.
     */
    @ReceiverScoped
    @ContributesAndroidInjector
    abstract MPushReceiver mMPushReceiver();
}
