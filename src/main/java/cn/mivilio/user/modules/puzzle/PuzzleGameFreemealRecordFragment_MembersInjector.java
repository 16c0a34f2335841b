/*
 * Fills the injectable fields of a PuzzleGameFreemealRecordFragment from four Provider objects
 * stored at construction. injectMembers first sets the child fragment injector through the base
 * fragment's injector, then the activation presenter, the join-record list presenter and the user
 * holder. Each value comes from one get() call and is written by a static setter that assigns the
 * field directly.
 */
package cn.mivilio.user.modules.puzzle;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.ActiveFreeMealContract;
import cn.mivilio.user.presenter.contract.ShopPuzzleFreemealJoinRecordListContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PuzzleGameFreemealRecordFragment_MembersInjector implements MembersInjector<PuzzleGameFreemealRecordFragment> {
  /**
   * Passed to BaseFragment_MembersInjector, so the base fragment's field is set by the same path
   * used for other fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActiveFreeMealContract.Presenter> mActiveFreeMealPresenterProvider;

  private final Provider<ShopPuzzleFreemealJoinRecordListContract.Presenter> mShopPuzzleFreemealJoinRecordListPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  /**
   * Only stores the providers. The parameter order, activation presenter before list presenter,
   * differs from the fragment's field order, and create follows this order.
   */
  public PuzzleGameFreemealRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActiveFreeMealContract.Presenter> mActiveFreeMealPresenterProvider,
      Provider<ShopPuzzleFreemealJoinRecordListContract.Presenter> mShopPuzzleFreemealJoinRecordListPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mActiveFreeMealPresenterProvider = mActiveFreeMealPresenterProvider;
    this.mShopPuzzleFreemealJoinRecordListPresenterProvider = mShopPuzzleFreemealJoinRecordListPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  /**
   * Factory returning the interface type; it builds the injector with the constructor and adds no
   * other behaviour.
   */
  public static MembersInjector<PuzzleGameFreemealRecordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActiveFreeMealContract.Presenter> mActiveFreeMealPresenterProvider,
      Provider<ShopPuzzleFreemealJoinRecordListContract.Presenter> mShopPuzzleFreemealJoinRecordListPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new PuzzleGameFreemealRecordFragment_MembersInjector(childFragmentInjectorProvider, mActiveFreeMealPresenterProvider, mShopPuzzleFreemealJoinRecordListPresenterProvider, mUserInfoHolderProvider);
  }

  /**
   * Every call asks each provider anew, so whether instances are shared depends on how each
   * provider is bound; returned values, null included, are written unchecked.
   */
  @Override
  public void injectMembers(PuzzleGameFreemealRecordFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMActiveFreeMealPresenter(instance, mActiveFreeMealPresenterProvider.get());
    injectMShopPuzzleFreemealJoinRecordListPresenter(instance, mShopPuzzleFreemealJoinRecordListPresenterProvider.get());
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  /**
   * The static setters assign the fragment's fields directly, so those fields must stay
   * non-private and this class must stay in the same package.
   */
  public static void injectMActiveFreeMealPresenter(PuzzleGameFreemealRecordFragment instance,
      ActiveFreeMealContract.Presenter mActiveFreeMealPresenter) {
    instance.mActiveFreeMealPresenter = mActiveFreeMealPresenter;
  }

  public static void injectMShopPuzzleFreemealJoinRecordListPresenter(
      PuzzleGameFreemealRecordFragment instance,
      ShopPuzzleFreemealJoinRecordListContract.Presenter mShopPuzzleFreemealJoinRecordListPresenter) {
    instance.mShopPuzzleFreemealJoinRecordListPresenter = mShopPuzzleFreemealJoinRecordListPresenter;
  }

  public static void injectMUserInfoHolder(PuzzleGameFreemealRecordFragment instance,
      UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
