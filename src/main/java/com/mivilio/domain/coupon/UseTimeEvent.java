/*
 * Carries a start time, an end time and a weekday list in public fields that the constructor sets.
 */
package com.mivilio.domain.coupon;

import java.util.List;

public class UseTimeEvent {

    public String startTime;
    public String endTime;
    public List<Week> mWeekList;


    public UseTimeEvent(String startTime, String endTime, List<Week> weekList) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.mWeekList = weekList;
    }
}
