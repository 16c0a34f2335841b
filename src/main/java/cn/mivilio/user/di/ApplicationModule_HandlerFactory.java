/*
 * Stateless Handler factory whose get() and proxyHandler() both call ApplicationModule.handler()
 * and reject null, so each call yields a fresh Handler.
 */
package cn.mivilio.user.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_HandlerFactory implements Factory<Handler> {
  /**
   * One shared instance suffices because the factory holds no state.
   */
  private static final ApplicationModule_HandlerFactory INSTANCE =
      new ApplicationModule_HandlerFactory();

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        ApplicationModule.handler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_HandlerFactory create() {
    return INSTANCE;
  }

  /**
   * Static route that needs no factory instance.
   */
  public static Handler proxyHandler() {
    return Preconditions.checkNotNull(
        ApplicationModule.handler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
