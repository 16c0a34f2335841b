/*
 * Holds an image resource id and a title, both fixed by the constructor since no setters exist.
 */
package com.mivilio.domain.home;

public class EmptyTipEntity {
    private int resId;
    private String title;

    public EmptyTipEntity(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
