/*
 * Describes one room of an offer: its id, an entry fee as a double, and a join count;
 * FreeMealEntity holds up to three of these as room1 to room3.
 */
package com.mivilio.domain.freemeal;

import java.io.Serializable;

public class FreeMealRoom implements Serializable {

    /**
     * 房间 ID
     */
    private int id;

    /**
     * 入场费用
     */
    private double expendFee;

    /**
     * Join count; a bare int starting at 0 and changed only through setJoinNum.
     */
    private int joinNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getExpendFee() {
        return expendFee;
    }

    public void setExpendFee(double expendFee) {
        this.expendFee = expendFee;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    @Override
    public String toString() {
        return "FreeMealRoom{" +
                "id=" + id +
                ", expendFee=" + expendFee +
                ", joinNum=" + joinNum +
                '}';
    }
}
