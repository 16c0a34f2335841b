package com.umeng.socialize;

/**
 * Stand-in of UMeng's share config (UMeng share is served by no registry): the stand-in's test
 * account needs no authorisation step, so the switch is only accepted.
 */
public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
