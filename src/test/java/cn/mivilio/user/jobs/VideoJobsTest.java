/*
 * Tests the video features: playing and liking from the home feed, uploading from a shop's video
 * list, the user's own videos grouped by review state, likes that need a login, the upload's
 * checks, and paging. The tests read and change Backend.data().videos directly: video(id) returns
 * the live entry, so counters can be checked after the app acts, and addVideo inserts rows for an
 * account. Each row addVideo inserts is also kept in added, and the @After method removes those
 * rows from the Backend list; changes the app makes to existing videos' counters are not undone.
 * States used: 0 is in review (审核中), 1 is passed, 2 is refused (未通过).
 */
package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.home.HomeFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.video.SelectedLocalVideoFragment;
import cn.mivilio.user.modules.video.ShopVideoListFragment;
import cn.mivilio.user.modules.video.UploadVideoFragment;
import cn.mivilio.user.modules.video.UserVideoListFragment;
import cn.mivilio.user.modules.video.VideoPlayFragment;
import cn.mivilio.user.modules.video.VideoVideoTabsFragment;
import cn.mivilio.user.modules.web.WebFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivilio.domain.store.StoreInfoEntity;

import org.junit.After;
import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Video jobs (J41–J43): watching and liking shop videos, uploading one, managing one's own. */
public class VideoJobsTest extends AppTest {

    /** The videos a test put into the stand-in, taken out after it. */
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void dropAddedVideos() {
        // removeAll compares by JsonObject equality; the rows addVideo inserts have ids no other
        // row has, so only those rows go.
        Backend.data().videos.removeAll(added);
    }

    /**
     * Returns the object the Backend list holds, not a copy, so later reads see the counts the
     * server changed; gives null when no video has the id.
     */
    private static JsonObject video(int id) {
        for (JsonObject video : Backend.data().videos) {
            if (video.get("id").getAsInt() == id) return video;
        }
        return null;
    }

    /** J41: a video in the home feed plays (a play counted) and a tap on its heart likes it. */
    @Test
    public void homeVideoPlaysAndIsLiked() {
        AppDriver.loginNewAccount();
        HomeFragment home = AppDriver.startOnTab(0, HomeFragment.class);
        JsonObject video = video(2);
        // Counts are read before playing, so the expected values are relative and hold whatever
        // earlier tests did to video 2.
        int plays = video.get("playNum").getAsInt(), loves = video.get("loveNum").getAsInt();
        AppDriver.scrollTo(home.getView(), "手工拉面");
        AppDriver.click(home.getView(), "手工拉面");

        VideoPlayFragment play = AppDriver.waitForScreen(home.getActivity(), VideoPlayFragment.class);
        // Opening the player counts one play, so the screen shows the old count plus one.
        AppDriver.waitForText(play.getView(), String.valueOf(plays + 1));
        AppDriver.waitForText(play.getView(), "小南");
        AppDriver.click(play.getView(), R.id.tv_love_num);
        AppDriver.waitForText(play.getView(), String.valueOf(loves + 1));
        // Reading the Backend's own object shows that the server recorded the play and the like,
        // not just the screen.
        assertEquals(plays + 1, video.get("playNum").getAsInt());
        assertEquals(loves + 1, video.get("loveNum").getAsInt());
    }

    /** The bytes of a small PNG picture. */
    static byte[] picture() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8×8 ARGB_8888 bitmap saved as PNG; PNG is lossless and ignores the quality value. The
        // check against an uploaded cover relies on two calls producing equal bytes.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The bytes the stand-in serves at a URL. */
    private static byte[] fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads one byte at a time until read returns -1 at the end of the stream.
            for (int b = in.read(); b >= 0; b = in.read()) out.write(b);
            return out.toByteArray();
        } catch (IOException e) {
            // Wrapping the IOException means tests need not declare it, and a failed fetch still
            // fails the test.
            throw new IllegalStateException(e);
        }
    }

    /** From the home feed to the shop's info tab and on to its video list. */
    private static ShopVideoListFragment openShopVideos(HomeFragment home, String shop) {
        // Scrolling first makes sure the shop's entry is laid out before it is clicked.
        AppDriver.scrollTo(home.getView(), shop);
        AppDriver.click(home.getView(), shop);
        FragmentActivity activity = home.getActivity();
        ShopFragment page = AppDriver.waitForScreen(activity, ShopFragment.class);
        AppDriver.waitForText(page.getView(), "商家");
        AppDriver.click(page.getView(), "商家");
        // The info tab's content arrives after the tab switch, so the video link is waited for
        // before the click.
        AppDriver.waitForText(page.getView(), "店铺视频");
        AppDriver.click(page.getView(), "店铺视频");
        ShopVideoListFragment list = AppDriver.waitForScreen(activity, ShopVideoListFragment.class);
        AppDriver.waitForText(list.getView(), shop);
        return list;
    }

    /** J42: from the shop's video list, a phone video, two covers and a title go up as a video in review. */
    @Test
    public void shopVideoUploadedForReview() {
        JsonObject me = AppDriver.loginNewAccount();
        byte[] clip = "a short clip".getBytes(StandardCharsets.UTF_8);
        // The last argument is the duration in milliseconds: 12_000 is listed as "…:12", under the
        // 15 s limit the other upload test enforces.
        AppDriver.addToPhone(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "tandian.mp4", clip, 12_000);
        AppDriver.addToPhone(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "cover.png", picture(), 0);
        // Baseline for the count of files received; choosing the video and the two covers must add
        // exactly three before 上传 is pressed, since each file goes up when it is chosen.
        int uploads = Backend.data().uploads();
        HomeFragment home = AppDriver.startOnTab(0, HomeFragment.class);
        ShopVideoListFragment list = openShopVideos(home, "老街牛肉面");
        AppDriver.waitForText(list.getView(), "手工拉面");
        AppDriver.click(list.getView(), "新增");

        UploadVideoFragment upload = AppDriver.waitForScreen(home.getActivity(), UploadVideoFragment.class);
        AppDriver.click(upload.getView(), "添加视频");
        SelectedLocalVideoFragment phone = AppDriver.waitForScreen(home.getActivity(), SelectedLocalVideoFragment.class);
        // The phone list is matched on the duration text ":12" and that entry is clicked.
        AppDriver.click(phone.getView(), AppDriver.waitForTextContaining(phone.getView(), ":12"));
        AppDriver.waitForScreen(home.getActivity(), UploadVideoFragment.class);
        AppDriver.waitForText(upload.getView(), "tandian.mp4");
        AppDriver.click(upload.getView(), R.id.iv_v_video_img);
        // Index 0 picks the first picture on the phone, cover.png, added above.
        AppDriver.pickPictures(0);
        AppDriver.click(upload.getView(), R.id.iv_h_video_img);
        AppDriver.pickPictures(0);
        AppDriver.type(upload.getView(), R.id.et_name, "探店视频");
        AppDriver.waitFor("the uploads", () -> Backend.data().uploads() == uploads + 3);
        AppDriver.pause(500);
        AppDriver.click(upload.getView(), "上传");

        AppDriver.waitForToast("已提交审核，请耐心等待！");
        AppDriver.waitForScreen(home.getActivity(), ShopVideoListFragment.class);
        // The new video is appended last to the Backend list.
        JsonObject video = Backend.data().videos.get(Backend.data().videos.size() - 1);
        assertEquals("探店视频", video.get("title").getAsString());
        assertEquals(me.get("id").getAsInt(), video.get("userId").getAsInt());
        // State 0 puts the video in review, the state shown under the 审核中 tab in
        // ownVideosByStateAndOneDeleted.
        assertEquals(0, video.get("state").getAsInt());
        // The stored URLs must serve back exactly the clip's bytes and the PNG's bytes, so both
        // files were uploaded intact.
        assertArrayEquals(clip, fetch(video.get("videoFileUrl").getAsString()));
        assertArrayEquals(picture(), fetch(video.get("hThumbUrl").getAsString()));
    }

    /** Puts a video of a shop uploaded by the account into the stand-in, in a state. */
    private JsonObject addVideo(JsonObject account, int shopId, String title, int state) {
        // A deep copy of video 1 fills every other field without changing the template row.
        JsonObject video = video(1).deepCopy();
        video.addProperty("shopId", shopId);
        int id = 0;
        // The new id is one above the highest existing id: with ids 1 to 5, the video gets 6.
        for (JsonObject other : Backend.data().videos) id = Math.max(id, other.get("id").getAsInt());
        video.addProperty("id", id + 1);
        video.addProperty("title", title);
        video.addProperty("userId", account.get("id").getAsInt());
        video.addProperty("state", state);
        Backend.data().videos.add(video);
        // Keeping the row in added lets the @After method remove it.
        added.add(video);
        return video;
    }

    /** The view of the tab page whose list shows the text. */
    private static View pageWith(VideoVideoTabsFragment tabs, String text) {
        // Waiting on the tab screen first lets the page's list load before the pages are searched.
        AppDriver.waitForText(tabs.getView(), text);
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            // The first UserVideoListFragment page whose texts include the text is returned; other
            // state tabs may also be attached.
            if (page instanceof UserVideoListFragment && AppDriver.texts(page.getView()).contains(text)) return page.getView();
        }
        throw new AssertionError("no page with " + text);
    }

    /** J43: my videos sit under the tab of their state, and one in review is deleted. */
    @Test
    public void ownVideosByStateAndOneDeleted() {
        JsonObject me = AppDriver.loginNewAccount();
        // One video per state: the passed video appears on the default tab, the refused one under
        // 未通过 with the rejection note, and the one in review under 审核中.
        addVideo(me, 1, "开业当天", 1);
        JsonObject waiting = addVideo(me, 1, "新品试吃", 0);
        addVideo(me, 1, "违规片段", 2);
        MineFragment mine = AppDriver.startOnTab(3, MineFragment.class);
        AppDriver.click(mine.getView(), "我的视频");

        VideoVideoTabsFragment tabs = AppDriver.waitForScreen(mine.getActivity(), VideoVideoTabsFragment.class);
        pageWith(tabs, "开业当天");
        AppDriver.click(tabs.getView(), "未通过");
        pageWith(tabs, "*上传内容违规，不予通过审核*");
        AppDriver.click(tabs.getView(), "审核中");
        View page = pageWith(tabs, "新品试吃");
        AppDriver.click(page, "删除");
        AppDriver.clickInDialog("确定");

        AppDriver.waitForToast("删除成功");
        // The page view captured before deleting is reused, so the wait watches the same list
        // refresh.
        AppDriver.waitFor("the empty list", () -> !AppDriver.texts(page).contains("新品试吃"));
        // The removed object is the one addVideo put in, so contains checks that the server
        // deleted it.
        assertFalse(Backend.data().videos.contains(waiting));
    }

    /** Liking needs a login and counts once per account; the stand-in refuses a second like. */
    @Test
    public void likeNeedsLoginAndCountsOnce() {
        JsonObject video = video(1);
        int loves = video.get("loveNum").getAsInt();
        // The player is opened with no account logged in, so a like must send the user to login
        // and leave the count unchanged.
        VideoPlayFragment play = AppDriver.startScreen(VideoPlayFragment.newInstance(1));
        AppDriver.waitForText(play.getView(), "老汤熬制全过程");
        AppDriver.click(play.getView(), R.id.tv_love_num);
        AppDriver.waitForScreen(play.getActivity(), LoginFragment.class);
        assertEquals(loves, video.get("loveNum").getAsInt());

        // Back returns from login to the same player, so the later clicks hit the same view.
        play.getActivity().onBackPressed();
        AppDriver.waitForScreen(play.getActivity(), VideoPlayFragment.class);
        AppDriver.loginNewAccount();
        AppDriver.click(play.getView(), R.id.tv_love_num);
        AppDriver.waitForText(play.getView(), String.valueOf(loves + 1));
        AppDriver.click(play.getView(), R.id.tv_love_num);
        // The second like is refused with a toast and the count stays at one more than at the
        // start.
        AppDriver.waitForToast("您已经喜欢过该视频");
        assertEquals(loves + 1, video.get("loveNum").getAsInt());
    }

    /** Only readable .mp4 files are offered; a video over 15 s, a missing title or cover stop the upload; 视频规则 opens the rules page. */
    @Test
    public void uploadRefusesLongVideoAndMissingParts() {
        AppDriver.loginNewAccount();
        // Three phone videos: a 20 s mp4, a 5 s avi and an empty mp4 of 3 s; only the first may be
        // listed, which the durations "00:20", "00:05" and "00:03" show.
        AppDriver.addToPhone(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "long.mp4", "a long clip".getBytes(StandardCharsets.UTF_8), 20_000);
        AppDriver.addToPhone(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "other.avi", "an avi clip".getBytes(StandardCharsets.UTF_8), 5_000);
        AppDriver.addToPhone(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "empty.mp4", new byte[0], 3_000);
        // Baselines for the upload count and the video list, to prove nothing is sent.
        int uploads = Backend.data().uploads(), videos = Backend.data().videos.size();
        UploadVideoFragment upload = AppDriver.startScreen(UploadVideoFragment.newInstance(1));
        AppDriver.click(upload.getView(), "添加视频");
        SelectedLocalVideoFragment phone = AppDriver.waitForScreen(upload.getActivity(), SelectedLocalVideoFragment.class);
        AppDriver.waitForText(phone.getView(), "00:20");
        assertFalse(AppDriver.texts(phone.getView()).contains("00:05"));
        assertFalse(AppDriver.texts(phone.getView()).contains("00:03"));
        AppDriver.click(phone.getView(), "00:20");

        // Picking the 20 s video is refused with the 15 s toast and the screen returns to the
        // upload form without a video.
        AppDriver.waitForToast("请上传小于15秒的短视频");
        AppDriver.waitForScreen(upload.getActivity(), UploadVideoFragment.class);
        AppDriver.click(upload.getView(), "上传");
        // The checks run in order: the name first, then the horizontal cover, so each toast is
        // read right after its click.
        assertEquals("请输入视频名称", AppDriver.lastToast());
        AppDriver.type(upload.getView(), R.id.et_name, "太长的视频");
        AppDriver.click(upload.getView(), "上传");
        assertEquals("请上传横图", AppDriver.lastToast());
        assertEquals(uploads, Backend.data().uploads());
        assertEquals(videos, Backend.data().videos.size());

        AppDriver.click(upload.getView(), "视频规则");
        WebFragment rules = AppDriver.waitForScreen(upload.getActivity(), WebFragment.class);
        // The rules page is a WebFragment whose WebView must have loaded the agreement page under
        // Backend.url().
        assertEquals(Backend.url() + "v2/h5/agreement/agreement_videoDesc.html",
                shadowOf((WebView) rules.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** A shop's videos come ten a page, the next page on reaching the end; an empty tab of my videos says so. */
    @Test
    public void videoListsPageByTenAndShowEmpty() {
        JsonObject me = AppDriver.loginNewAccount();
        // Eleven passed videos for shop 16 make one more than a page, and one video in review is
        // added as well.
        for (int n = 1; n <= 11; n++) addVideo(me, 16, "桌游视频" + n, 1);
        addVideo(me, 16, "审核中的视频", 0);
        // Index 15 is the sixteenth entry of the Backend's shops, turned into the entity the list
        // screen takes.
        StoreInfoEntity shop = new Gson().fromJson(Backend.data().shops.get(15), StoreInfoEntity.class);
        ShopVideoListFragment list = AppDriver.startScreen(ShopVideoListFragment.newInstance(shop));
        AppDriver.waitForText(list.getView(), "桌游视频11");
        // contains matches whole texts, so "桌游视频10" and "桌游视频11" do not count; the eleventh video
        // is the one left for the second page.
        assertFalse(AppDriver.texts(list.getView()).contains("桌游视频1"));
        // Scrolling can only reach "桌游视频1" once the next page has loaded.
        AppDriver.scrollTo(list.getView(), "桌游视频1");

        FragmentActivity activity = list.getActivity();
        activity.onBackPressed();
        // Back leads to MainFragment, from which the my-videos tabs are started directly.
        AppDriver.waitForScreen(activity, MainFragment.class).start(new VideoVideoTabsFragment());
        VideoVideoTabsFragment tabs = AppDriver.waitForScreen(activity, VideoVideoTabsFragment.class);
        AppDriver.click(tabs.getView(), "未通过");
        // This account has no refused video, so the 未通过 tab shows its empty view.
        AppDriver.waitForText(tabs.getView(), "暂无数据");
    }
}
