/*
 * Groups one wallet account per payment channel (Alipay, WeChat and bank), with any of the three
 * left null until set.
 */
package com.mivilio.domain.wallet;

public class AllAccountResult {

  /**
   * The field names match the WalletAccountType constant names ALIPAY, WEIXIN and BANK.
   */
  private WalletAccount ALIPAY;
  private WalletAccount WEIXIN;
  private WalletAccount BANK;

  public WalletAccount getALIPAY() {
    return ALIPAY;
  }

  public void setALIPAY(WalletAccount ALIPAY) {
    this.ALIPAY = ALIPAY;
  }

  public WalletAccount getWEIXIN() {
    return WEIXIN;
  }

  public void setWEIXIN(WalletAccount WEIXIN) {
    this.WEIXIN = WEIXIN;
  }

  public WalletAccount getBANK() {
    return BANK;
  }

  public void setBANK(WalletAccount BANK) {
    this.BANK = BANK;
  }

  @Override
  public String toString() {
    return "AllAccountResult{" +
        "ALIPAY=" + ALIPAY +
        ", WEIXIN=" + WEIXIN +
        ", BANK=" + BANK +
        '}';
  }
}
