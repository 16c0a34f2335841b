package com.umeng.commonsdk;

/**
 * Plain stand-in of UMeng's UMConfigure (called members only): the served jar's bytecode fails
 * verification under Robolectric.
 */
public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }
}
