/*
 * Serializable holder with one read-only field and no constructor arguments.
 */
package com.mivilio.domain.freemeal;

import java.io.Serializable;

/**
 * 免餐券的转赠信息
 */
public class Present implements Serializable {
    // 转赠人手机号
    private String presentMobile;

    public String getPresentMobile() {
        return presentMobile;
    }
}
