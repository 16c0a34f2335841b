/*
 * Empty marker posted on RxBus after a voucher transfer succeeds.
 */
package cn.mivilio.user.modules.freemeal;

public class FreemealEvent {
}
