/*
 * Holds a shop id and a list of join records together so both can be passed on as one event
 * object.
 */
package com.mivilio.domain.puzzle;

import com.mivilio.domain.freemeal.JoinRecordEntity;

import java.util.List;

public class SelectedPuzzleFreemealEvent {
    private int shopId;
    List<JoinRecordEntity> mJoinRecordEntityList;

    public SelectedPuzzleFreemealEvent(int shopId, List<JoinRecordEntity> mJoinRecordEntityList) {
        this.shopId = shopId;
        // Keeps the caller's list reference, so later changes to that list show through
        // getJoinRecordEntityList.
        this.mJoinRecordEntityList = mJoinRecordEntityList;
    }


    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public List<JoinRecordEntity> getJoinRecordEntityList() {
        return mJoinRecordEntityList;
    }

    public void setJoinRecordEntityList(List<JoinRecordEntity> mJoinRecordEntityList) {
        this.mJoinRecordEntityList = mJoinRecordEntityList;
    }
}
