/*
 * Names the two sources an award can come from, each with a Chinese label that getZhNmae returns.
 */
package com.mivilio.domain.puzzle;

public enum AwardSource {
    FREEMEAL("免单"),
    PUZZLE("奖品");

    private String zhNmae;

    AwardSource(String zhNmae) {
        this.zhNmae = zhNmae;
    }

    public String getZhNmae() {
        return zhNmae;
    }

    public void setZhNmae(String zhNmae) {
        this.zhNmae = zhNmae;
    }
}
