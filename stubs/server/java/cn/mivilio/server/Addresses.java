package cn.mivilio.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The account's delivery addresses, and whether a shop delivers to each. */
final class Addresses {
    /** How far a shop delivers, in km. */
    static final double RANGE = 5;

    private Addresses() {
    }

    static void routes() {
        Backend.post("v2/user/address/list", true, Addresses::list);
        Backend.post("v2/user/address/update", true, Addresses::update);
        Backend.post("v2/user/address/delete", true, Addresses::delete);
    }

    /** An address of the account, or null. */
    static JsonObject find(JsonObject user, int id) {
        for (JsonObject address : Backend.data().addresses) {
            if (address.get("id").getAsInt() == id && address.get("userId").getAsInt() == user.get("id").getAsInt()) {
                return address;
            }
        }
        return null;
    }

    /** An address of the account; refuses any other. */
    static JsonObject own(JsonObject user, int id) {
        JsonObject address = find(user, id);
        if (address == null) {
            throw new Fail("收货地址不存在");
        }
        return address;
    }

    static boolean withinRange(JsonObject address, JsonObject shop) {
        return Data.distance(Data.latLng(address.get("location").getAsString()), shop) <= RANGE;
    }

    /** The account's addresses, last saved first; for a shop, those it delivers to before the others. */
    private static Object list(Call call) {
        JsonObject shop = Backend.data().shop(call.integer("shopId", 0));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject address : Backend.data().addresses) {
            if (address.get("userId").getAsInt() == call.user.get("id").getAsInt()) {
                JsonObject item = address.deepCopy();
                item.addProperty("withinRange", shop == null || withinRange(address, shop));
                list.add(0, item);
            }
        }
        list.sort(Comparator.comparing(item -> !item.get("withinRange").getAsBoolean()));
        return list;
    }

    /** Adds an address (no id) or changes one of the account's; it goes to the top of the list. */
    private static Object update(Call call) {
        Data data = Backend.data();
        int id = call.integer("id", 0);
        JsonObject address = id > 0 ? own(call.user, id) : new JsonObject();
        if (Data.latLng(call.str("location")) == null) {
            throw new Fail("请在地图上选择收货地址");
        }
        if (!call.need("tel").matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        for (String key : new String[]{"name", "tel", "address", "address2", "location"}) {
            address.addProperty(key, call.need(key));
        }
        address.addProperty("gender", "FEMALE".equals(call.str("gender")) ? "FEMALE" : "MALE");
        data.addresses.remove(address);
        if (id == 0) {
            address.addProperty("id", Data.nextId(data.addresses));
            address.addProperty("userId", call.user.get("id").getAsInt());
        }
        data.addresses.add(address);
        return address;
    }

    /** Deletes an address of the account; a one-key default delivering there is unbound. */
    private static Object delete(Call call) {
        JsonObject address = own(call.user, call.integer("id", 0));
        Backend.data().addresses.remove(address);
        OneKey.forgetAddress(call.user, address.get("id").getAsInt());
        return null;
    }
}
