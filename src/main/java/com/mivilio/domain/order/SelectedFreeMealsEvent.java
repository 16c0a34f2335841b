/*
 * Event wrapping one FreeMealRecordEntity in a public, non-final field that the constructor sets
 * and any holder can reassign.
 */
package com.mivilio.domain.order;

import com.mivilio.domain.freemeal.FreeMealRecordEntity;

public class SelectedFreeMealsEvent {


    public FreeMealRecordEntity mFreeMealRecordEntity;

    public SelectedFreeMealsEvent(FreeMealRecordEntity mFreeMealRecordEntity){
        this.mFreeMealRecordEntity = mFreeMealRecordEntity;
    }
}
