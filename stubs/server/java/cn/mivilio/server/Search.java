package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Finding shops: by keyword, type and service, sorted and paged, and the hot keywords. */
final class Search {
    static final int PAGE_SIZE = 10, HOT_KEYWORDS = 8;
    /** Paged searches reach this far (km) from the asked point; a search without pageNo (the map) this far. */
    static final double SEARCH_RADIUS = 50, MAP_RADIUS = 5;

    private Search() {
    }

    static void routes() {
        Backend.post("v2/user/shop/search2", false, Search::search);
        Backend.post("v2/user/shop/hotFood", false, Search::hotFood);
    }

    /**
     * The shops near "location" whose name, description, address or goods hold the keyword, of the
     * "type" if given, with a free meal / taking bookings / delivering if "free" / "book" /
     * "takeout"; sorted by "sort" and paged by "pageNo" (without it, all those on the map around
     * the point). Each row has its goods, those holding the keyword first.
     */
    private static Object search(Call call) {
        Data data = Backend.data();
        String keyword = call.str("keyword") == null ? "" : call.str("keyword").trim();
        String type = call.str("type");
        double[] loc = call.loc();
        int pageNo = call.integer("pageNo", 0);
        double radius = pageNo == 0 ? MAP_RADIUS : SEARCH_RADIUS;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : data.shops) {
            if ((type == null || type.equals(shop.get("type").getAsString()))
                    && (!flag(call, "free") || flag(shop, "free"))
                    && (!flag(call, "book") || flag(shop, "allowBook"))
                    && (!flag(call, "takeout") || flag(shop, "allowTakeout"))
                    && (loc == null || Data.distance(loc, shop) <= radius)
                    && (keyword.isEmpty() || holds(shop, keyword) || !goods(shop, keyword).isEmpty())) {
                found.add(shop);
            }
        }
        found.sort(order(call.str("sort"), loc));
        JsonArray rows = new JsonArray();
        for (JsonObject shop : pageNo == 0 ? found : Data.page(found, pageNo, PAGE_SIZE)) {
            JsonObject row = data.shopItem(shop, loc);
            List<JsonObject> goods = goods(shop, keyword);
            for (JsonObject product : goods(shop, "")) {
                if (!goods.contains(product)) {
                    goods.add(product);
                }
            }
            JsonArray list = new JsonArray();
            goods.forEach(list::add);
            row.add("productList", list);
            rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("pageNo", pageNo);
        result.add("shopList", rows);
        return result;
    }

    /** The names of the best-selling goods. */
    private static Object hotFood(Call call) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject shop : Backend.data().shops) {
            products.addAll(goods(shop, ""));
        }
        products.sort(Comparator.comparingInt((JsonObject product) -> -product.get("saled").getAsInt()));
        List<String> names = new ArrayList<>();
        for (JsonObject product : products) {
            String name = product.get("name").getAsString();
            if (names.size() < HOT_KEYWORDS && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** OVERALL: best rated first; SALE: most orders; PRICE: lowest price; DISTANCE: nearest. Ties nearest first. */
    private static Comparator<JsonObject> order(String sort, double[] loc) {
        Comparator<JsonObject> nearest = Comparator.comparingDouble(shop -> Data.distance(loc, shop));
        if ("SALE".equals(sort)) {
            return Comparator.comparingInt((JsonObject shop) -> -shop.get("orderCount").getAsInt()).thenComparing(nearest);
        } else if ("PRICE".equals(sort)) {
            return Comparator.comparingDouble(Search::minPrice).thenComparing(nearest);
        } else if ("DISTANCE".equals(sort)) {
            return nearest;
        }
        return Comparator.comparingDouble((JsonObject shop) -> -Math.max(shop.get("last7DaysAvg").getAsDouble(),
                shop.get("last30DaysAvg").getAsDouble())).thenComparing(nearest);
    }

    private static double minPrice(JsonObject shop) {
        double min = Double.MAX_VALUE;
        for (JsonObject product : goods(shop, "")) {
            min = Math.min(min, product.get("price").getAsDouble());
        }
        return min;
    }

    /** The shop's goods whose name holds the keyword (all for ""), best-selling first. */
    private static List<JsonObject> goods(JsonObject shop, String keyword) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject sort : Data.list(shop, "sortList")) {
            for (JsonObject product : Data.list(sort, "productList")) {
                if (product.get("name").getAsString().contains(keyword)) {
                    goods.add(product);
                }
            }
        }
        goods.sort(Comparator.comparingInt((JsonObject product) -> -product.get("saled").getAsInt()));
        return goods;
    }

    private static boolean holds(JsonObject shop, String keyword) {
        for (String key : new String[]{"name", "description", "address", "address2"}) {
            if (shop.has(key) && shop.get(key).getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static boolean flag(Call call, String key) {
        return "true".equals(call.str(key));
    }

    private static boolean flag(JsonObject shop, String key) {
        return shop.has(key) && shop.get(key).getAsBoolean();
    }
}
