/*
 * Walks through the mine tab's secondary screens (VIP cards, messages, invitations, about and
 * updates, feedback) and checks what the app sends to and shows from Backend data. Most tests log
 * in an account, change its JSON record or the offered version, open the screen, and then assert
 * on both the screen texts and the changed record. Shared version settings are restored in finally
 * blocks, so later tests see the usual offered version. One feedback test holds back RxJava io
 * work so that two picks overlap before any upload runs.
 */
package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import cn.mivilio.base.widget.SortableNinePhotoLayout;
import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.message.MessageListFragment;
import cn.mivilio.user.modules.mine.AboutFragment;
import cn.mivilio.user.modules.mine.CustomerServiceFragment;
import cn.mivilio.user.modules.mine.FeedbackFragment;
import cn.mivilio.user.modules.mine.InviteFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.share.ShareFragment;
import cn.mivilio.user.modules.update.UpdateDialogFragment;
import cn.mivilio.user.modules.video.FreeVipCardListFragment;
import cn.mivilio.user.modules.web.WebFragment;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Jobs of the mine tab's corners (J44–J48): VIP cards, messages, invitations, about and update, feedback. */
public class MineJobsTest extends AppTest {

    /** Opens the mine tab and taps one of its items. */
    private static MineFragment openFromMine(String item) {
        // Tab 3 is the mine tab. The tap only opens a screen when the item's conditions allow it,
        // so callers wait for the screen they expect.
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AppDriver.click(mine.getView(), item);
        return mine;
    }

    /** Gives the account messages 1..count in the stand-in, message n sent on day n. */
    private static void sendMessages(JsonObject account, int count) {
        // Replaces the account's whole messages array, so earlier messages are dropped.
        JsonArray messages = new JsonArray();
        for (int n = 1; n <= count; n++) {
            JsonObject message = new JsonObject();
            message.addProperty("id", n);
            message.addProperty("title", "通知" + n);
            message.addProperty("content", "第" + n + "条消息");
            // %02d pads the day, so n=3 gives day 03, and the time text sorts in the same order as
            // n.
            message.addProperty("time", String.format("2019-05-%02d 10:00:00", n));
            messages.add(message);
        }
        account.add("messages", messages);
    }

    /** J44: the shared account's two VIP cards, one in use and one expired. */
    @Test
    public void vipCardsShowQuotaAndExpiry() {
        // Logs in as the seeded account found by its mobile; that account already holds the two
        // cards.
        JsonObject account = AppDriver.loginAs(Backend.data().accountByMobile("13800138000"));
        MineFragment mine = openFromMine("会员卡");

        FreeVipCardListFragment cards = AppDriver.waitForScreen(mine.getActivity(), FreeVipCardListFragment.class);
        AppDriver.waitForText(cards.getView(), "老街牛肉面会员卡");
        List<String> texts = AppDriver.texts(cards.getView());
        assertTrue(texts.toString(), texts.contains("当前额度：100.00"));
        assertTrue(texts.contains("2099-12-31 23:59:59过期"));
        assertTrue(texts.contains("此卡仅限老街牛肉面使用，每日额度￥100,24点更新"));
        assertTrue(texts.contains("星光KTV会员卡"));
        assertTrue(texts.contains("已过期"));
        // The record holds exactly two cards, matching the two names shown.
        assertEquals(2, account.getAsJsonArray("vipCards").size());
    }

    /** J45: on a 1080x1920 phone the messages show newest first, the next page when scrolled to the end, and 清空 clears them in the stand-in too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void messagesReadAndCleared() {
        JsonObject me = AppDriver.loginNewAccount();
        sendMessages(me, 13);
        MineFragment mine = openFromMine("消息");

        MessageListFragment list = AppDriver.waitForScreen(mine.getActivity(), MessageListFragment.class);
        // Newest first, so message 13 is on the first page; scrolling down to message 1 forces the
        // next page to load.
        AppDriver.waitForText(list.getView(), "第13条消息");
        AppDriver.scrollTo(list.getView(), "第1条消息");
        List<String> texts = AppDriver.texts(list.getView());
        // A lower index is higher on screen, so notice 3 is listed above notice 1.
        assertTrue(texts.indexOf("通知3") < texts.indexOf("通知1"));
        AppDriver.click(list.getView(), "清空");
        AppDriver.clickInDialog("确定");

        AppDriver.waitForText(list.getView(), "暂无数据");
        // Clearing empties the account's array in the backend, not just the list on screen.
        assertEquals(0, me.getAsJsonArray("messages").size());
    }

    /** J46: a friend who signed up through my link is listed, and 立即邀请 shares my link to WeChat. */
    @Test
    public void invitedFriendListedAndLinkShared() {
        JsonObject me = AppDriver.loginNewAccount();
        JsonObject friend = Backend.newAccount();
        // A friend whose inviteUserId is the user's id is listed as invited.
        friend.addProperty("inviteUserId", me.get("id").getAsInt());
        MineFragment mine = openFromMine("邀请好友");

        InviteFragment invite = AppDriver.waitForScreen(mine.getActivity(), InviteFragment.class);
        AppDriver.waitForText(invite.getView(), friend.get("mobile").getAsString());
        // Only the first ten characters of the registration time, the date part, are shown.
        AppDriver.waitForText(invite.getView(), friend.get("regTime").getAsString().substring(0, 10));
        AppDriver.click(invite.getView(), "立即邀请");
        ShareFragment share = AppDriver.waitForScreen(mine.getActivity(), ShareFragment.class);
        AppDriver.click(share.getView(), "微信");

        ShareAction shared = ShareAction.getShares().get(ShareAction.getShares().size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertEquals(Backend.url() + "h5/invite?inviteUserId=" + me.get("id").getAsInt(), shared.getMedia().toUrl());
    }

    /** J47: about shows the version; with a newer one on the stand-in, the update downloads and its install opens. */
    @Test
    public void newerVersionDownloadedAndInstalled() {
        // This object is changed in place, and the finally block puts back code 24 and name 2.4.0.
        JsonObject release = Backend.data().version.getAsJsonObject("USER");
        MineFragment mine = openFromMine("关于免啦");
        AboutFragment about = AppDriver.waitForScreen(mine.getActivity(), AboutFragment.class);
        AppDriver.waitForText(about.getView(), "免啦2.1.8");
        try {
            release.addProperty("versionCode", 25);
            release.addProperty("versionName", "2.5.0");
            AppDriver.click(about.getView(), "检查新版本");

            UpdateDialogFragment update = AppDriver.waitForScreen(mine.getActivity(), UpdateDialogFragment.class);
            AppDriver.waitForText(update.getView(), "检测到了新版本2.5.0");
            // The phone allows installs from the app and has room for the package.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getCacheDir(), 1000, 1000, 1000);
            AppDriver.click(update.getView(), "立即更新");

            AppDriver.waitForScreen(mine.getActivity(), AboutFragment.class);
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The package is downloaded into the cache directory and must not be empty.
            File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download/mivilio_user_update.apk");
            assertTrue(apk.length() > 0);
        } finally {
            release.addProperty("versionCode", 24);
            release.addProperty("versionName", "2.4.0");
        }
    }

    /** J48: feedback with a photo reaches the stand-in with the account's phone; 联系客服 dials the service number. */
    @Test
    public void feedbackWithPhotoSentAndServiceCalled() {
        JsonObject me = AppDriver.loginNewAccount();
        AppDriver.addToPhone(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "menu.png", VideoJobsTest.picture(), 0);
        // The count is taken before the pick, so that exactly one new upload marks the photo as
        // sent.
        int uploads = Backend.data().uploads();
        MineFragment mine = openFromMine("意见反馈");

        FeedbackFragment feedback = AppDriver.waitForScreen(mine.getActivity(), FeedbackFragment.class);
        AppDriver.type(feedback.getView(), R.id.et_content, "希望多一些夜宵店");
        AppDriver.click(feedback.getView(), "图片");
        AppDriver.pickPictures(0);
        AppDriver.waitFor("the photo", () -> Backend.data().uploads() == uploads + 1);
        AppDriver.waitFor("the photo in the grid", () -> feedback.getView().findViewById(R.id.iv_nine_photo_delete).isShown());
        AppDriver.click(feedback.getView(), "提交");

        AppDriver.waitForToast("提交成功");
        AppDriver.waitForScreen(mine.getActivity(), MainFragment.class);
        // The feedback is stored on the account, with the account's mobile as its tel field and
        // one picture URL.
        JsonObject suggestion = me.getAsJsonArray("suggestions").get(0).getAsJsonObject();
        assertEquals("希望多一些夜宵店", suggestion.get("content").getAsString());
        assertEquals(me.get("mobile").getAsString(), suggestion.get("tel").getAsString());
        assertEquals(1, suggestion.getAsJsonArray("pictureUrlList").size());

        AppDriver.click(mine.getView(), "联系客服");
        CustomerServiceFragment service = AppDriver.waitForScreen(mine.getActivity(), CustomerServiceFragment.class);
        AppDriver.click(service.getView(), R.id.btn_connection);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Contacting customer service dials the service number through ACTION_DIAL.
        assertEquals("tel:12345678901", dial.getDataString());
    }

    /** Sets the version the stand-in offers. */
    private static void offerVersion(int code, String name, boolean force) {
        JsonObject release = Backend.data().version.getAsJsonObject("USER");
        release.addProperty("versionCode", code);
        release.addProperty("versionName", name);
        // The force flag decides whether the update dialog can be closed, as the last test checks.
        release.addProperty("force", force);
    }

    /** Messages come ten at a time, newest first; the end of the list asks for those after the last shown. */
    @Test
    public void messagesPageByLastId() {
        JsonObject me = AppDriver.loginNewAccount();
        sendMessages(me, 12);
        MessageListFragment list = AppDriver.startScreen(new MessageListFragment());
        AppDriver.waitForText(list.getView(), "通知12");
        // Only ten messages per page: 12 down to 3 are shown at first, so notice 2 is not.
        assertFalse(AppDriver.texts(list.getView()).contains("通知2"));
        AppDriver.scrollTo(list.getView(), "通知1");
        // Paging only reads messages; all 12 remain in the account's record.
        assertEquals(12, me.getAsJsonArray("messages").size());
    }

    /** Logged out, the mine items that need an account only ask to log in. */
    @Test
    public void mineItemsNeedLogin() {
        // No account is logged in, so each item that needs one only shows the login toast.
        MineFragment mine = openFromMine("意见反馈");
        AppDriver.waitForToast("请先登录或注册");
        // Resetting clears the first toast, so the second wait has to see a new one.
        ShadowToast.reset();
        AppDriver.click(mine.getView(), "会员卡");
        AppDriver.waitForToast("请先登录或注册");
        assertTrue(AppDriver.top(mine.getActivity()) instanceof MainFragment);
    }

    /** Feedback without text is not sent; a photo taken out again is not sent either. */
    @Test
    public void feedbackNeedsTextAndSendsOnlyKeptPhotos() {
        JsonObject me = AppDriver.loginNewAccount();
        AppDriver.addToPhone(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "menu.png", VideoJobsTest.picture(), 0);
        FeedbackFragment feedback = AppDriver.startScreen(new FeedbackFragment());
        AppDriver.click(feedback.getView(), "提交");
        AppDriver.waitForToast("输入的内容不能为空");
        // An empty submission adds no suggestions key to the account.
        assertFalse(me.has("suggestions"));

        int uploads = Backend.data().uploads();
        AppDriver.click(feedback.getView(), "图片");
        AppDriver.pickPictures(0);
        AppDriver.waitFor("the photo", () -> Backend.data().uploads() == uploads + 1);
        AppDriver.waitFor("the photo in the grid", () -> feedback.getView().findViewById(R.id.iv_nine_photo_delete).isShown());
        // The photo is removed after its upload, so the submission carries an empty picture list.
        AppDriver.click(feedback.getView(), "删除");
        AppDriver.type(feedback.getView(), R.id.et_content, "不要图片了");
        AppDriver.click(feedback.getView(), "提交");
        AppDriver.waitForToast("提交成功");
        assertEquals(0, me.getAsJsonArray("suggestions").get(0).getAsJsonObject().getAsJsonArray("pictureUrlList").size());
    }

    /** Pictures picked again before the first ones are uploaded fill the grid to nine at most; after a deletion the photos shown are those sent. */
    @Test
    public void feedbackKeepsNinePhotosWhenPickedTwice() {
        JsonObject me = AppDriver.loginNewAccount();
        AppDriver.galleryPictures(10);
        FeedbackFragment feedback = AppDriver.startScreen(new FeedbackFragment());
        int uploads = Backend.data().uploads();
        TestScheduler held = new TestScheduler();
        // I/O work is queued on a test scheduler, so the first pick's uploads wait until the
        // second pick is made; the handler is reset in finally.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        try {
            AppDriver.click(feedback.getView(), "图片");
            AppDriver.pickPictures(0, 1, 2, 3, 4, 5, 6, 7, 8);
            AppDriver.click(feedback.getView(), "图片");
            AppDriver.pickPictures(9);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Runs the held work: 9 plus 1 uploads, 10 in all, while the grid keeps at most 9.
        held.triggerActions();
        SortableNinePhotoLayout grid = feedback.getView().findViewById(R.id.snp_layout);
        AppDriver.waitFor("the photos", () -> Backend.data().uploads() == uploads + 10 && grid.getData().size() >= 9);
        // Gives the grid time to settle before one photo is deleted; 9 minus 1 leaves 8, and those
        // 8 are sent.
        AppDriver.pause(500);
        AppDriver.click(feedback.getView(), "删除");
        assertEquals(8, grid.getData().size());
        AppDriver.type(feedback.getView(), R.id.et_content, "九张图");
        AppDriver.click(feedback.getView(), "提交");
        AppDriver.waitForToast("提交成功");
        assertEquals(8, me.getAsJsonArray("suggestions").get(0).getAsJsonObject().getAsJsonArray("pictureUrlList").size());
    }

    /**
     * About: the same version is the latest; a newer one without leave to install asks for it; the
     * dialog closes; the legal pages open under the base URL; ten taps on the logo switch the saved one.
     */
    @Test
    public void aboutUpdateRefusalsLegalPagesAndLogo() {
        AboutFragment about = AppDriver.startScreen(new AboutFragment());
        AppDriver.click(about.getView(), "检查新版本");
        // The offered version is the same as the app's, so only the toast appears.
        AppDriver.waitForToast("当前已是最新版本");
        try {
            offerVersion(25, "2.5.0", true);
            AppDriver.click(about.getView(), "检查新版本");
            UpdateDialogFragment update = AppDriver.waitForScreen(about.getActivity(), UpdateDialogFragment.class);
            // Install permission is not granted in this test, so the app toasts and opens the
            // unknown-sources settings instead of downloading.
            AppDriver.click(update.getView(), "立即更新");
            AppDriver.waitForToast("请允许安装未知来源的应用");
            Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            AppDriver.click(update.getView(), "关闭");
            AppDriver.waitForScreen(about.getActivity(), AboutFragment.class);
        } finally {
            offerVersion(24, "2.4.0", false);
        }

        // Ten taps on the logo switch the base URL to the one that is then saved.
        for (int tap = 0; tap < 10; tap++) AppDriver.click(about.getView(), "免啦");
        assertEquals("https://api.app.example/", LoginInfoHolder.newInstance().getBaseUrl());
        AppDriver.click(about.getView(), "服务协议");
        WebFragment page = AppDriver.waitForScreen(about.getActivity(), WebFragment.class);
        AppDriver.waitForText(page.getView(), "免啦服务协议");
        // The agreement page loads from the backend's URL with this path appended.
        assertEquals(Backend.url() + "v2/h5/agreement/agreement_user.html",
                shadowOf((WebView) page.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The version gate: a forced update found at start has no close button, and back leaves the app. */
    @Test
    public void forcedUpdateGatesTheApp() {
        offerVersion(25, "2.5.0", true);
        try {
            MainActivity activity = AppDriver.start();
            UpdateDialogFragment update = AppDriver.waitForScreen(activity, UpdateDialogFragment.class);
            AppDriver.waitForText(update.getView(), "检测到了新版本2.5.0");
            // A forced update hides the close icon.
            assertEquals(View.INVISIBLE, update.getView().findViewById(R.id.iv_close).getVisibility());
            activity.onBackPressed();
            // Back on the forced dialog finishes MainActivity.
            assertTrue(activity.isFinishing());
        } finally {
            offerVersion(24, "2.4.0", false);
        }
    }
}
