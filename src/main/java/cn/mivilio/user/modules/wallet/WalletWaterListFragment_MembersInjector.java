/*
 * Fills the injectable fields of a WalletWaterListFragment from three providers kept since
 * construction. injectMembers pulls one value from each provider per call. It first hands the
 * child fragment injector to the base-fragment injector, then writes the presenter and the Handler
 * straight into the fragment's fields. It does those last two writes through the static inject
 * helpers, which other code can also call directly with ready values.
 */
package cn.mivilio.user.modules.wallet;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.WalletListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletWaterListFragment_MembersInjector implements MembersInjector<WalletWaterListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WalletListContract.Presenter> mWalletListPresenterProvider;

  private final Provider<Handler> mHandlerProvider;

  public WalletWaterListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WalletListContract.Presenter> mWalletListPresenterProvider, Provider<Handler> mHandlerProvider) {  
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mWalletListPresenterProvider = mWalletListPresenterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<WalletWaterListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WalletListContract.Presenter> mWalletListPresenterProvider, Provider<Handler> mHandlerProvider) {  
    return new WalletWaterListFragment_MembersInjector(childFragmentInjectorProvider, mWalletListPresenterProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(WalletWaterListFragment instance) {  
    // The base-class member is set first, so the superclass's injected field is filled before the
    // subclass's own fields; each value is taken from its provider at this moment, not when the
    // injector was built.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMWalletListPresenter(instance, mWalletListPresenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMWalletListPresenter(
      WalletWaterListFragment instance, WalletListContract.Presenter mWalletListPresenter) {
    // This writes the field directly, so the field must stay non-private and visible from this
    // package; no null check is made on either argument.
    instance.mWalletListPresenter = mWalletListPresenter;
  }

  public static void injectMHandler(
      WalletWaterListFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
