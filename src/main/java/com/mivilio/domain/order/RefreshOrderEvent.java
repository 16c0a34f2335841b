/*
 * Event carrying a keyword string and a selected date string in public fields; both are null when
 * the no-argument constructor is used.
 */
package com.mivilio.domain.order;

public class RefreshOrderEvent {

    public String keywords;

    public String selectDate;

    public RefreshOrderEvent(){}

    public RefreshOrderEvent(String keywords,String selectDate){
        this.keywords = keywords;
        this.selectDate = selectDate;
    }
}
