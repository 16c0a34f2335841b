/*
 * Supplies MessageListPresenter to Dagger through one shared factory instance; each get call
 * builds a new presenter with its no-argument constructor.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private static final MessageListPresenter_Factory INSTANCE = new MessageListPresenter_Factory();

  @Override
  public MessageListPresenter get() {
    return new MessageListPresenter();
  }

  public static MessageListPresenter_Factory create() {
    return INSTANCE;
  }
}
