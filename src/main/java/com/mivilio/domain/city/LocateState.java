/*
 * Three int codes for a locating state, matching City's locateState values; State has no members
 * and has source retention only.
 */
package com.mivilio.domain.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LocateState {

    /**
     * 用来描述定位状态
     * # 表示定位的情况
     */
    public static final int LOCATING = 123;//正在定位
    public static final int SUCCESS = 132;//定位成功
    public static final int FAILURE = 321;//定位失败

    @Retention(RetentionPolicy.SOURCE)
    public @interface State{}
}
