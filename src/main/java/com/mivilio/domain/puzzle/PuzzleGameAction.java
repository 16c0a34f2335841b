/*
 * Lists the seven actions of a puzzle game room, each pairing a numeric code with a Chinese
 * message, and maps an incoming code back to its action.
 */
package com.mivilio.domain.puzzle;

/**
 * Description 拼拼包动作
 *
 */
public enum PuzzleGameAction {
    /**
     * 进入房间
     */
    ENTER_ROOM(1,"进入房间"),
    /**
     * 退出房间
     */
    EXIT_ROOM(2,"退出房间"),
    /***
     * 游戏结束
     */
    GAME_END(3,"游戏结束"),
    /**
     * 游戏取消
     */
    GAME_CANCEL(4,"游戏取消"),
    /**
     * 游戏结算
     */
    GAME_RESULT(5,"游戏结算"),
    /**
     * 游戏开始
     */
    GAME_START(6,"游戏开始"),
    /**
     * 重新开始
     */
    GAME_RE_START(7,"重新开始");


    private Integer code;
    private String msg;
    PuzzleGameAction(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }
    public Integer getCode() {
        return code;
    }

    /**
     * This changes the code on the shared constant, so every later getAction lookup matches
     * against the new value.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 通过code取到对应动作, 找不到时返回ENTER_ROOM
     */
    public static PuzzleGameAction getAction(int targetCode) {
        // Scans the constants in declaration order; getCode() is unboxed for the ==, so codes
        // compare by value. For example, 5 yields GAME_RESULT, while 99 matches nothing and falls
        // through to ENTER_ROOM.
        for(PuzzleGameAction code:PuzzleGameAction.values()){
            if(code.getCode() == targetCode){
                return code;
            }
        }
        return ENTER_ROOM;
    }
}
