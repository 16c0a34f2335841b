/*
 * Lists two fragment classes, MineWalletFragment and UserInfoFragment, each paired with a label
 * equal to that class's simple name.
 */
package cn.mivilio.user.modules.mine.account;

import cn.mivilio.user.modules.user.UserInfoFragment;
import cn.mivilio.user.modules.wallet.MineWalletFragment;

public enum SetPayType {
    MINE(MineWalletFragment.class, "MineWalletFragment"),
    USER_INFO(UserInfoFragment.class, "UserInfoFragment");
    /**
     * A raw Class. The setters change the single shared constant, so a new value is seen
     * everywhere the enum is used.
     */
    private Class val;
    private String zhName;

    private SetPayType(Class val, String zhName) {
        this.val = val;
        this.zhName = zhName;
    }

    public Class getVal() {
        return val;
    }

    public void setVal(Class val) {
        this.val = val;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }
}
