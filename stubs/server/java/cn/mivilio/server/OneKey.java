package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One-key water and gas: an account's last order of water (or gas) becomes its default, which it
 * can reorder in one step or unbind. The account keeps the default's shop id
 * (defaultWaterShopId, defaultCoalgasShopId); the product, specs and address are kept here.
 */
final class OneKey {
    /** "userId:WATER" or "userId:COALGAS" → {shopId, line, addressId}. */
    private static final Map<String, JsonObject> DEFAULTS = new HashMap<>();

    private OneKey() {
    }

    static void routes() {
        Backend.post("v2/user/onekey/pull", true, OneKey::pull);
        Backend.post("v2/user/onekey/preview", true, OneKey::preview);
        Backend.post("v2/user/onekey/unbind", true, OneKey::unbind);
    }

    private static String key(JsonObject user, String type) {
        return user.get("id").getAsInt() + ":" + type;
    }

    /** "WATER" → "Water", the middle of the account's and the reply's keys. */
    private static String name(String type) {
        return "WATER".equals(type) ? "Water" : "Coalgas";
    }

    /** WATER or COALGAS; refuses any other. */
    private static String type(Call call) {
        String type = call.need("type");
        if (!"WATER".equals(type) && !"COALGAS".equals(type)) {
            throw new Fail("不支持的类型");
        }
        return type;
    }

    /** After an order of a water or gas shop: its first line and address become the default of its kind. */
    static synchronized void remember(JsonObject user, JsonObject shop, JsonObject line, JsonObject address) {
        String type = shop.get("type").getAsString();
        if ("WATER_GAS".equals(type)) {
            type = line.getAsJsonObject("product").get("oneKey").getAsString();
        }
        JsonObject chosen = new JsonObject();
        chosen.add("shopId", shop.get("id"));
        chosen.add("line", line);
        chosen.add("addressId", address.get("id"));
        DEFAULTS.put(key(user, type), chosen);
        user.add("default" + name(type) + "ShopId", shop.get("id"));
    }

    /** The default of a kind as an order to place: its shop, address and line. */
    private static Object preview(Call call) {
        JsonObject chosen = DEFAULTS.get(key(call.user, type(call)));
        if (chosen == null) {
            throw new Fail("尚未绑定默认商家");
        }
        JsonObject address = Addresses.own(call.user, chosen.get("addressId").getAsInt());
        JsonObject shop = Backend.data().shop(chosen.get("shopId").getAsInt());
        JsonObject order = new JsonObject();
        order.add("shopId", shop.get("id"));
        order.add("shop", Backend.data().shopItem(shop, null));
        order.add("addressId", address.get("id"));
        for (String key : new String[]{"name", "tel", "gender", "address", "address2"}) {
            order.add(key, address.get(key));
        }
        JsonArray goods = new JsonArray();
        goods.add(chosen.get("line"));
        order.add("goodsList", goods);
        order.addProperty("orderType", "GENERAL");
        return order;
    }

    /** The defaults of both kinds; an empty object when none. */
    private static Object pull(Call call) {
        JsonObject info = new JsonObject();
        for (String type : new String[]{"WATER", "COALGAS"}) {
            JsonObject chosen = DEFAULTS.get(key(call.user, type));
            if (chosen != null) {
                JsonObject line = chosen.getAsJsonObject("line");
                info.add("default" + name(type) + "Shop", Backend.data().shopItem(Backend.data().shop(chosen.get("shopId").getAsInt()), null));
                info.add("default" + name(type) + "Product", line.get("product"));
                info.add("default" + name(type) + "ProductSpecV1List", line.get("specV1List"));
                info.add("default" + name(type) + "Address", Addresses.own(call.user, chosen.get("addressId").getAsInt()));
            }
        }
        return info;
    }

    private static synchronized Object unbind(Call call) {
        String type = type(call);
        if (DEFAULTS.remove(key(call.user, type)) == null) {
            throw new Fail("尚未绑定");
        }
        call.user.addProperty("default" + name(type) + "ShopId", 0);
        return null;
    }
}
