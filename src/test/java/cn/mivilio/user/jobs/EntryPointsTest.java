/*
 * Drives the app from outside its screens through the Robolectric application: JPush-style
 * broadcasts, the notification's content intent, and VIEW intents of the app's URI scheme. The
 * intents the app starts are read back from the application's shadow, and the tests then wait for
 * the resulting fragment with AppDriver. push() sends one custom message and returns the one
 * notification that message added. The @Before method must run first, because every test and
 * helper goes through the field it sets.
 */
package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.SplashActivity;
import cn.mivilio.user.modules.linked.MiddleActivity;
import cn.mivilio.user.modules.linked.UriSchemeProcessActivity;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.store.ShopFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The entry points beside the screens: JPush broadcasts, LinkedME's middle page and the URI scheme. */
public class EntryPointsTest extends AppTest {
    /**
     * Every broadcast is sent through this application, and its shadow records the activities
     * started.
     */
    private Application app;

    @Before
    public void application() {
        // Read again before each test, so the helpers always use the application of the current
        // environment.
        app = RuntimeEnvironment.getApplication();
    }

    /** A free-meal push becomes a notification; opening it brings MainActivity up on that shop's free-meal tab. */
    @Test
    public void freeMealPushOpensTheShopsFreeMealTab() throws Exception {
        MainActivity activity = AppDriver.start();
        // The message's type picks the notification channel, and its shopId picks the shop the tap
        // opens.
        Notification notification = push("{\"type\":\"USER_FREEMEAL_NEW\",\"alert\":\"老街牛肉面的免费餐就要开始了\",\"shopId\":1}");
        assertEquals("免啦", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("老街牛肉面的免费餐就要开始了", notification.extras.getString(Notification.EXTRA_TEXT));
        // The channel is looked up by the push type, which shows that the channel id is the type
        // string itself.
        assertEquals("免费餐附近用户通知", notificationManager().getNotificationChannel("USER_FREEMEAL_NEW").getName());

        // send() fires the PendingIntent as a tap on the notification would, and idling lets the
        // start be recorded before it is read.
        notification.contentIntent.send();
        AppDriver.idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // MainActivity is started with MainFragment named as its launch screen, and the shop is
        // expected to open over the activity started at the beginning of this test.
        assertEquals("MainFragment", started.getStringExtra(MainActivity.LAUNCH_CLASS_NAME));

        ShopFragment shop = AppDriver.waitForScreen(activity, ShopFragment.class);
        AppDriver.waitForText(shop.getView(), "老街牛肉面");
        ViewPager tabs = shop.getView().findViewById(R.id.vp);
        // The adapter is null until the shop has loaded, so both conditions are polled together.
        // Page index 2 is the free-meal tab.
        AppDriver.waitFor("the free-meal tab", () -> tabs.getAdapter() != null && tabs.getCurrentItem() == 2);
        assertEquals("免费餐", tabs.getAdapter().getPageTitle(2));
    }

    /** The registration is logged; other push types notify on their own channel and open no page. */
    @Test
    public void otherPushTypesOnlyNotify() throws Exception {
        MainActivity activity = AppDriver.start();
        // The receiver logs "注册成功" followed by the id under the tag "jpush", so "rid-1" gives the
        // message asserted below.
        Intent registration = new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "rid-1");
        app.sendBroadcast(registration);
        AppDriver.idle();
        assertTrue(ShadowLog.getLogsForTag("jpush").stream().anyMatch(log -> log.msg.equals("注册成功rid-1")));

        Notification notification = push("{\"type\":\"USER_ORDER_FINISH\",\"alert\":\"订单已完成\",\"shopId\":1}");
        assertEquals("商家完成订单通知", notificationManager().getNotificationChannel("USER_ORDER_FINISH").getName());

        notification.contentIntent.send();
        AppDriver.idle();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        // Waits 1.5 s of real time so that a delayed event has had the chance to open a page;
        // MainFragment must still be on top afterwards.
        long later = System.currentTimeMillis() + 1500;
        AppDriver.waitFor("the event's delay", () -> System.currentTimeMillis() > later);
        assertTrue(AppDriver.top(activity) instanceof MainFragment);
    }

    /**
     * A tapped link of the app's scheme, sent as the system sends it, opens its shop over MainFragment
     * through LinkedME's link page; its inviter goes with the next SMS sign-up.
     */
    @Test
    public void tappedLinkOpensTheShopAndKeepsTheInviter() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("mivilio://open?shopId=15&inviteUserId=1")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The target is resolved through the manifest's intent filters instead of being named, so
        // the test also proves that the scheme is declared.
        String target = app.getPackageManager().resolveActivity(view, 0).activityInfo.name;
        AppDriver.launch(Class.forName(target).asSubclass(Activity.class), view);
        // The scheme page's start is popped and run as MainActivity; the start recorded after it
        // is the link page's.
        MainActivity activity = AppDriver.start(shadowOf(app).getNextStartedActivity());
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(MiddleActivity.class.getName(), link.getComponent().getClassName());
        // The link page finishes itself as soon as it has handed the link on.
        assertTrue(AppDriver.launch(MiddleActivity.class, link).get().isFinishing());
        ShopFragment shop = AppDriver.waitForScreen(activity, ShopFragment.class);
        // The address text only appears once shop 15's data has loaded.
        AppDriver.waitForTextContaining(shop.getView(), "后海大道2388号");

        // Back returns from the shop to MainFragment. Tab 3 is the mine tab, where the login
        // button lives.
        activity.onBackPressed();
        MineFragment mine = AppDriver.selectTab(activity, 3, MineFragment.class);
        AppDriver.click(mine.getView(), R.id.btn_login);
        LoginFragment login = AppDriver.waitForScreen(activity, LoginFragment.class);
        String mobile = AccountJobsTest.newMobile();
        AccountJobsTest.loginByCode(login, mobile);
        AppDriver.waitFor("the sign-up", () -> Backend.data().accountByMobile(mobile) != null);
        // The inviteUserId=1 from the link's query reaches the new account at sign-up.
        assertEquals(1, Backend.data().accountByMobile(mobile).get("inviteUserId").getAsInt());
    }

    /** A link of the app's scheme relaunches the launcher entry with its flags; brought to front, the page closes. */
    @Test
    public void uriSchemeRelaunchesTheApp() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("mivilio://open")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<UriSchemeProcessActivity> controller = Robolectric.buildActivity(UriSchemeProcessActivity.class, view).setup();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The flags must be exactly NEW_TASK; any extra flag would fail this equality.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launch.getFlags());
        assertTrue(!controller.get().isFinishing());

        // A second delivery marked BROUGHT_TO_FRONT, with a pause before it and a resume after,
        // makes the page finish instead of relaunching.
        controller.pause().newIntent(new Intent(view).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)).resume();
        assertTrue(controller.get().isFinishing());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Sends a custom message as JPush does and returns the notification it made. */
    private Notification push(String message) {
        // Counting first means a notification left by an earlier push is never returned; exactly
        // one more must appear.
        int before = shadowOf(notificationManager()).getAllNotifications().size();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", message));
        AppDriver.idle();
        List<Notification> all = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(before + 1, all.size());
        // The last entry is taken as the notification this message made.
        return all.get(all.size() - 1);
    }
}
