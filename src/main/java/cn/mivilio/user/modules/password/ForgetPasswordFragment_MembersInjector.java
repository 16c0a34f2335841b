/*
 * Fills ForgetPasswordFragment's injected fields from four Dagger providers. The constructor and
 * create only store the providers. Each injectMembers call asks every provider for an instance and
 * assigns it: first the base class's child fragment injector through BaseFragment_MembersInjector,
 * then the three presenters. Each static inject method writes one field, so it can also be used on
 * its own.
 */
package cn.mivilio.user.modules.password;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CountDownContract;
import cn.mivilio.user.presenter.contract.SmsCodeContract;
import cn.mivilio.user.presenter.contract.VerifySmsCodeContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  /**
   * Supplies the base class's child fragment injector. Its value is set through
   * BaseFragment_MembersInjector, not through a field of this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SmsCodeContract.Presenter> mGetSmsCodePresenterProvider;

  private final Provider<VerifySmsCodeContract.Presenter> mVerifySmsCodePresenterProvider;

  private final Provider<CountDownContract.Presenter> mCountDowContractPresenterProvider;

  /**
   * Only stores the providers without calling them, so no presenter is obtained until
   * injectMembers runs.
   */
  public ForgetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SmsCodeContract.Presenter> mGetSmsCodePresenterProvider,
      Provider<VerifySmsCodeContract.Presenter> mVerifySmsCodePresenterProvider,
      Provider<CountDownContract.Presenter> mCountDowContractPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mGetSmsCodePresenterProvider = mGetSmsCodePresenterProvider;
    this.mVerifySmsCodePresenterProvider = mVerifySmsCodePresenterProvider;
    this.mCountDowContractPresenterProvider = mCountDowContractPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<SmsCodeContract.Presenter> mGetSmsCodePresenterProvider, 
      Provider<VerifySmsCodeContract.Presenter> mVerifySmsCodePresenterProvider, 
      Provider<CountDownContract.Presenter> mCountDowContractPresenterProvider) {
    // Static factory that is equivalent to calling the constructor with the same four providers.
    return new ForgetPasswordFragment_MembersInjector(
        childFragmentInjectorProvider, 
        mGetSmsCodePresenterProvider, 
        mVerifySmsCodePresenterProvider, 
        mCountDowContractPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    // Base-class members are set before this subclass's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // get() is called on every injection, so whether two fragments share one presenter depends on
    // the provider's scope, not on this class.
    injectMGetSmsCodePresenter(instance, mGetSmsCodePresenterProvider.get());
    injectMVerifySmsCodePresenter(instance, mVerifySmsCodePresenterProvider.get());
    injectMCountDowContractPresenter(instance, mCountDowContractPresenterProvider.get());
  }

  public static void injectMGetSmsCodePresenter(
      ForgetPasswordFragment instance, SmsCodeContract.Presenter mGetSmsCodePresenter) {
    // Writes the field directly, which works because the fragment declares it package-private in
    // this same package.
    instance.mGetSmsCodePresenter = mGetSmsCodePresenter;
  }

  public static void injectMVerifySmsCodePresenter(
      ForgetPasswordFragment instance, VerifySmsCodeContract.Presenter mVerifySmsCodePresenter) {
    instance.mVerifySmsCodePresenter = mVerifySmsCodePresenter;
  }

  public static void injectMCountDowContractPresenter(
      ForgetPasswordFragment instance, CountDownContract.Presenter mCountDowContractPresenter) {
    instance.mCountDowContractPresenter = mCountDowContractPresenter;
  }
}
