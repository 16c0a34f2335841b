/*
 * Fills the two injected members of PuzzleGameAwardFragment from providers. The child fragment
 * injector is set through the base fragment's injector helper, and the selection presenter is
 * written straight into the fragment's package-visible field. Each provider's get() is called once
 * per injectMembers call. So whether fragments share one presenter depends on how that provider is
 * scoped.
 */
package cn.mivilio.user.modules.puzzle;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseFragment_MembersInjector;
import cn.mivilio.user.presenter.contract.SelectPuzzleGameProductContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PuzzleGameAwardFragment_MembersInjector
    implements MembersInjector<PuzzleGameAwardFragment> {
  /**
   * Supplies the child fragment injector that the base fragment's helper sets on the instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SelectPuzzleGameProductContract.Presenter>
      mSelectPuzzleGameProductPresenterProvider;

  public PuzzleGameAwardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectPuzzleGameProductContract.Presenter>
          mSelectPuzzleGameProductPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mSelectPuzzleGameProductPresenterProvider = mSelectPuzzleGameProductPresenterProvider;
  }

  /**
   * Static factory that wraps the same two providers in a new injector.
   */
  public static MembersInjector<PuzzleGameAwardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelectPuzzleGameProductContract.Presenter>
          mSelectPuzzleGameProductPresenterProvider) {
    return new PuzzleGameAwardFragment_MembersInjector(
        childFragmentInjectorProvider, mSelectPuzzleGameProductPresenterProvider);
  }

  @Override
  public void injectMembers(PuzzleGameAwardFragment instance) {
    // The base class's member is injected before this class's own field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMSelectPuzzleGameProductPresenter(
        instance, mSelectPuzzleGameProductPresenterProvider.get());
  }

  public static void injectMSelectPuzzleGameProductPresenter(
      PuzzleGameAwardFragment instance,
      SelectPuzzleGameProductContract.Presenter mSelectPuzzleGameProductPresenter) {
    // A direct field write works because mSelectPuzzleGameProductPresenter has package access and
    // this class is in the same package.
    instance.mSelectPuzzleGameProductPresenter = mSelectPuzzleGameProductPresenter;
  }
}
