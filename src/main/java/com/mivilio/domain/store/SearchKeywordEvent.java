/*
 * Carries one search keyword string in a public field.
 */
package com.mivilio.domain.store;

public class SearchKeywordEvent {

    public String keyword;

    public SearchKeywordEvent(String keyword) {
        this.keyword = keyword;
    }
}
