/*
 * Fills the injected fields of a VerifyPayPasswordFragment from one provider per dependency. The
 * static create method and the constructor only store the two providers. injectMembers then pulls
 * a fresh value from each provider and assigns it: first the child fragment injector, through the
 * base fragment's injector, then the pay password check presenter.
 */
package cn.mivilio.user.modules.wallet;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.PayPasswordCheckContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VerifyPayPasswordFragment_MembersInjector
    implements MembersInjector<VerifyPayPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PayPasswordCheckContract.Presenter> mPayPasswordCheckPresenterProvider;

  public VerifyPayPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PayPasswordCheckContract.Presenter> mPayPasswordCheckPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPayPasswordCheckPresenterProvider = mPayPasswordCheckPresenterProvider;
  }

  public static MembersInjector<VerifyPayPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PayPasswordCheckContract.Presenter> mPayPasswordCheckPresenterProvider) {
    return new VerifyPayPasswordFragment_MembersInjector(
        childFragmentInjectorProvider, mPayPasswordCheckPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPayPasswordFragment instance) {
    // The base-class field is set before the subclass field, so base setup comes first.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMPayPasswordCheckPresenter(instance, mPayPasswordCheckPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the fragment's
   * package-visible field directly, which is why this class sits in the same package.
   */
  public static void injectMPayPasswordCheckPresenter(
      VerifyPayPasswordFragment instance,
      PayPasswordCheckContract.Presenter mPayPasswordCheckPresenter) {
    instance.mPayPasswordCheckPresenter = mPayPasswordCheckPresenter;
  }
}
