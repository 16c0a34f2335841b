/*
 * Fills the injected fields of LotteryAnimationFragment: the child fragment injector held by the
 * base fragment, the countdown presenter and the handler. The providers are stored at
 * construction, and injectMembers fetches one value from each and assigns it, base field first.
 * The static inject methods write the fields directly, so mHandler and mCountDownPresenter have to
 * stay visible within the package.
 */
package cn.mivilio.user.modules.freemeal;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CountDownContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LotteryAnimationFragment_MembersInjector implements MembersInjector<LotteryAnimationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CountDownContract.Presenter> mCountDownPresenterProvider;

  private final Provider<Handler> mHandlerProvider;

  public LotteryAnimationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCountDownPresenterProvider = mCountDownPresenterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Static factory that is the same as calling the constructor.
   */
  public static MembersInjector<LotteryAnimationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<Handler> mHandlerProvider) {
    return new LotteryAnimationFragment_MembersInjector(
        childFragmentInjectorProvider, mCountDownPresenterProvider, mHandlerProvider);
  }

  /**
   * Has to complete before initView runs, since initView calls takeView on the presenter, and
   * before anything is posted to the handler.
   */
  @Override
  public void injectMembers(LotteryAnimationFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCountDownPresenter(instance, mCountDownPresenterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMCountDownPresenter(LotteryAnimationFragment instance,
      CountDownContract.Presenter mCountDownPresenter) {
    instance.mCountDownPresenter = mCountDownPresenter;
  }

  public static void injectMHandler(LotteryAnimationFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
