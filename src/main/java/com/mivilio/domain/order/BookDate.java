/*
 * Pairs a display title with a Date, both fixed by the constructor; only the title has a getter.
 */
package com.mivilio.domain.order;

import java.util.Date;

/**
 * 可预订的日期
 */
public class BookDate {
    private String title;
    private Date date;

    public BookDate(String title, Date date) {
        this.title = title;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }
}
