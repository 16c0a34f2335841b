/*
 * Handles push broadcasts identified by cn.jpush action strings, logging most of them and acting
 * on two. A custom message is parsed as JSON and turned into a local notification. Tapping that
 * notification sends a NOTIFICATION_OPENED broadcast back to this same receiver, carrying the
 * original extras. That broadcast starts MainActivity with those extras and, one second later,
 * publishes the message JSON on RxBus through the injected Handler.
 */
package cn.mivilio.user.modules.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.user.App;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.utils.NotifyHelper;

import com.mivilio.domain.home.PushNotificationEvent;
import com.mivilio.domain.push.PushType;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import dagger.android.DaggerBroadcastReceiver;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MPushReceiver extends DaggerBroadcastReceiver {
    private static final AtomicInteger sRequestCode =
            new AtomicInteger((int) (System.currentTimeMillis() / 1000));

    @Inject
    Handler mHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Performs the Dagger injection that sets mHandler, so it must run before openNotification
        // can post through the handler.
        super.onReceive(context, intent);
        // Any exception during dispatch, such as a missing extras bundle, is printed and swallowed
        // so it does not propagate out of onReceive.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Log.i("jpush", "注册成功" + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.e("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.e("[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.e("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.e("[MyReceiver] 用户点击打开了通知: " + bundle.getString("cn.jpush.android.MESSAGE"));
                openNotification(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.e("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.e("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.e("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void processCustomMessage(Context context, Bundle bundle) {
        Log.i("jpush", "jpush");
        // Both stay empty strings when the message is not valid JSON, and optString also yields an
        // empty string for a missing key, so the code still goes on to build a notification.
        String type = "";
        String alert = "";
        try {
            JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.MESSAGE"));

            type = json.optString("type");

            alert = json.optString("alert");

            Log.i("jpush", "type" + type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sound setting read from Hawk storage, defaulting to true when it was never saved.
        Boolean isSound = Hawk.get("isSound", true);

        // The push type's getVal and getZhName become the notification channel id and name, so
        // each push type gets its own channel.
        PushType mPushType = PushType.getPushType(type);
        // Tapping the notification is routed back to this receiver as an "opened" broadcast
        Intent receiver = new Intent(context, MPushReceiver.class);
        receiver.setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        receiver.putExtras(bundle);
        // The counter starts at seconds since the epoch; for example, 1,500,000,000,123 ms
        // becomes 1,500,000,000, which fits in an int. Each message takes the next value, so
        // messages in the same second get distinct request codes and their PendingIntents stay.
        int requestCode = sRequestCode.getAndIncrement();
        // FLAG_CANCEL_CURRENT replaces any existing PendingIntent with the same request code, so a
        // tap delivers the fresh extras.
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(context, requestCode,
                receiver, PendingIntent.FLAG_CANCEL_CURRENT);

        NotifyHelper.newInstance()
                .setChannelId(mPushType.getVal())
                .setChannelName(mPushType.getZhName())
                .setIsSound(isSound)
                .setTitle("免啦")
                .setContent(alert)
                .setVibrate(true)
                .setPendingIntent(mPendingIntent)
                .create(context)
                .sedNotify();

    }

    private void openNotification(Context context, Bundle bundle) {
        // Returns early when the application object is not this app's App class, so the tap has no
        // effect.
        if (!(context.getApplicationContext() instanceof App)) return;
        Intent mIntent;
        try {
            // Parsing comes first, so a message that is not JSON throws before any activity is
            // started and the catch below only logs it.
            JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.MESSAGE"));
            Logger.e("点击" + json.toString());
            mIntent = new Intent(context, MainActivity.class);
            mIntent.putExtra(MainActivity.LAUNCH_CLASS_NAME, MainFragment.class.getSimpleName());
            mIntent.putExtras(bundle);
            // NEW_TASK is required to start an activity from a receiver's non-activity context;
            // CLEAR_TOP reuses an existing MainActivity by closing the activities above it.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);

            // The event carrying the parsed JSON is sent through the injected Handler 1000 ms
            // after the start request.
            mHandler.postDelayed(() -> RxBus.send(new PushNotificationEvent(json)), 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
