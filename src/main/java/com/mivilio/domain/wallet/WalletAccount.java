/*
 * Read-only saved withdrawal account: an id, the account type string, bank card, bank name and
 * nickname. There are no setters, so reflection fills it.
 */
package com.mivilio.domain.wallet;

import java.io.Serializable;

/**
 * 提现账户
 */
public class WalletAccount implements Serializable {
    private int id;
    // 见 WalletAccountType
    private String accountType;
    /**
     * A string, not a number, so leading zeros or separators in a card number are kept as sent.
     */
    private String bankcard;
    private String bankname;
    private String nickname;

    public int getId() {
        return id;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getBankname() {
        return bankname;
    }

    public String getNickname() {
        return nickname;
    }
}
