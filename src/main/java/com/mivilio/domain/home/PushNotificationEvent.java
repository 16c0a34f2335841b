/*
 * Carries one JSON object, set by the constructor and held in a public field.
 */
package com.mivilio.domain.home;

import org.json.JSONObject;

/**
 * 推送消息实体类
 */
public class PushNotificationEvent {

    public PushNotificationEvent(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }

    /**
     * Public and mutable, so any holder can read or replace it.
     */
    public JSONObject mJSONObject;
}
