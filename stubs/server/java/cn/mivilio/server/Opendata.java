package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The open endpoints: version check, city list, and uploads. */
final class Opendata {
    private Opendata() {
    }

    static void routes() {
        Backend.post("v2/opendata/checkUpdate", false, Opendata::checkUpdate);
        Backend.post("v2/opendata/getCityGroup", false, Opendata::cityGroup);
        Backend.post("upload", false, Opendata::upload);
    }

    /** The current version of the app of a type (USER). */
    private static Object checkUpdate(Call call) {
        JsonObject version = Backend.data().version.getAsJsonObject(call.need("type"));
        if (version == null) {
            throw new Fail("未知的应用类型");
        }
        return version;
    }

    /** Hot cities, and every city and district under the initial of its pinyin. */
    private static Object cityGroup(Call call) {
        JsonArray hot = new JsonArray();
        JsonObject group = new JsonObject();
        for (JsonObject city : Backend.data().cities) {
            if (city.has("hot")) {
                hot.add(city);
            }
            String letter = city.get("pinyin").getAsString().substring(0, 1).toUpperCase();
            if (!group.has(letter)) {
                group.add(letter, new JsonArray());
            }
            group.getAsJsonArray(letter).add(city);
        }
        JsonObject result = new JsonObject();
        result.add("hotList", hot);
        result.add("cityGroup", group);
        return result;
    }

    /** Keeps the raw body (headers filename, type, size) and answers its media id and URL. */
    private static Object upload(Call call) {
        if (call.bytes.length == 0) {
            throw new Fail("上传的文件为空");
        }
        String id = Backend.data().store(call.bytes);
        JsonObject media = new JsonObject();
        media.addProperty("mediaId", id);
        media.addProperty("mediaUrl", Backend.data().mediaUrl(id));
        return media;
    }
}
