/*
 * Supplies HotSearchKeywordPresenter instances for Dagger. create hands out one shared factory,
 * while get builds a new presenter on every call, because the presenter takes no dependencies.
 */
package cn.mivilio.user.presenter;

import dagger.internal.Factory;

public final class HotSearchKeywordPresenter_Factory implements Factory<HotSearchKeywordPresenter> {
    private static final HotSearchKeywordPresenter_Factory INSTANCE = new HotSearchKeywordPresenter_Factory();

    @Override
    public HotSearchKeywordPresenter get() {
        return new HotSearchKeywordPresenter();
    }

    public static HotSearchKeywordPresenter_Factory create() {
        return INSTANCE;
    }
}
