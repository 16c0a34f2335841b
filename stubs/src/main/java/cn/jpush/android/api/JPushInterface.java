package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

/**
 * Plain stand-in of JPush (its Android SDK is served by no registry, and it needs JPush's servers):
 * init registers this install under a random id; before that the id is empty, as with JPush.
 */
public class JPushInterface {
    private static String sRegistrationId = "";

    public static void init(Context context) {
        if (sRegistrationId.isEmpty()) {
            sRegistrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    public static String getRegistrationID(Context context) {
        return sRegistrationId;
    }
}
