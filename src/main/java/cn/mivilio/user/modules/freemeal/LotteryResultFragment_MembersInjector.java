/*
 * Fills the injected fields of LotteryResultFragment: the base child fragment injector, the user
 * info holder and the handler. The providers are kept from construction, and injectMembers fetches
 * one value from each and writes it straight into the field, so those fields cannot be private.
 */
package cn.mivilio.user.modules.freemeal;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LotteryResultFragment_MembersInjector implements MembersInjector<LotteryResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserInfoHolder> userInfoHolderProvider;

  private final Provider<Handler> handlerProvider;

  public LotteryResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> userInfoHolderProvider,
      Provider<Handler> handlerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userInfoHolderProvider = userInfoHolderProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<LotteryResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserInfoHolder> userInfoHolderProvider,
      Provider<Handler> handlerProvider) {
    return new LotteryResultFragment_MembersInjector(
        childFragmentInjectorProvider, userInfoHolderProvider, handlerProvider);
  }

  @Override
  public void injectMembers(LotteryResultFragment instance) {
    // Has to finish before processLogic, which reads the user info holder, and before the
    // animation posts to the handler.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectUserInfoHolder(instance, userInfoHolderProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectUserInfoHolder(LotteryResultFragment instance,
      UserInfoHolder userInfoHolder) {
    instance.userInfoHolder = userInfoHolder;
  }

  public static void injectHandler(LotteryResultFragment instance, Handler handler) {
    instance.handler = handler;
  }
}
