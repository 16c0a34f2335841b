/*
 * Maps each screen's presenter contract to its concrete presenter class for Dagger, so a view can
 * ask for a Contract.Presenter interface and receive the implementation without naming it. Every
 * member is an abstract @Binds method. Its return type is the key that injection sites request,
 * and its single parameter is the class Dagger builds to satisfy that key. Dagger generates the
 * wiring at compile time and never calls these methods. Each implementation is built through its
 * own injectable constructor, so its dependencies come from whatever component installs this
 * module.
 */
package cn.mivilio.user.di;

import cn.mivilio.user.presenter.AMapLocationPresenter;
import cn.mivilio.user.presenter.AccountPresenter;
import cn.mivilio.user.presenter.ActiveFreeMealPresenter;
import cn.mivilio.user.presenter.AddCommentPresenter;
import cn.mivilio.user.presenter.AddNewAddressPresenter;
import cn.mivilio.user.presenter.AddressPresenter;
import cn.mivilio.user.presenter.ApplyRefundPresenter;
import cn.mivilio.user.presenter.AuthorUserInfoPresenter;
import cn.mivilio.user.presenter.BankInfoPresenter;
import cn.mivilio.user.presenter.BookDateListPresenter;
import cn.mivilio.user.presenter.CheckAccountPresenter;
import cn.mivilio.user.presenter.CheckUpdatePresenter;
import cn.mivilio.user.presenter.ChooseRefundReasonPresenter;
import cn.mivilio.user.presenter.CityGroupPresenter;
import cn.mivilio.user.presenter.CountDownPresenter;
import cn.mivilio.user.presenter.CouponBuyPresenter;
import cn.mivilio.user.presenter.CouponCancelPresenter;
import cn.mivilio.user.presenter.CouponDetailPresenter;
import cn.mivilio.user.presenter.CouponDetailsPresenter;
import cn.mivilio.user.presenter.CouponDetailsTabsPresenter;
import cn.mivilio.user.presenter.CouponRecordListPresenter;
import cn.mivilio.user.presenter.CouponRefundPresenter;
import cn.mivilio.user.presenter.CouponRefundReasonListPresenter;
import cn.mivilio.user.presenter.CreateOrderPresenter;
import cn.mivilio.user.presenter.DiscountCouponListPresenter;
import cn.mivilio.user.presenter.EnterRoomPresenter;
import cn.mivilio.user.presenter.EvaluatePresenter;
import cn.mivilio.user.presenter.FileDownloadPresenter;
import cn.mivilio.user.presenter.FreeMealDetailsPresenter;
import cn.mivilio.user.presenter.FreeMealRecordDetailPresenter;
import cn.mivilio.user.presenter.FreeMealRecordListPresenter;
import cn.mivilio.user.presenter.FreeMealRecordStatePresenter;
import cn.mivilio.user.presenter.FreemealPresenter;
import cn.mivilio.user.presenter.GeocodeSearchPresenter;
import cn.mivilio.user.presenter.GeoconvPresenter;
import cn.mivilio.user.presenter.GetOrderDetailPresenter;
import cn.mivilio.user.presenter.GiveRecordPresenter;
import cn.mivilio.user.presenter.GiveVoucherPresenter;
import cn.mivilio.user.presenter.HomePresenter;
import cn.mivilio.user.presenter.HotSearchKeywordPresenter;
import cn.mivilio.user.presenter.InvitePresenter;
import cn.mivilio.user.presenter.LocalVideoPresenter;
import cn.mivilio.user.presenter.LocationPresenter;
import cn.mivilio.user.presenter.LoginPresenter;
import cn.mivilio.user.presenter.LogoutPresenter;
import cn.mivilio.user.presenter.MessageListPresenter;
import cn.mivilio.user.presenter.ModifyMobilePresenter;
import cn.mivilio.user.presenter.NearbyPresenter;
import cn.mivilio.user.presenter.OneKeyInfoPresenter;
import cn.mivilio.user.presenter.OneKeyOrderPreviewPresenter;
import cn.mivilio.user.presenter.OrderListPresenter;
import cn.mivilio.user.presenter.OrderPayPresenter;
import cn.mivilio.user.presenter.OrderRefundDetailItemPresenter;
import cn.mivilio.user.presenter.PayPasswordCheckPresenter;
import cn.mivilio.user.presenter.PayTypeListPresenter;
import cn.mivilio.user.presenter.PoiSearchPresenter;
import cn.mivilio.user.presenter.ProductCountClickPresenter;
import cn.mivilio.user.presenter.PuzzleGameRecordListPresenter;
import cn.mivilio.user.presenter.PuzzleGameRoomInfoPresenter;
import cn.mivilio.user.presenter.PuzzleGameRoomPresenter;
import cn.mivilio.user.presenter.ResetLoginPasswordPresenter;
import cn.mivilio.user.presenter.SaveUserGameRecordPresenter;
import cn.mivilio.user.presenter.SearchStoreInfoPresenter;
import cn.mivilio.user.presenter.SelectPuzzleGameProductPresenter;
import cn.mivilio.user.presenter.SelectedAddressPresenter;
import cn.mivilio.user.presenter.ShopDetailsPresenter;
import cn.mivilio.user.presenter.ShopPuzzleFreemealJoinRecordListPresenter;
import cn.mivilio.user.presenter.ShopVideoListPresenter;
import cn.mivilio.user.presenter.ShoppingCartPresenter;
import cn.mivilio.user.presenter.SmsCodePresenter;
import cn.mivilio.user.presenter.StoreCommentPresenter;
import cn.mivilio.user.presenter.SuggestAddPresenter;
import cn.mivilio.user.presenter.TabsPresenter;
import cn.mivilio.user.presenter.TimeListPresenter;
import cn.mivilio.user.presenter.TopUpMoneyPresenter;
import cn.mivilio.user.presenter.UnbindOneKeyPresenter;
import cn.mivilio.user.presenter.UploadImagePresenter;
import cn.mivilio.user.presenter.UserDetailsPresenter;
import cn.mivilio.user.presenter.UserInfoPresenter;
import cn.mivilio.user.presenter.UserVideoListPresenter;
import cn.mivilio.user.presenter.VerifySmsCodePresenter;
import cn.mivilio.user.presenter.VideoDetailsPresenter;
import cn.mivilio.user.presenter.VideoOperationPresenter;
import cn.mivilio.user.presenter.VipCardDetailsPresenter;
import cn.mivilio.user.presenter.VipCardListPresenter;
import cn.mivilio.user.presenter.WalletAccountListPresenter;
import cn.mivilio.user.presenter.WalletAccountPresenter;
import cn.mivilio.user.presenter.WalletDetailsPresenter;
import cn.mivilio.user.presenter.WalletListPresenter;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.presenter.contract.AccountContract;
import cn.mivilio.user.presenter.contract.ActiveFreeMealContract;
import cn.mivilio.user.presenter.contract.AddCommentContract;
import cn.mivilio.user.presenter.contract.AddNewAddressContract;
import cn.mivilio.user.presenter.contract.AddressContract;
import cn.mivilio.user.presenter.contract.ApplyRefundContract;
import cn.mivilio.user.presenter.contract.AuthorUserInfoContract;
import cn.mivilio.user.presenter.contract.BankInfoContract;
import cn.mivilio.user.presenter.contract.BookDateListContract;
import cn.mivilio.user.presenter.contract.CheckAccountContract;
import cn.mivilio.user.presenter.contract.CheckUpdateContract;
import cn.mivilio.user.presenter.contract.ChooseRefundReasonContract;
import cn.mivilio.user.presenter.contract.CityGroupContract;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.CouponBuyContract;
import cn.mivilio.user.presenter.contract.CouponCancelContract;
import cn.mivilio.user.presenter.contract.CouponDetailContract;
import cn.mivilio.user.presenter.contract.CouponDetailsContract;
import cn.mivilio.user.presenter.contract.CouponDetailsTabsContract;
import cn.mivilio.user.presenter.contract.CouponRecordListContract;
import cn.mivilio.user.presenter.contract.CouponRefundContract;
import cn.mivilio.user.presenter.contract.CouponRefundReasonListContract;
import cn.mivilio.user.presenter.contract.CreateOrderContract;
import cn.mivilio.user.presenter.contract.DiscountCouponListContract;
import cn.mivilio.user.presenter.contract.EnterRoomContract;
import cn.mivilio.user.presenter.contract.EvaluateContract;
import cn.mivilio.user.presenter.contract.FileDownloadContract;
import cn.mivilio.user.presenter.contract.FreeMealDetailsContract;
import cn.mivilio.user.presenter.contract.FreeMealRecordDetailContract;
import cn.mivilio.user.presenter.contract.FreeMealRecordListContract;
import cn.mivilio.user.presenter.contract.FreeMealRecordStateContract;
import cn.mivilio.user.presenter.contract.FreemealContract;
import cn.mivilio.user.presenter.contract.GeocodeSearchContract;
import cn.mivilio.user.presenter.contract.GeoconvContract;
import cn.mivilio.user.presenter.contract.GetOrderDetailContract;
import cn.mivilio.user.presenter.contract.GiveRecordContract;
import cn.mivilio.user.presenter.contract.GiveVoucherContract;
import cn.mivilio.user.presenter.contract.HomeContract;
import cn.mivilio.user.presenter.contract.HotSearchKeywordConstract;
import cn.mivilio.user.presenter.contract.InviteContract;
import cn.mivilio.user.presenter.contract.LocalVideoContract;
import cn.mivilio.user.presenter.contract.LocationContract;
import cn.mivilio.user.presenter.contract.LoginContract;
import cn.mivilio.user.presenter.contract.LogoutContract;
import cn.mivilio.user.presenter.contract.MessageListContract;
import cn.mivilio.user.presenter.contract.ModifyMobileContract;
import cn.mivilio.user.presenter.contract.NearbyContract;
import cn.mivilio.user.presenter.contract.OneKeyInfoContract;
import cn.mivilio.user.presenter.contract.OneKeyOrderPreviewContract;
import cn.mivilio.user.presenter.contract.OrderListContract;
import cn.mivilio.user.presenter.contract.OrderPayContract;
import cn.mivilio.user.presenter.contract.OrderRefundDetailItemContract;
import cn.mivilio.user.presenter.contract.PayPasswordCheckContract;
import cn.mivilio.user.presenter.contract.PayTypeListContract;
import cn.mivilio.user.presenter.contract.PoiSearchContract;
import cn.mivilio.user.presenter.contract.ProductCountClickContract;
import cn.mivilio.user.presenter.contract.PuzzleGameRecordListContract;
import cn.mivilio.user.presenter.contract.PuzzleGameRoomContract;
import cn.mivilio.user.presenter.contract.PuzzleGameRoomInfoContract;
import cn.mivilio.user.presenter.contract.ResetLoginPasswordContract;
import cn.mivilio.user.presenter.contract.SaveUserGameRecordContract;
import cn.mivilio.user.presenter.contract.SearchStoreInfoContract;
import cn.mivilio.user.presenter.contract.SelectPuzzleGameProductContract;
import cn.mivilio.user.presenter.contract.SelectedAddressContract;
import cn.mivilio.user.presenter.contract.ShopDetailsContract;
import cn.mivilio.user.presenter.contract.ShopPuzzleFreemealJoinRecordListContract;
import cn.mivilio.user.presenter.contract.ShopVideoListContract;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.presenter.contract.StoreCommentContract;
import cn.mivilio.user.presenter.contract.SuggestAddContract;
import cn.mivilio.user.presenter.contract.TabsContract;
import cn.mivilio.user.presenter.contract.TimeListContract;
import cn.mivilio.user.presenter.contract.TopUpMoneyContract;
import cn.mivilio.user.presenter.contract.UnbindOneKeyContract;
import cn.mivilio.user.presenter.contract.UploadImageContract;
import cn.mivilio.user.presenter.contract.UserDetailsContract;
import cn.mivilio.user.presenter.contract.UserInfoContract;
import cn.mivilio.user.presenter.contract.UserVideoListContract;
import cn.mivilio.user.presenter.contract.VerifySmsCodeContract;
import cn.mivilio.user.presenter.contract.VideoDetailsContract;
import cn.mivilio.user.presenter.contract.VideoOperationContract;
import cn.mivilio.user.presenter.contract.VipCardDetailsContract;
import cn.mivilio.user.presenter.contract.VipCardListContract;
import cn.mivilio.user.presenter.contract.WalletAccountContract;
import cn.mivilio.user.presenter.contract.WalletAccountListContract;
import cn.mivilio.user.presenter.contract.WalletDetailsContract;
import cn.mivilio.user.presenter.contract.WalletListContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PresenterModule {

    @Binds
    abstract LoginContract.Presenter loginPresenter(LoginPresenter presenter);

    /**
     * Only the return type, plus any qualifier, forms the binding key; the method name plays no
     * part. Renaming any of these methods changes nothing for injection sites, while changing a
     * return type changes what those sites must request.
     */
    @Binds
    abstract SmsCodeContract.Presenter mSmsCodePresenter(SmsCodePresenter presenter);

    /**
     * LocationContract.Presenter and the AMapLocationContract.Presenter bound next are distinct
     * keys, so a view that declares one type receives only that key's implementation and never the
     * other.
     */
    @Binds
    abstract LocationContract.Presenter mLocationPresenter(LocationPresenter presenter);

    @Binds
    abstract AMapLocationContract.Presenter mLocatioinPresenter(AMapLocationPresenter presenter);

    /**
     * None of these methods carries a scope annotation, so the implementing class decides whether
     * instances are shared. If the class has no scope annotation, Dagger creates a new presenter
     * for every injection point. If it has one, that scope must match the component that installs
     * this module, or compilation fails.
     */
    @Binds
    abstract NearbyContract.Presenter nearbyPresenter(NearbyPresenter presenter);

    @Binds
    abstract HomeContract.Presenter homePresenter(HomePresenter presenter);

    /**
     * Two fields of type ShopDetailsContract.Presenter in one injected object therefore receive
     * separate presenter objects unless ShopDetailsPresenter is scoped, and state kept in one is
     * not visible through the other.
     */
    @Binds
    abstract ShopDetailsContract.Presenter mShopDetailsPresenter(ShopDetailsPresenter presenter);

    @Binds
    abstract ShoppingCartContract.Presenter shoppingCartPresenter(ShoppingCartPresenter presenter);

    /**
     * The order of these declarations has no effect, because Dagger resolves bindings by key; a
     * new method may go anywhere in the class.
     */
    @Binds
    abstract CreateOrderContract.Presenter mCreateOrderPresenter(CreateOrderPresenter presenter);

    @Binds
    abstract PayTypeListContract.Presenter mPayTypeListPresenter(PayTypeListPresenter presenter);

    /**
     * Adding a screen's presenter takes a Contract.Presenter interface, an implementation Dagger
     * can construct, and one method like this; without the method, every injection site asking for
     * that interface fails to compile with a missing-binding error.
     */
    @Binds
    abstract CityGroupContract.Presenter cityGroupPresenter(CityGroupPresenter presenter);
    
    /**
     * A component may bind each key only once. A second method returning
     * OrderListContract.Presenter, here or in another module installed alongside this one, is
     * reported by Dagger as a duplicate binding at compile time.
     */
    @Binds
    abstract OrderListContract.Presenter mOrderListPresenter(OrderListPresenter presenter);

    /**
     * Binding two different contracts to one implementation class would be allowed, because the
     * keys differ; binding one contract to two classes is not.
     */
    @Binds
    abstract AccountContract.Presenter mAccountPresenter(AccountPresenter presenter);

    @Binds
    abstract PoiSearchContract.Presenter poiSearchPresenter(PoiSearchPresenter presenter);

    @Binds
    abstract GeocodeSearchContract.Presenter geocodeSearchPresenter(GeocodeSearchPresenter presenter);

    /**
     * AddressContract, SelectedAddressContract and AddNewAddressContract are three unrelated keys
     * despite the shared word, and each resolves to its own presenter class.
     */
    @Binds
    abstract AddressContract.Presenter addressPresenter(AddressPresenter presenter);

    @Binds
    abstract SelectedAddressContract.Presenter selectedAddressPresenter(SelectedAddressPresenter presenter);

    @Binds
    abstract AddNewAddressContract.Presenter addNewAddressPresenter(AddNewAddressPresenter presenter);

    @Binds
    abstract FreemealContract.Presenter mFreemealPresenter(FreemealPresenter presenter);

    @Binds
    abstract FileDownloadContract.Presenter fileDownloadPresenter(FileDownloadPresenter presenter);

    @Binds
    abstract OrderPayContract.Presenter orderPayPresenter(OrderPayPresenter presenter);

    @Binds
    abstract MessageListContract.Presenter messageListPresenter(MessageListPresenter presenter);

    @Binds
    abstract EvaluateContract.Presenter mEvaluatePresenter(EvaluatePresenter presenter);

    /**
     * Bound under FreeMealRecordDetailContract.Presenter whatever the method is called;
     * FreeMealDetailsContract has its own separate binding further down.
     */
    @Binds
    abstract FreeMealRecordDetailContract.Presenter mFreemealDetailPresenter(FreeMealRecordDetailPresenter presenter);

    @Binds
    abstract TopUpMoneyContract.Presenter mTopUpMoneyPresenter(TopUpMoneyPresenter presenter);

    @Binds
    abstract CouponBuyContract.Presenter couponBuyPresenter(CouponBuyPresenter presenter);

    @Binds
    abstract LogoutContract.Presenter mLogoutPresenter(LogoutPresenter presenter);

    /**
     * CouponDetailsContract.Presenter here and CouponDetailContract.Presenter near the end are
     * separate keys with separate implementations, so an injection site must name the exact
     * contract whose presenter it expects.
     */
    @Binds
    abstract CouponDetailsContract.Presenter couponDetailsPresenter(CouponDetailsPresenter presenter);

    @Binds
    abstract CouponDetailsTabsContract.Presenter couponDetailsTabsPresenter(CouponDetailsTabsPresenter presenter);

    @Binds
    abstract CountDownContract.Presenter countDownPresenter(CountDownPresenter presenter);

    @Binds
    abstract CouponRecordListContract.Presenter couponRecordListPresenter(CouponRecordListPresenter presenter);

    @Binds
    abstract ApplyRefundContract.Presenter mApplyRefundPresenter(ApplyRefundPresenter presenter);

    @Binds
    abstract ChooseRefundReasonContract.Presenter mChooseRefundReasonPresenter(ChooseRefundReasonPresenter presenter);

    @Binds
    abstract GetOrderDetailContract.Presenter mGetOrderDetailPresenter(GetOrderDetailPresenter presenter);

    @Binds
    abstract OrderRefundDetailItemContract.Presenter refundDetailItemPresenter(OrderRefundDetailItemPresenter presenter);

    @Binds
    abstract AddCommentContract.Presenter addCommentPresenter(AddCommentPresenter presenter);

    @Binds
    abstract FreeMealDetailsContract.Presenter freeMealDetailsPresenter(FreeMealDetailsPresenter presenter);

    /**
     * The key is the nested type BookDateListContract.Presneter exactly as that contract declares
     * it; an injection site declaring any other nested type of that contract finds no binding here
     * and fails to compile.
     */
    @Binds
    abstract BookDateListContract.Presneter bookDateListPresenter(BookDateListPresenter presenter);

    @Binds
    abstract TimeListContract.Presenter mTimeListPresenter(TimeListPresenter presenter);

    @Binds
    abstract DiscountCouponListContract.Presenter discountCouponListPresenter(DiscountCouponListPresenter presenter);

    @Binds
    abstract CouponRefundReasonListContract.Presenter mCouponRefundReasonListPresenter(CouponRefundReasonListPresenter presenter);

    @Binds
    abstract CouponRefundContract.Presenter couponRefundPresenter(CouponRefundPresenter presenter);

    @Binds
    abstract WalletDetailsContract.Presenter mWalletDetailsPresenter(WalletDetailsPresenter presenter);

    @Binds
    abstract CouponCancelContract.Presenter couponCancelPresenter(CouponCancelPresenter presenter);

    /**
     * These bindings carry only types. A presenter that needs values Dagger cannot supply, such as
     * data known only when a screen opens, must therefore receive them through its own methods
     * after injection, not through this binding.
     */
    @Binds
    abstract CheckUpdateContract.Presenter checkUpdatePresenter(CheckUpdatePresenter presenter);

    @Binds
    abstract InviteContract.Presenter invitePresenter(InvitePresenter presenter);

    @Binds
    abstract TabsContract.Presenter tabsPresenter(TabsPresenter presenter);

    @Binds
    abstract PayPasswordCheckContract.Presenter payPasswordCheckPresenter(PayPasswordCheckPresenter presenter);

    /**
     * PuzzleGameRoomInfoContract and the PuzzleGameRoomContract bound further down are separate
     * keys, as are the other puzzle-game contracts in this module, and each is served by its own
     * presenter class.
     */
    @Binds
    abstract PuzzleGameRoomInfoContract.Presenter puzzleGameRoomInfoPresenter(PuzzleGameRoomInfoPresenter presenter);

    @Binds
    abstract GeoconvContract.Presenter geoconvPresenter(GeoconvPresenter presenter);

    @Binds
    abstract WalletListContract.Presenter mWalletListPresenter(WalletListPresenter presenter);

    @Binds
    abstract GiveVoucherContract.Presenter mGiveVoucherPresenter(GiveVoucherPresenter presenter);

    @Binds
    abstract SearchStoreInfoContract.Presenter searchStoreInfoPresenter(SearchStoreInfoPresenter presenter);

    @Binds
    abstract EnterRoomContract.Presenter enterRoomPresenter(EnterRoomPresenter presenter);

    @Binds
    abstract ShopPuzzleFreemealJoinRecordListContract.Presenter shopPuzzleFreemealJoinRecordListPresenter(ShopPuzzleFreemealJoinRecordListPresenter presenter);

    @Binds
    abstract PuzzleGameRoomContract.Presenter puzzleGameRoomPresenter(PuzzleGameRoomPresenter presenter);

    @Binds
    abstract CheckAccountContract.Presenter mCheckAccountPresenter(CheckAccountPresenter presenter);

    @Binds
    abstract ResetLoginPasswordContract.Presenter resetLoginPasswordPresenter(ResetLoginPasswordPresenter presenter);

    /**
     * The method name says nothing about what is bound; the key is LocalVideoContract.Presenter,
     * served by LocalVideoPresenter.
     */
    @Binds
    abstract LocalVideoContract.Presenter mPresenter(LocalVideoPresenter presenter);

    @Binds
    abstract PuzzleGameRecordListContract.Presenter puzzleGameRecordListPresenter(PuzzleGameRecordListPresenter presenter);

    @Binds
    abstract SelectPuzzleGameProductContract.Presenter selectPuzzleGameProductPresenter(SelectPuzzleGameProductPresenter presenter);

    @Binds
    abstract ShopVideoListContract.Presenter shopVideoListPresenter(ShopVideoListPresenter presenter);

    @Binds
    abstract ProductCountClickContract.Presenter productCountClickPresenter(ProductCountClickPresenter presenter);

    /**
     * AuthorUserInfoContract, UserDetailsContract and UserInfoContract are three distinct keys in
     * this module, and each resolves to a different presenter class.
     */
    @Binds
    abstract AuthorUserInfoContract.Presenter authorUserInfoPresenter(AuthorUserInfoPresenter presenter);

    @Binds
    abstract UserVideoListContract.Presenter userVideoListPresenter(UserVideoListPresenter presenter);

    @Binds
    abstract VideoDetailsContract.Presenter videoDetailsPresenter(VideoDetailsPresenter presenter);

    @Binds
    abstract VideoOperationContract.Presenter videoOperationPresenter(VideoOperationPresenter presenter);

    /**
     * The outer type is HotSearchKeywordConstract as declared, so a view injects
     * HotSearchKeywordConstract.Presenter to receive HotSearchKeywordPresenter.
     */
    @Binds
    abstract HotSearchKeywordConstract.Presenter motSearchKeywordPresenter(HotSearchKeywordPresenter presenter);

    @Binds
    abstract UserDetailsContract.Presenter userDetailsPresenter(UserDetailsPresenter presenter);

    @Binds
    abstract UploadImageContract.Presenter mUploadImagePresenter(UploadImagePresenter presenter);

    @Binds
    abstract SuggestAddContract.Presenter suggestAddPresenter(SuggestAddPresenter presenter);

    @Binds
    abstract VerifySmsCodeContract.Presenter verifySmsCodePresenter(VerifySmsCodePresenter presenter);

    @Binds
    abstract ModifyMobileContract.Presenter mModifyMobilePresenter(ModifyMobilePresenter presenter);

    /**
     * FreeMealRecordStateContract, FreeMealRecordListContract and FreeMealRecordDetailContract are
     * each bound to a different presenter class, so changing one of those classes leaves the other
     * two bindings untouched.
     */
    @Binds
    abstract FreeMealRecordStateContract.Presenter freeMealRecordStatePresenter(FreeMealRecordStatePresenter presenter);

    @Binds
    abstract UnbindOneKeyContract.Presenter mUnbindOneKeyPresenter(UnbindOneKeyPresenter presenter);

    @Binds
    abstract OneKeyOrderPreviewContract.Presenter mOneKeyOrderPreviewPresenter(OneKeyOrderPreviewPresenter presenter);

    @Binds
    abstract BankInfoContract.Presenter bankInfoPresenter(BankInfoPresenter presenter);

    @Binds
    abstract OneKeyInfoContract.Presenter mOneKeyInfoPresenter(OneKeyInfoPresenter presenter);

    /**
     * WalletAccountContract and WalletAccountListContract, bound on consecutive lines, are
     * different keys, as are WalletListContract and WalletDetailsContract bound earlier.
     */
    @Binds
    abstract WalletAccountContract.Presenter walletAccountPresenter(WalletAccountPresenter presenter);

    @Binds
    abstract WalletAccountListContract.Presenter walletAccountListPresenter(WalletAccountListPresenter presenter);

    /**
     * Bound under CouponDetailContract.Presenter, the singular counterpart of the
     * CouponDetailsContract key earlier; neither presenter can be injected where the other
     * contract is requested.
     */
    @Binds
    abstract CouponDetailContract.Presenter couponDetailPresenter(CouponDetailPresenter presenter);

    @Binds
    abstract ActiveFreeMealContract.Presenter mActiveFreeMealPresenter(ActiveFreeMealPresenter presenter);

    @Binds
    abstract UserInfoContract.Presenter mUserInfoPresenter(UserInfoPresenter presenter);

    @Binds
    abstract GiveRecordContract.Presenter mGiveRecordPresenter(GiveRecordPresenter presenter);

    @Binds
    abstract SaveUserGameRecordContract.Presenter saveUserGameRecordPresenter(SaveUserGameRecordPresenter presenter);

    @Binds
    abstract StoreCommentContract.Presenter mStoreCommentPresenter(StoreCommentPresenter presenter);

    @Binds
    abstract FreeMealRecordListContract.Presenter freeMealRecordListPresenter(FreeMealRecordListPresenter presenter);

    @Binds
    abstract VipCardDetailsContract.Presenter vipCardDetailsPresenter(VipCardDetailsPresenter presenter);

    /**
     * Removing any binding here leaves every injection site for that contract without a provider,
     * which Dagger reports at compile time for each component that still needs it.
     */
    @Binds
    abstract VipCardListContract.Presenter vipCardListPresenter(VipCardListPresenter presenter);

}
