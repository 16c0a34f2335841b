/*
 * Sets the receiver's package-visible mHandler field from a Handler provider: injectMembers asks
 * the provider for a value on every call, and the static injectMHandler lets a caller assign the
 * field directly.
 */
package cn.mivilio.user.modules.receiver;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MPushReceiver_MembersInjector implements MembersInjector<MPushReceiver> {
  private final Provider<Handler> mHandlerProvider;

  public MPushReceiver_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<MPushReceiver> create(Provider<Handler> mHandlerProvider) {
    return new MPushReceiver_MembersInjector(mHandlerProvider);
  }

  @Override
  public void injectMembers(MPushReceiver instance) {
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMHandler(MPushReceiver instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
