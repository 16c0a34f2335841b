/*
 * Injected singleton holding one keyword in memory; it is null until setKeyword runs and is not
 * persisted.
 */
package cn.mivilio.user.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 搜索页之间共用的当前搜索关键字
 */
@Singleton
public class SearchStoreKeywordHolder {

    private String mKeyword;

    @Inject
    public SearchStoreKeywordHolder() {
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }
}
