package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** A shop's own pages. */
final class Shops {
    private Shops() {
    }

    static void routes() {
        Backend.post("v2/user/shop/detail", false, Shops::detail);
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
        return detail;
    }
}
