/*
 * Invite data: the user list and the caller's own link, both exposed through getters only.
 */
package com.mivilio.domain.account;

import java.util.List;

public class InviteResult {
    private List<UserEntity> inviterList;
    private String myLink;

    public List<UserEntity> getInviterList() {
        return inviterList;
    }

    public String getMyLink() {
        return myLink;
    }
}
