package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** A shop's own pages and its comments. */
final class Shops {
    static final int COMMENT_PAGE_SIZE = 10;

    private Shops() {
    }

    static void routes() {
        // The shops' comments: those of comments.json, then those users write (Comments), each with its shopId.
        Backend.data().comments.addAll(Data.list(Backend.data().read("/comments.json"), "comments"));
        Backend.post("v2/user/shop/detail", false, Shops::detail);
        Backend.post("v2/user/comment/pull", false, Shops::comments);
    }

    static JsonObject shop(Call call) {
        JsonObject shop = Backend.data().shop(call.integer("shopId", 0));
        if (shop == null) {
            throw new Fail("店铺不存在");
        }
        return shop;
    }

    /** The shop's front, two photos and its licences, as placeholder pictures of the stand-in. */
    private static JsonObject pictures(JsonObject shop) {
        String img = Backend.data().base + "img/shop-" + shop.get("id").getAsInt();
        JsonObject set = new JsonObject();
        set.add("face", shop.get("faceUrl"));
        JsonArray photos = new JsonArray();
        photos.add(img + "-photo-1.png");
        photos.add(img + "-photo-2.png");
        set.add("photosList", photos);
        set.addProperty("businessLicence", img + "-business-licence.png");
        set.addProperty("foodLicence", img + "-food-licence.png");
        return set;
    }

    /** The shop as its list rows show it, with its goods by category and all in one list, and its cards. */
    private static Object detail(Call call) {
        JsonObject shop = shop(call);
        JsonObject detail = Backend.data().shopItem(shop, call.loc());
        detail.add("sortList", shop.get("sortList"));
        JsonArray products = new JsonArray();
        for (JsonObject sort : Data.list(shop, "sortList")) {
            products.addAll(sort.getAsJsonArray("productList"));
        }
        detail.add("productList", products);
        detail.add("cardSetList", shop.get("cardSetList"));
        detail.add("pictureUrlSet", pictures(shop));
        int id = shop.get("id").getAsInt();
        detail.addProperty("appShopLink", Backend.data().base + "v2/h5/shop/shop.html?shopId=" + id);
        detail.addProperty("wxAppShopLink", "pages/shop/shop?shopId=" + id);
        return detail;
    }

    /** A page (pageNo from 1) of the shop's comments, newest first, all or only those with pictures; and the shop with its grades. */
    private static Object comments(Call call) {
        JsonObject shop = shop(call);
        boolean onlyPicture = "true".equals(call.str("onlyPicture"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : Backend.data().comments) {
            if (comment.get("shopId").getAsInt() == shop.get("id").getAsInt()
                    && (!onlyPicture || comment.getAsJsonArray("pictureUrlList").size() > 0)) {
                list.add(comment);
            }
        }
        list.sort(Comparator.comparing((JsonObject comment) -> comment.get("commentTime").getAsString()).reversed());
        JsonObject result = new JsonObject();
        result.add("commentInfo", Backend.GSON.toJsonTree(Data.page(list, call.integer("pageNo", 1), COMMENT_PAGE_SIZE)));
        result.add("shopInfo", Backend.data().shopItem(shop, null));
        return result;
    }
}
