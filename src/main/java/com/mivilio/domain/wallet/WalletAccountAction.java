/*
 * Lists four wallet account actions with string codes and Chinese labels; no accessor exposes
 * either field.
 */
package com.mivilio.domain.wallet;

public enum WalletAccountAction {

  BIND("BIND", "绑定"),
  UNBIND("UNBIND", "解绑"),
  TOPUP("TOPUP", "充值"),
  TRANSFER("TRANSFER", "提现");

  private String action;
  private String zhName;

  WalletAccountAction(String action, String zhName){
    this.action = action;
    this.zhName = zhName;
  }
}
