/*
 * Fills the two fragment-injector fields that FreeMealRoomActivity inherits from BaseActivity. The
 * providers are held from construction, whether through the constructor or through create. Each
 * provider is asked for a value on every injectMembers call. Those values go to
 * BaseActivity_MembersInjector's static setters.
 */
package cn.mivilio.user.modules.freemeal;

import android.support.v4.app.Fragment;

import cn.mivilio.base.view.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeMealRoomActivity_MembersInjector implements MembersInjector<FreeMealRoomActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public FreeMealRoomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  // Factory that matches the constructor and returns the injector through the MembersInjector
  // interface.
  public static MembersInjector<FreeMealRoomActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new FreeMealRoomActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FreeMealRoomActivity instance) {
    // The support-library injector is set before the framework one. get() runs per call, so each
    // activity receives whatever its provider hands out at that moment.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
