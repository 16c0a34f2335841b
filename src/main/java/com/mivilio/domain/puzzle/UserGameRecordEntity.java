/*
 * Read-only pair of a user and that user's game time. Its fields are set only by reflection, since
 * no setter or constructor sets them.
 */
package com.mivilio.domain.puzzle;

import com.mivilio.domain.account.UserEntity;

public class UserGameRecordEntity {
    // 用时（毫秒）
    private long duration;
    private UserEntity user;

    public long getDuration() {
        return duration;
    }

    public UserEntity getUser() {
        return user;
    }
}
