/*
 * Factory for FileDownloadPresenter: create returns the one shared factory from InstanceHolder,
 * and get builds a fresh presenter with no download task each time.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class FileDownloadPresenter_Factory implements Factory<FileDownloadPresenter> {
  @Override
  public FileDownloadPresenter get() {
    return new FileDownloadPresenter();
  }

  public static FileDownloadPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final FileDownloadPresenter_Factory INSTANCE = new FileDownloadPresenter_Factory();
  }
}
