/*
 * Fills a PurposeOrderFragment's injected fields from Dagger providers. The constructor and create
 * only hold the five providers. Each injectMembers call takes one fresh value from every provider
 * and assigns it. The base-class injector runs first and sets the child fragment injector, and
 * then the four presenter fields are written through the static inject methods. Those static
 * methods write the fragment's package-private fields directly, so each field can also be set on
 * its own, without a provider.
 */
package cn.mivilio.user.modules.order;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.CreateOrderContract;
import cn.mivilio.user.presenter.contract.FreeMealRecordStateContract;
import cn.mivilio.user.presenter.contract.SelectedAddressContract;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PurposeOrderFragment_MembersInjector
    implements MembersInjector<PurposeOrderFragment> {
  /**
   * Provider of the child-fragment injector, which is handed to the base-class injector and not
   * stored on PurposeOrderFragment directly.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SelectedAddressContract.Presenter> mSelectedAddressPresenterProvider;

  private final Provider<FreeMealRecordStateContract.Presenter>
      mFreeMealRecordStatePresenterProvider;

  private final Provider<CreateOrderContract.Presenter> mCreateOrderPresenterProvider;

  private final Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public PurposeOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectedAddressContract.Presenter> mSelectedAddressPresenterProvider,
      Provider<FreeMealRecordStateContract.Presenter> mFreeMealRecordStatePresenterProvider,
      Provider<CreateOrderContract.Presenter> mCreateOrderPresenterProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mSelectedAddressPresenterProvider = mSelectedAddressPresenterProvider;
    this.mFreeMealRecordStatePresenterProvider = mFreeMealRecordStatePresenterProvider;
    this.mCreateOrderPresenterProvider = mCreateOrderPresenterProvider;
    this.mShoppingCartPresenterProvider = mShoppingCartPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; it takes the providers in the same order and returns
   * a new injector around them.
   */
  public static MembersInjector<PurposeOrderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectedAddressContract.Presenter> mSelectedAddressPresenterProvider,
      Provider<FreeMealRecordStateContract.Presenter> mFreeMealRecordStatePresenterProvider,
      Provider<CreateOrderContract.Presenter> mCreateOrderPresenterProvider,
      Provider<ShoppingCartContract.Presenter> mShoppingCartPresenterProvider) {
    return new PurposeOrderFragment_MembersInjector(
        childFragmentInjectorProvider,
        mSelectedAddressPresenterProvider,
        mFreeMealRecordStatePresenterProvider,
        mCreateOrderPresenterProvider,
        mShoppingCartPresenterProvider);
  }

  /**
   * The base-class field is filled before the presenter fields, and each provider's get() is
   * called once per injected fragment.
   */
  @Override
  public void injectMembers(PurposeOrderFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMSelectedAddressPresenter(instance, mSelectedAddressPresenterProvider.get());
    injectMFreeMealRecordStatePresenter(instance, mFreeMealRecordStatePresenterProvider.get());
    injectMCreateOrderPresenter(instance, mCreateOrderPresenterProvider.get());
    injectMShoppingCartPresenter(instance, mShoppingCartPresenterProvider.get());
  }

  /**
   * The four static inject methods assign one presenter each to the field of the same name; they
   * work only because those fields are not private.
   */
  public static void injectMSelectedAddressPresenter(
      PurposeOrderFragment instance, SelectedAddressContract.Presenter mSelectedAddressPresenter) {
    instance.mSelectedAddressPresenter = mSelectedAddressPresenter;
  }

  public static void injectMFreeMealRecordStatePresenter(
      PurposeOrderFragment instance,
      FreeMealRecordStateContract.Presenter mFreeMealRecordStatePresenter) {
    instance.mFreeMealRecordStatePresenter = mFreeMealRecordStatePresenter;
  }

  public static void injectMCreateOrderPresenter(
      PurposeOrderFragment instance, CreateOrderContract.Presenter mCreateOrderPresenter) {
    instance.mCreateOrderPresenter = mCreateOrderPresenter;
  }

  public static void injectMShoppingCartPresenter(
      PurposeOrderFragment instance, ShoppingCartContract.Presenter mShoppingCartPresenter) {
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
