/*
 * Builds and posts a notification in three steps. The setters record the channel, text, sound,
 * vibration and tap intent. create makes the NotificationUtils wrapper and, on Android 8.0 and
 * later, registers the channel. sedNotify posts through that wrapper, so it depends on create
 * having run first. newInstance returns a fresh helper on each call, and each helper holds one
 * notification's settings.
 */
package cn.mivilio.user.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import cn.mivilio.base.utils.NotificationUtils;
import cn.mivilio.user.R;

/**
 * 推送通知：链式设置后 create(context)，再 sedNotify() 发出
 */
public class NotifyHelper {

    private String mChannelId;
    private String mChannelName;
    private boolean mIsSound;
    private boolean mVibrate;
    private String mTitle;
    private String mContent;
    private PendingIntent mPendingIntent;
    private NotificationUtils mNotificationUtils;

    private NotifyHelper() {
    }

    public static NotifyHelper newInstance() {
        return new NotifyHelper();
    }

    public NotifyHelper setChannelId(String channelId) {
        mChannelId = channelId;
        return this;
    }

    public NotifyHelper setChannelName(String channelName) {
        mChannelName = channelName;
        return this;
    }

    public NotifyHelper setIsSound(Boolean isSound) {
        mIsSound = isSound;
        return this;
    }

    public NotifyHelper setTitle(String title) {
        mTitle = title;
        return this;
    }

    public NotifyHelper setContent(String content) {
        mContent = content;
        return this;
    }

    public NotifyHelper setVibrate(boolean vibrate) {
        mVibrate = vibrate;
        return this;
    }

    public NotifyHelper setPendingIntent(PendingIntent pendingIntent) {
        mPendingIntent = pendingIntent;
        return this;
    }

    /**
     * 每条通知用自己的 id，不会替换之前的通知；8.0 起渠道显示 channelName
     */
    public NotifyHelper create(Context context) {
        // The id is the current time in milliseconds cast to int, which keeps only the low 32
        // bits.
        mNotificationUtils = new NotificationUtils(context, (int) System.currentTimeMillis(), mChannelId);
        // NotificationChannel exists only from API 26; when no channel name was set, no channel is
        // created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mChannelName != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(mChannelId, mChannelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        return this;
    }

    public void sedNotify() {
        // R.mipmap.ic_launcher is passed as the icon, mTitle fills two arguments, and the last
        // argument is always true.
        mNotificationUtils.notifyNormalSingline(mPendingIntent, R.mipmap.ic_launcher, mTitle, mTitle, mContent,
                mIsSound, mVibrate, true);
    }
}
