package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The account's own corners: its messages, free VIP cards, invited friends and feedback, kept on
 * the account ("messages", "vipCards", "suggestions"; seeds in social.json), and the release
 * package that the version check points at.
 */
final class Social {
    static final int MESSAGE_PAGE = 10;

    private Social() {
    }

    static void routes() {
        Data data = Backend.data();
        for (Map.Entry<String, JsonElement> seed : data.read("/social.json").getAsJsonObject("accounts").entrySet()) {
            JsonObject account = data.account(Integer.parseInt(seed.getKey()));
            for (Map.Entry<String, JsonElement> list : seed.getValue().getAsJsonObject().entrySet()) {
                account.add(list.getKey(), list.getValue());
            }
        }
        JsonObject release = data.version.getAsJsonObject("USER");
        byte[] apk = ("mivilio_user " + release.get("versionName").getAsString()).getBytes(StandardCharsets.UTF_8);
        release.addProperty("url", data.mediaUrl(data.store(apk)));

        Backend.post("v2/user/message/pull", true, Social::messages);
        Backend.post("v2/user/message/clear", true, call -> {
            call.user.add("messages", new JsonArray());
            return null;
        });
        Backend.post("v2/user/vipCard/getVipCardList", true, Social::vipCards);
        Backend.post("v2/user/account/inviteList2", true, Social::invites);
        Backend.post("v2/user/suggest/add", true, Social::suggest);
    }

    /** A list kept on the account, made empty if it has none. */
    static JsonArray of(JsonObject account, String key) {
        if (!account.has(key)) {
            account.add(key, new JsonArray());
        }
        return account.getAsJsonArray(key);
    }

    /** Newest first, MESSAGE_PAGE at a time, after the message of id lastId (0: from the newest). */
    private static Object messages(Call call) {
        int lastId = call.integer("lastId", 0);
        List<JsonObject> all = Data.list(call.user, "messages");
        all.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject message : all) {
            if ((lastId == 0 || message.get("id").getAsInt() < lastId) && list.size() < MESSAGE_PAGE) {
                list.add(message);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("rows", all.size());
        page.add("list", list);
        return page;
    }

    /** The account's cards, each with its shop. */
    private static Object vipCards(Call call) {
        JsonArray cards = new JsonArray();
        for (JsonObject card : Data.list(call.user, "vipCards")) {
            JsonObject item = card.deepCopy();
            item.add("shop", Backend.data().shopItem(Backend.data().shop(card.get("shopId").getAsInt()), null));
            cards.add(item);
        }
        return cards;
    }

    /** The account's invitation link and the accounts that signed up through it. */
    private static Object invites(Call call) {
        int me = call.user.get("id").getAsInt();
        JsonArray invited = new JsonArray();
        for (JsonObject account : Backend.data().accounts) {
            if (account.has("inviteUserId") && account.get("inviteUserId").getAsInt() == me) {
                invited.add(Videos.person(account, "mobile", "regTime"));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("myLink", Backend.data().base + "h5/invite?inviteUserId=" + me);
        result.add("inviterList", invited);
        return result;
    }

    /** Feedback with a phone to answer and the ids of uploaded pictures. */
    private static Object suggest(Call call) {
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("content", call.need("content"));
        suggestion.addProperty("tel", call.str("tel"));
        JsonArray pictures = new JsonArray();
        JsonArray ids = call.body().has("pictureIdList") ? call.body().getAsJsonArray("pictureIdList") : new JsonArray();
        for (JsonElement id : ids) {
            if (Backend.data().media("media/" + id.getAsString()) == null) {
                throw new Fail("图片不存在");
            }
            pictures.add(Backend.data().mediaUrl(id.getAsString()));
        }
        suggestion.add("pictureUrlList", pictures);
        suggestion.addProperty("time", Data.now());
        of(call.user, "suggestions").add(suggestion);
        return null;
    }
}
