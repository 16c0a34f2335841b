/*
 * Groups join records under one date line, pairing a display string with a list of
 * JoinRecordEntity items; the list starts null until set.
 */
package com.mivilio.domain.freemeal;

import java.io.Serializable;
import java.util.List;

public class FreeMealRecordResult
        implements Serializable {
    // 日期行
    private String dateLine;

    public String getDateLine() {
        return dateLine;
    }

    public void setDateLine(String dateLine) {
        this.dateLine = dateLine;
    }

    public List<JoinRecordEntity> getJoinRecordList() {
        return joinRecordList;
    }

    public void setJoinRecordList(List<JoinRecordEntity> joinRecordList) {
        this.joinRecordList = joinRecordList;
    }

    // 免餐详情列表
    private List<JoinRecordEntity> joinRecordList;
}
