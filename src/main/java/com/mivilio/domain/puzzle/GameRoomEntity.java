/*
 * Puzzle room state: id, numeric game state, player limits, next start time as text, the players,
 * and the level with its pictures and time limit.
 */
package com.mivilio.domain.puzzle;

import com.mivilio.domain.account.UserEntity;

import java.util.List;

/**
 * 拼图游戏房间
 */
public class GameRoomEntity {
    private int id;
    // 0 等待开始，1 游戏中，2 已结束
    private int gameState;
    private int minNum;
    private int maxNum;
    private String nextStartDate;
    /**
     * UserEntity equality goes by id, so users.contains(someone) finds a player even from a
     * different copy of that user.
     */
    private List<UserEntity> users;
    private GameLevel gameLevel;

    public int getId() {
        return id;
    }

    public int getGameState() {
        return gameState;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public String getNextStartDate() {
        return nextStartDate;
    }

    public List<UserEntity> getUsers() {
        return users;
    }

    public GameLevel getGameLevel() {
        return gameLevel;
    }

    public static class GameLevel {
        // 拼图图片地址
        private List<String> pictures;
        // 限时（分钟）
        private int duration;

        public List<String> getPictures() {
            return pictures;
        }

        /**
         * In minutes: a 3-minute limit is 180000 ms when compared with GameAwardEntity durations.
         */
        public int getDuration() {
            return duration;
        }
    }
}
