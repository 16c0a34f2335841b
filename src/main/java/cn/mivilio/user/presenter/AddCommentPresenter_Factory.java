/*
 * Dagger factory for AddCommentPresenter; create returns its single static instance, and get
 * returns a new presenter on every call.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class AddCommentPresenter_Factory implements Factory<AddCommentPresenter> {
  private static final AddCommentPresenter_Factory INSTANCE = new AddCommentPresenter_Factory();

  @Override
  public AddCommentPresenter get() {  
    return new AddCommentPresenter();
  }

  public static AddCommentPresenter_Factory create() {  
    return INSTANCE;
  }
}
