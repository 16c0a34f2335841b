/*
 * Two kinds of account change that a result can report.
 */
package com.mivilio.domain.account;

/**
 * 账户操作结果的类型
 */
public enum AccountAction {
    UPDATE_PASSWORD,
    UPDATE_PAY_PASSWORD_BY_TOKEN
}
