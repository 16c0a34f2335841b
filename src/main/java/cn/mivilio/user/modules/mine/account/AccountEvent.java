/*
 * Empty event that InputPayPasswordFragment posts on RxBus after an account update succeeds.
 */
package cn.mivilio.user.modules.mine.account;

public class AccountEvent {
}
