package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.home.HomeFragment;
import cn.mivilio.user.modules.video.VideoPlayFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Video jobs (J41–J43): watching and liking shop videos, uploading one, managing one's own. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @Before
    public void pointAtBackend() {
        AppDriver.pointAtBackend();
    }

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
        int plays = video.get("playNum").getAsInt(), loves = video.get("loveNum").getAsInt();
        AppDriver.scrollTo(home.getView(), "手工拉面");
        AppDriver.click(home.getView(), "手工拉面");

        VideoPlayFragment play = AppDriver.waitForScreen(home.getActivity(), VideoPlayFragment.class);
        AppDriver.waitForText(play.getView(), String.valueOf(plays + 1));
        AppDriver.waitForText(play.getView(), "小南");
        AppDriver.click(play.getView(), R.id.tv_love_num);
        AppDriver.waitForText(play.getView(), String.valueOf(loves + 1));
        assertEquals(plays + 1, video.get("playNum").getAsInt());
        assertEquals(loves + 1, video.get("loveNum").getAsInt());
    }
}
