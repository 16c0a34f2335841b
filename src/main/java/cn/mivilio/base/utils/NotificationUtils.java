/*
 * Builds and posts local notifications in several layouts: single line, inbox, custom view, big
 * text, progress, big picture, action buttons and heads-up. Each uses the channel and notification
 * id fixed at construction, and on Android O and later the constructor registers that channel
 * first. Most methods fill the shared compat builder through setCompatBuilder, add their own style
 * or actions, and post it. The big-text method uses a new framework builder from setBuilder
 * instead. Each post uses the same id, so a new notification replaces the one this instance showed
 * before.
 */
package cn.mivilio.base.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.util.ArrayList;

public class NotificationUtils {
    /**
     * Fetched once in the constructor and used for every post and for clear.
     */
    private NotificationManager nm;
    /**
     * Rebuilt by setBuilder on each call; only the big-text path reads it.
     */
    private Notification.Builder nBuilder;
    private NotificationCompat.Builder cBuilder;
    private Notification notification;
    private Context mContext;
    /**
     * Every post uses this id, so notifications from one instance replace each other instead of
     * stacking.
     */
    private int NOTIFICATION_ID;
    /**
     * Serves as both the channel id and the user-visible channel name on Android O and later.
     */
    private String channelId;
    private static final int FLAG = Notification.DEFAULT_LIGHTS;
    int requestCode = (int) SystemClock.uptimeMillis();

    public NotificationUtils(Context context, int NOTIFICATION_ID,String channelId) {
        this.NOTIFICATION_ID = NOTIFICATION_ID;
        this.channelId = channelId;
        this.mContext = context;
        this.nm = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           
            // On O and later the channel's settings govern sound and lights, so the per-call flags
            // that setDefaults receives count mainly on older versions.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelId, importance);
            // Configure the notification channel.
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setShowBadge(true);
            nm.createNotificationChannel(mChannel);
        }

        // cBuilder is shared by all notify methods and only replaced when notifyProgress hands it
        // to its thread, so large icon, style and actions (cleared only by notifyButton and
        // notifyHeadUp) from an earlier call stay on the next one unless overwritten.
        this.cBuilder = new NotificationCompat.Builder(mContext,channelId);
    }

    /**
     * Overwrites the common fields of the shared builder, and a null title or text clears the
     * earlier value. The three flags become a defaults bitmask: sound=true, vibrate=false,
     * lights=true gives DEFAULT_SOUND | DEFAULT_LIGHTS, and all false gives 0.
     */
    private void setCompatBuilder(PendingIntent pendingIntent, int smallIcon,
                                  String tickerText, String contentTitle, String contentText,
                                  boolean sound, boolean vibrate, boolean lights) {
        this.cBuilder.setContentIntent(pendingIntent);
        this.cBuilder.setSmallIcon(smallIcon);
        this.cBuilder.setTicker(tickerText);
        this.cBuilder.setContentTitle(contentTitle);
        this.cBuilder.setContentText(contentText);
        this.cBuilder.setWhen(System.currentTimeMillis());
        this.cBuilder.setAutoCancel(true);
        this.cBuilder.setPriority(Notification.PRIORITY_MAX);
        int defaults = 0;
        if (sound) {
            defaults = defaults | Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults = defaults | Notification.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults = defaults | Notification.DEFAULT_LIGHTS;
        }
        this.cBuilder.setDefaults(defaults);
    }

    /**
     * Unlike setCompatBuilder, it creates a new builder on each call, so nothing carries over
     * between big-text posts. It sets no title or text; the caller adds them. The channel-taking
     * constructor is used on O and later so the notification belongs to channelId.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setBuilder(PendingIntent pendingIntent, int smallIcon,
                            String tickerText, boolean sound, boolean vibrate, boolean lights) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.nBuilder = new Notification.Builder(mContext, channelId);
        } else {
            this.nBuilder = new Notification.Builder(mContext);
        }
        this.nBuilder.setContentIntent(pendingIntent);
        this.nBuilder.setSmallIcon(smallIcon);
        this.nBuilder.setTicker(tickerText);
        this.nBuilder.setWhen(System.currentTimeMillis());
        this.nBuilder.setPriority(Notification.PRIORITY_MAX);
        int defaults = 0;
        if (sound) {
            defaults = defaults | Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults = defaults | Notification.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults = defaults | Notification.DEFAULT_LIGHTS;
        }
        this.nBuilder.setDefaults(defaults);
    }

    /**
     * Shows a plain single-line notification.
     */
    public void notifyNormalSingline(PendingIntent pendingIntent,
                                     int smallIcon, String tickerText, String contentTitle,
                                     String contentText, boolean sound, boolean vibrate, boolean lig) {

        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle,
                contentText, sound, vibrate, lig);

        sent();
    }

    /**
     * Shows an inbox-style notification with one line per entry in {@code lines}.
     */
    public void notifyMailbox(PendingIntent pendingIntent, int smallIcon,
                              int largeIcon, ArrayList<String> lines, String tickerText,
                              String contentTitle, String contentText, boolean sound, boolean vibrate,
                              boolean lig) {

        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle,
                contentText, sound, vibrate, lig);

        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(),
                largeIcon);
        cBuilder.setLargeIcon(bm);
        // DEFAULT_ALL replaces the bitmask built from sound, vibrate and lig, so this notification
        // uses all defaults whatever those flags say.
        cBuilder.setDefaults(Notification.DEFAULT_ALL);
        cBuilder.setAutoCancel(true);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // Each list entry becomes one inbox line. The summary is the line count in brackets, then
        // a fixed suffix, then the title.
        for (String l : lines) {
            inboxStyle.addLine(l);
        }
        inboxStyle.setSummaryText("[" + lines.size() + "\u6761]" + contentTitle);
        cBuilder.setStyle(inboxStyle);

        sent();
    }

    /**
     * Shows a notification with a custom content view.
     */
    public void notifyCustomview(RemoteViews remoteView,
                                 PendingIntent pendingIntent, int smallIcon, String tickerText,
                                 boolean sound, boolean vibrate, boolean lig) {
        setCompatBuilder(pendingIntent, smallIcon, tickerText, null, null,
                sound, vibrate, lig);
        // The RemoteViews goes onto the built notification's contentView, replacing the layout the
        // builder made; title and text are passed as null because the custom view supplies the
        // content.
        notification = cBuilder.build();
        notification.contentView = remoteView;
        nm.notify(NOTIFICATION_ID, notification);

    }

    /**
     * Shows a big-text notification; below Android 4.1 falls back to a single-line one.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void notifyNormailMoreline(PendingIntent pendingIntent,
                                      int smallIcon, String tickerText, String contentTitle,
                                      String contentText, boolean sound, boolean vibrate, boolean lig) {

        // Below API 16 this falls back to the single-line form and also shows a short toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notifyNormalSingline(pendingIntent, smallIcon, tickerText,
                    contentTitle, contentText, sound, vibrate, lig);
            Toast.makeText(mContext, "\u60a8\u7684\u624b\u673a\u4f4e\u4e8eAndroid 4.1.2\uff0c\u4e0d\u652f\u6301\u591a\u884c\u901a\u77e5\u663e\u793a\uff01\uff01", Toast.LENGTH_SHORT).show();
        } else {
            // Sound and vibration are forced on and lights off, so the sound, vibrate and lig
            // parameters have no effect on this path.
            setBuilder(pendingIntent, smallIcon, tickerText, true, true,
                    false);

            nBuilder.setContentTitle(contentTitle);
            nBuilder.setContentText(contentText);
            // Replaces the max priority that setBuilder set.
            nBuilder.setPriority(Notification.PRIORITY_HIGH);
            notification = new Notification.BigTextStyle(nBuilder)
                    .bigText(contentText).build();
            nm.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Shows a progress notification, simulated on a background thread.
     */
    public void notifyProgress(PendingIntent pendingIntent, int smallIcon,
                               String tickerText, String contentTitle, String contentText,
                               boolean sound, boolean vibrate, boolean lig) {
        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle,
                contentText, sound, vibrate, lig);
        // The configured builder goes to the worker thread and cBuilder gets a fresh, empty one,
        // so later calls on this instance cannot change the builder the thread keeps posting.
        final NotificationCompat.Builder progressBuilder = cBuilder;
        cBuilder = new NotificationCompat.Builder(mContext, channelId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Steps 0, 10, ..., 100 give eleven updates 500 ms apart, about 5.5 seconds in
                // all. An interrupt only cuts the current sleep short, and the loop goes on.
                for (int i = 0; i <= 100; i += 10) {
                    progressBuilder.setProgress(100, i, false);
                    nm.notify(NOTIFICATION_ID, progressBuilder.build());
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
                // setProgress(0, 0, false) removes the bar and leaves the finished text. Because
                // this post uses the same id, it replaces anything this instance posted during the
                // run.
                progressBuilder.setContentText("\u4e0b\u8f7d\u5b8c\u6210").setProgress(0, 0, false);
                nm.notify(NOTIFICATION_ID, progressBuilder.build());
            }
        }).start();

    }

    /**
     * Shows a big-picture notification using the given drawable resource.
     */
    public void notifyBigPic(PendingIntent pendingIntent, int smallIcon,
                             String tickerText, String contentTitle, String contentText,
                             int pic, boolean sound, boolean vibrate, boolean lig) {
        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle,
                null, sound, vibrate, lig);

        @SuppressWarnings("deprecation")
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        // A sample size of 2 decodes at half width and height, a quarter of the pixels, so a
        // 1200x800 image becomes 600x400 before density scaling.
        options.inSampleSize = 2;
        Bitmap big = BitmapFactory.decodeResource(mContext.getResources(), pic,options);

        bigPictureStyle.bigPicture(big);
        // The one decoded bitmap serves as both the expanded picture and the expanded large icon.
        bigPictureStyle.bigLargeIcon(big);
        cBuilder.setContentText(contentText);
        cBuilder.setStyle(bigPictureStyle);
        sent();
    }

    /**
     * Shows a notification with two action buttons; {@code pendingIntent2} is also the content intent.
     */
    public void notifyButton(int smallIcon, int pic1,
                             String buttonname1, PendingIntent pendingIntent, int pic2,
                             String buttonname2, PendingIntent pendingIntent2,
                             String tickerText, String contentTitle, String contentText, boolean sound,
                             boolean vibrate, boolean lig) {
requestCode= (int) SystemClock.uptimeMillis();
        setCompatBuilder(pendingIntent2, smallIcon, tickerText, contentTitle, contentText,
                sound, vibrate, lig);
        // The shared builder still holds actions from earlier calls, so they are cleared first;
        // otherwise each call would add two more buttons.
        cBuilder.mActions.clear();
        cBuilder.addAction(pic1, buttonname1, pendingIntent);
        // pendingIntent2 fires both for this button and, through setCompatBuilder, for a tap on
        // the notification body.
        cBuilder.addAction(pic2, buttonname2, pendingIntent2);
        sent();
    }

    /**
     * Shows a heads-up notification with two action buttons (actions only on Android 5.0+).
     */
    public void notifyHeadUp(PendingIntent pendingIntent, int smallIcon,
                             int largeIcon, String tickerText, String contentTitle,
                             String contentText, int actionIcon1, String button,
                             PendingIntent pendingIntent2, int actionIcon2, String button2,
                             PendingIntent pendingIntent3,
                             boolean sound, boolean vibrate, boolean lig) {
        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle,
                contentText, sound, vibrate, lig);

        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(),
                largeIcon);
        cBuilder.setLargeIcon(bm);

        cBuilder.mActions.clear();
        // Buttons are added only on API 21 and later. Below that a toast is shown and the
        // notification is posted with no actions, since they were just cleared.
        if (Build.VERSION.SDK_INT >= 21) {
            cBuilder.addAction(actionIcon1, button, pendingIntent2);
            cBuilder.addAction(actionIcon2, button2, pendingIntent3);
        } else
            Toast.makeText(mContext, "\u7248\u672c\u4f4e\u4e8eAndriod5.0\uff0c\u65e0\u6cd5\u4f53\u9a8cHeadUp\u6837\u5f0f\u901a\u77e5", Toast.LENGTH_SHORT)
                    .show();

        sent();
    }

    /**
     * Builds from the shared builder's current state and stores the result before posting it under
     * NOTIFICATION_ID.
     */
    private void sent() {
        this.notification = this.cBuilder.build();
        this.nm.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Cancels all notifications shown by this app.
     */
    public void clear() {
        // Removes every notification the app has posted, including those from other instances and
        // other ids.
        this.nm.cancelAll();
    }

}
