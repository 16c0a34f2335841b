package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The home and nearby tabs: the shops of the asked city around the asked point, paged by "page". */
final class Index {
    static final int PAGE_SIZE = 10;

    private Index() {
    }

    static void routes() {
        Backend.post("v2/user/index/pull2", false, Index::home);
        Backend.post("v2/user/index/pull", false, Index::nearby);
    }

    /** Adverts, the soonest free meal, best sellers, shops taking bookings, and the shops best rated first. */
    private static Object home(Call call) {
        Data data = Backend.data();
        String adcode = call.str("adcode");
        double[] loc = call.loc();
        List<JsonObject> shops = data.shopsIn(adcode);
        JsonObject home = new JsonObject();
        home.add("advertGroup", data.advertGroup(adcode));

        List<JsonObject> rated = new ArrayList<>(shops);
        rated.sort(Comparator.comparingDouble((JsonObject shop) -> -rating(shop)).thenComparingDouble(shop -> Data.distance(loc, shop)));
        home.add("shopList", items(Data.page(rated, call.integer("page", 1), PAGE_SIZE), loc));

        List<JsonObject> book = new ArrayList<>();
        for (JsonObject shop : byDistance(shops, loc)) {
            if (shop.has("allowBook") && shop.get("allowBook").getAsBoolean() && book.size() < 4) {
                book.add(shop);
            }
        }
        home.add("bookList", items(book, loc));

        JsonObject soonest = null;
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject shop : shops) {
            JsonObject freemeal = data.freemealOf(shop.get("id").getAsInt());
            if (freemeal != null && (soonest == null || Data.nextStart(freemeal).compareTo(Data.nextStart(soonest)) < 0)) {
                soonest = freemeal;
            }
            for (JsonObject sort : Data.list(shop, "sortList")) {
                products.addAll(Data.list(sort, "productList"));
            }
        }
        if (soonest != null) {
            home.add("recentlyFreemeal", data.freemealItem(soonest, loc));
        }

        products.sort(Comparator.comparingInt((JsonObject product) -> -product.get("saled").getAsInt()));
        JsonArray sellers = new JsonArray();
        for (JsonObject product : Data.page(products, 1, 6)) {
            JsonObject seller = new JsonObject();
            seller.add("product", product);
            seller.add("shop", data.shopItem(data.shopOfProduct(product.get("id").getAsInt()), loc));
            sellers.add(seller);
        }
        home.add("advertShopList", sellers);
        home.addProperty("currentTimeMillis", System.currentTimeMillis());
        return home;
    }

    /** Adverts, the free meals and the shops, nearest first. */
    private static Object nearby(Call call) {
        Data data = Backend.data();
        String adcode = call.str("adcode");
        double[] loc = call.loc();
        List<JsonObject> shops = byDistance(data.shopsIn(adcode), loc);
        JsonObject nearby = new JsonObject();
        nearby.add("advertGroup", data.advertGroup(adcode));
        JsonArray freemeals = new JsonArray();
        for (JsonObject shop : shops) {
            JsonObject freemeal = data.freemealOf(shop.get("id").getAsInt());
            if (freemeal != null) {
                freemeals.add(data.freemealItem(freemeal, loc));
            }
        }
        nearby.add("freemeal", freemeals);
        nearby.add("shopList", items(Data.page(shops, call.integer("page", 1), PAGE_SIZE), loc));
        return nearby;
    }

    /** The better of the 7- and 30-day grades, as the shop rows show. */
    private static double rating(JsonObject shop) {
        return Math.max(shop.get("last7DaysAvg").getAsDouble(), shop.get("last30DaysAvg").getAsDouble());
    }

    static List<JsonObject> byDistance(List<JsonObject> shops, double[] loc) {
        List<JsonObject> sorted = new ArrayList<>(shops);
        sorted.sort(Comparator.comparingDouble(shop -> Data.distance(loc, shop)));
        return sorted;
    }

    static JsonArray items(List<JsonObject> shops, double[] loc) {
        JsonArray items = new JsonArray();
        for (JsonObject shop : shops) {
            items.add(Backend.data().shopItem(shop, loc));
        }
        return items;
    }
}
