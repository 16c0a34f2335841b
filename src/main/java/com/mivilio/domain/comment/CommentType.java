/*
 * Lists three comment kinds, each pairing a string code identical to its constant name with a
 * Chinese display label.
 */
package com.mivilio.domain.comment;

public enum CommentType {
    ORDER("ORDER","外卖"),
    CASH("CASH","代金券"),
    GROUP("GROUP","团购");

    private String val;
    private String zhName;

    CommentType(String val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }
}
