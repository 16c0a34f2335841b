/*
 * Lists the six shop states, each holding a string value equal to its constant name and a Chinese
 * label, which getVal and setVal read and write.
 */
package com.mivilio.domain.store;

public enum StoreState {
    NOTYET("NOTYET","准备中"),
    AUDITING("AUDITING","审核中"),
    REJECT("REJECT","申请驳回"),
    OPEN("OPEN","营业中"),
    CLOSE("CLOSE","休息中"),
    CLOSEX("CLOSEX","停业整理");


    /**
     * These fields are package-private, so code in this package can change them on the shared
     * constants directly.
     */
    String strVal;
    String zhName;

    StoreState(String strVal, String zhName) {
        this.strVal = strVal;
        this.zhName = zhName;
    }

    public void setVal(String strVal){
        this.strVal = strVal;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public String getVal(){
        return strVal;
    }

}
