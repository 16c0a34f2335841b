/*
 * One titled group of search keywords, built in one constructor call and never changed.
 */
package com.mivilio.domain.store;

import java.util.List;

public class SearchRecordEntity {
    private String title;
    // 是否可清除（搜索记录）
    private boolean clear;
    private List<String> searchKeyword;

    public SearchRecordEntity(String title, boolean clear, List<String> searchKeyword) {
        this.title = title;
        this.clear = clear;
        // The list is stored as given, not copied, so a caller's later edits to it show through
        // getSearchKeyword.
        this.searchKeyword = searchKeyword;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClear() {
        return clear;
    }

    public List<String> getSearchKeyword() {
        return searchKeyword;
    }
}
