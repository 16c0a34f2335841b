/*
 * Three review states, each pairing a display label with the int value sent to the server.
 */
package com.mivilio.domain.video;

/**
 * 视频审核状态；value 即接口的 state 参数
 */
public enum VideoState {
    NO_AUDITED("审核中", 0),
    NORMAL("已发布", 1),
    NO_PASS("未通过", 2);

    /**
     * This field differs from Enum.name(): getName returns the label, while name() returns the
     * constant, e.g. NORMAL.
     */
    private String name;
    private int value;

    VideoState(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
