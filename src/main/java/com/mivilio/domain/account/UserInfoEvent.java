/*
 * Marker event with no fields; its arrival alone is the message.
 */
package com.mivilio.domain.account;

public class UserInfoEvent {
}
