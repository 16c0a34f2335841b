/*
 * Injects FreeMealRoomFragment's dependencies: the child-fragment injector inherited from
 * BaseFragment, the Handler, both presenters and the UserInfoHolder. The providers are stored at
 * construction. Each provider's get() is called once per injectMembers call. The static inject
 * methods assign the fragment's package-private @Inject fields directly, which works because this
 * class shares the fragment's package.
 */
package cn.mivilio.user.modules.freemeal;

import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.EnterRoomContract;
import cn.mivilio.user.utils.UserInfoHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeMealRoomFragment_MembersInjector implements MembersInjector<FreeMealRoomFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<CountDownContract.Presenter> mCountDownPresenterProvider;

  private final Provider<EnterRoomContract.Presenter> mEnterRoomPresenterProvider;

  private final Provider<UserInfoHolder> mUserInfoHolderProvider;

  // The constructor and create take the same five providers in the same order. Each provider fills
  // exactly one field of the fragment.
  public FreeMealRoomFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<EnterRoomContract.Presenter> mEnterRoomPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mCountDownPresenterProvider = mCountDownPresenterProvider;
    this.mEnterRoomPresenterProvider = mEnterRoomPresenterProvider;
    this.mUserInfoHolderProvider = mUserInfoHolderProvider;
  }

  // Factory that matches the constructor and returns the injector through the MembersInjector
  // interface.
  public static MembersInjector<FreeMealRoomFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Handler> mHandlerProvider,
      Provider<CountDownContract.Presenter> mCountDownPresenterProvider,
      Provider<EnterRoomContract.Presenter> mEnterRoomPresenterProvider,
      Provider<UserInfoHolder> mUserInfoHolderProvider) {
    return new FreeMealRoomFragment_MembersInjector(childFragmentInjectorProvider, mHandlerProvider, mCountDownPresenterProvider, mEnterRoomPresenterProvider, mUserInfoHolderProvider);
  }

  @Override
  public void injectMembers(FreeMealRoomFragment instance) {
    // The inherited field is filled first through BaseFragment_MembersInjector. Then come this
    // fragment's own fields: handler, countdown presenter, enter-room presenter, user holder.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The handler set here is the one addDanmaku posts its delayed add to.
    injectMHandler(instance, mHandlerProvider.get());
    // This is the presenter the fragment attaches in initView and starts counting from
    // enterRoomSuccess.
    injectMCountDownPresenter(instance, mCountDownPresenterProvider.get());
    injectMEnterRoomPresenter(instance, mEnterRoomPresenterProvider.get());
    // The user holder supplies the single user shown in the online list once a room has ended.
    injectMUserInfoHolder(instance, mUserInfoHolderProvider.get());
  }

  // Each static setter writes one field and can also be called by itself to replace a single
  // dependency.
  public static void injectMHandler(FreeMealRoomFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMCountDownPresenter(FreeMealRoomFragment instance,
      CountDownContract.Presenter mCountDownPresenter) {
    instance.mCountDownPresenter = mCountDownPresenter;
  }

  public static void injectMEnterRoomPresenter(FreeMealRoomFragment instance,
      EnterRoomContract.Presenter mEnterRoomPresenter) {
    instance.mEnterRoomPresenter = mEnterRoomPresenter;
  }

  public static void injectMUserInfoHolder(FreeMealRoomFragment instance,
      UserInfoHolder mUserInfoHolder) {
    instance.mUserInfoHolder = mUserInfoHolder;
  }
}
