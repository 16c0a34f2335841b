/*
 * Bundles what a room view needs in one serializable object: the offer, a system timestamp, a
 * countdown until the winner result, whether the current user has joined, that user, the online
 * users and the winners. Both lists start null, so a caller must check before iterating.
 * sysTimestamp and winnerTimeInterval are longs whose units this class does not fix. Lists are
 * stored and returned by reference, so changing a returned list changes this object.
 */
package com.mivilio.domain.freemeal;

import com.mivilio.domain.account.UserEntity;

import java.io.Serializable;
import java.util.List;

public class FreeMealRoomEntity implements Serializable {
    // 免餐劵
    private FreeMealEntity freemeal;
    // 系统时间戳
    private long sysTimestamp;
    // 中奖结果倒计时
    private long winnerTimeInterval;
    // 	是否加入
    private boolean joined;
    // 用户信息
    private UserEntity user;
    // 在线用户列表
    private List<UserEntity> onlineUserList;
    // 中奖记录列表
    private List<WinnerEntity> winnerList;

    public FreeMealEntity getFreemeal() {
        return freemeal;
    }

    public void setFreemeal(FreeMealEntity freemeal) {
        this.freemeal = freemeal;
    }

    public long getSysTimestamp() {
        return sysTimestamp;
    }

    public void setSysTimestamp(long sysTimestamp) {
        this.sysTimestamp = sysTimestamp;
    }

    public long getWinnerTimeInterval() {
        return winnerTimeInterval;
    }

    public void setWinnerTimeInterval(long winnerTimeInterval) {
        this.winnerTimeInterval = winnerTimeInterval;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public List<UserEntity> getOnlineUserList() {
        return onlineUserList;
    }

    public void setOnlineUserList(List<UserEntity> onlineUserList) {
        this.onlineUserList = onlineUserList;
    }

    public List<WinnerEntity> getWinnerList() {
        return winnerList;
    }

    public void setWinnerList(List<WinnerEntity> winnerList) {
        this.winnerList = winnerList;
    }
}
