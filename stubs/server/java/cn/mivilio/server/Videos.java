package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Shop videos: a shop's published videos, their details, plays and likes; a user's uploads by
 * state (0 in review, 1 published, 2 refused) and their deletion. Lists are PageList pages
 * {rows, pageNo, list}, newest first.
 */
final class Videos {
    /** The ids of the accounts that like each video. */
    private static final Map<Integer, Set<Integer>> LOVERS = new HashMap<>();

    private Videos() {
    }

    static void routes() {
        Backend.post("v2/user/video/getShopVideoList", false, call -> page(call, video ->
                video.get("shopId").getAsInt() == call.integer("shopId", 0) && state(video) == Data.VIDEO_NORMAL));
        Backend.post("v2/user/video/getUserVideoList", true, call -> page(call, video ->
                owner(video) == id(call.user) && state(video) == call.integer("state", Data.VIDEO_NORMAL)));
        Backend.post("v2/user/video/details", false, call -> item(video(call), call.user));
        Backend.post("v2/user/video/addPlayVideoRecord", false, Videos::play);
        Backend.post("v2/user/video/addUserLoveVideo", true, Videos::love);
        Backend.post("v2/user/video/add", true, Videos::add);
        Backend.post("v2/user/video/delete", true, Videos::delete);
    }

    private static int id(JsonObject account) {
        return account.get("id").getAsInt();
    }

    private static int state(JsonObject video) {
        return video.get("state").getAsInt();
    }

    private static int owner(JsonObject video) {
        return video.get("userId").getAsInt();
    }

    /** One page (pageNo, pageSize) of the videos kept by the filter. */
    private static Object page(Call call, Predicate<JsonObject> filter) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject video : Backend.data().videos) {
            if (filter.test(video)) {
                kept.add(video);
            }
        }
        kept.sort(Comparator.comparing((JsonObject video) -> video.get("createDate").getAsString())
                .thenComparingInt(video -> video.get("id").getAsInt()).reversed());
        int pageNo = call.integer("pageNo", 1);
        JsonArray items = new JsonArray();
        for (JsonObject video : Data.page(kept, pageNo, call.integer("pageSize", 10))) {
            items.add(item(video, call.user));
        }
        JsonObject page = new JsonObject();
        page.addProperty("rows", kept.size());
        page.addProperty("pageNo", pageNo);
        page.add("list", items);
        return page;
    }

    /** A published video, or one of the caller's own. */
    private static JsonObject video(Call call) {
        int id = call.integer("videoId", 0);
        for (JsonObject video : Backend.data().videos) {
            if (video.get("id").getAsInt() == id
                    && (state(video) == Data.VIDEO_NORMAL || call.user != null && owner(video) == id(call.user))) {
                return video;
            }
        }
        throw new Fail("视频不存在");
    }

    /** A video with its uploader's name and head, and whether the caller likes it. */
    private static JsonObject item(JsonObject video, JsonObject caller) {
        JsonObject item = video.deepCopy();
        JsonObject account = Backend.data().account(owner(video));
        if (account != null) {
            item.add("user", person(account));
        }
        item.addProperty("isLove", caller != null && lovers(video).contains(id(caller)));
        return item;
    }

    /** What others see of an account: its id, name and head, and the keys asked for. */
    static JsonObject person(JsonObject account, String... keys) {
        JsonObject person = new JsonObject();
        for (String key : new String[]{"id", "nickname", "headUrl"}) {
            person.add(key, account.get(key));
        }
        for (String key : keys) {
            person.add(key, account.get(key));
        }
        return person;
    }

    private static Set<Integer> lovers(JsonObject video) {
        return LOVERS.computeIfAbsent(video.get("id").getAsInt(), id -> new HashSet<>());
    }

    private static void count(JsonObject video, String key) {
        video.addProperty(key, video.get(key).getAsInt() + 1);
    }

    private static Object play(Call call) {
        count(video(call), "playNum");
        return null;
    }

    /** A like counts once per account. */
    private static Object love(Call call) {
        JsonObject video = video(call);
        if (!lovers(video).add(id(call.user))) {
            throw new Fail("您已经喜欢过该视频");
        }
        count(video, "loveNum");
        return null;
    }

    /** An uploaded media id as its URL; refused unless the file was uploaded. */
    private static String media(Call call, String key, String missing) {
        String id = call.str(key);
        if (id == null || Backend.data().media("media/" + id) == null) {
            throw new Fail(missing);
        }
        return Backend.data().mediaUrl(id);
    }

    /** A new video of a shop, in review until the platform passes it. */
    private static Object add(Call call) {
        Data data = Backend.data();
        if (data.shop(call.integer("shopId", 0)) == null) {
            throw new Fail("店铺不存在");
        }
        JsonObject video = new JsonObject();
        video.addProperty("id", Data.nextId(data.videos));
        video.addProperty("shopId", call.integer("shopId", 0));
        video.addProperty("userId", id(call.user));
        video.addProperty("title", call.need("title"));
        video.addProperty("hThumbUrl", media(call, "hThumbId", "请上传横图"));
        video.addProperty("vThumbUrl", media(call, "vThumbId", "请上传竖图"));
        video.addProperty("videoFileUrl", media(call, "videoFileId", "请上传短视频"));
        video.addProperty("loveNum", 0);
        video.addProperty("playNum", 0);
        video.addProperty("shareNum", 0);
        video.addProperty("state", 0);
        video.addProperty("createDate", Data.now());
        data.videos.add(video);
        return null;
    }

    /** Only the uploader deletes a video. */
    private static Object delete(Call call) {
        JsonObject video = video(call);
        if (owner(video) != id(call.user)) {
            throw new Fail("只能删除自己上传的视频");
        }
        Backend.data().videos.remove(video);
        LOVERS.remove(video.get("id").getAsInt());
        return null;
    }
}
