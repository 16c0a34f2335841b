/*
 * Maps a numeric comment score from 1 to 5 to its constant and a Chinese display label, and turns
 * a raw int back into a level.
 */
package com.mivilio.domain.comment;

public enum CommentLevel {
    Level_1(1,"不佳"),
    Level_2(2,"一般"),
    Level_3(3,"不错"),
    Level_4(4,"满意"),
    Level_5(5,"超棒");

    private int val;
    private String zhName;

    CommentLevel(int val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public static CommentLevel getCommentLevel(int i){
        for (CommentLevel s:CommentLevel.values()){
            if (s.getVal()==i){
                return s;
            }
        }
        // Any value outside 1..5, such as 0 or 6, returns Level_1 rather than null.
        return Level_1;

    }
}
