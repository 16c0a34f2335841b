/*
 * Carries no data; its type alone tells MineFragment to rerun setUI.
 */
package cn.mivilio.user.modules.mine;

/**
 * 通知我的界面刷新UI的事件
 */
public class MineUpdataEvent {

    public MineUpdataEvent() {
    }
}
