/*
 * Dagger factory for ActiveFreeMealPresenter; create returns one static factory whose get makes a
 * fresh presenter each time.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class ActiveFreeMealPresenter_Factory implements Factory<ActiveFreeMealPresenter> {
  private static final ActiveFreeMealPresenter_Factory INSTANCE = new ActiveFreeMealPresenter_Factory();

  @Override
  public ActiveFreeMealPresenter get() {  
    return new ActiveFreeMealPresenter();
  }

  public static ActiveFreeMealPresenter_Factory create() {  
    return INSTANCE;
  }
}
