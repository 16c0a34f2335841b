package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

/**
 * The stand-in's state: cities, adverts, shops with their goods and cards, free meals, videos and
 * accounts from backend.json (keys are the app's entity fields; "img/" paths become URLs of the
 * stand-in), plus what requests add: tokens, SMS codes, uploads.
 */
public final class Data {
    /** Videos in this state are shown to everyone. */
    static final int VIDEO_NORMAL = 1;
    private static final SecureRandom RANDOM = new SecureRandom();

    final String base;
    public final JsonObject version;
    public final List<JsonObject> cities, adverts, shops, freemeals, videos, accounts;
    /** Cards bought (see Cards). */
    public final List<JsonObject> boughtCards = new ArrayList<>();
    /** The wallet's records, withdrawal accounts and top-up orders (see Wallets). */
    public final List<JsonObject> walletWater = new ArrayList<>(), walletAccounts = new ArrayList<>(), topups = new ArrayList<>();
    /** What requests add: delivery addresses, orders, won free-meal vouchers (each with its userId). */
    public final List<JsonObject> addresses = new ArrayList<>(), orders = new ArrayList<>(), freemealRecords = new ArrayList<>();
    /** Reviews (see Comments): the app's CommentEntity plus id, userId, shopId, and orderId or boughtId. */
    public final List<JsonObject> comments = new ArrayList<>();
    private final Map<Integer, JsonObject> products = new HashMap<>(), productShop = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), smsTokens = new HashMap<>();
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();

    Data(String base) {
        this.base = base;
        JsonObject root = read("/backend.json");
        version = root.getAsJsonObject("version");
        cities = list(root, "cities");
        adverts = list(root, "adverts");
        shops = list(root, "shops");
        freemeals = list(root, "freemeals");
        videos = list(root, "videos");
        accounts = list(root, "accounts");
        for (JsonObject shop : shops) {
            shop.addProperty("shopId", shop.get("id").getAsInt());
            for (JsonObject sort : list(shop, "sortList")) {
                for (JsonObject product : list(sort, "productList")) {
                    int id = product.get("id").getAsInt();
                    product.addProperty("productId", id);
                    product.addProperty("sortId", sort.get("id").getAsInt());
                    if (!product.has("specV1List")) {
                        product.add("specV1List", new JsonArray());
                    }
                    products.put(id, product);
                    productShop.put(id, shop);
                }
            }
        }
    }

    /** The id after the highest of the rows (1 for none). */
    static int nextId(List<JsonObject> rows) {
        int id = 0;
        for (JsonObject row : rows) {
            id = Math.max(id, row.get("id").getAsInt());
        }
        return id + 1;
    }

    /** The time now, as the app's entities write it. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** A data file of the stand-in's resources, its "img/" and "v2/h5/" paths made URLs of the stand-in. */
    JsonObject read(String resource) {
        Scanner file = new Scanner(Data.class.getResourceAsStream(resource), "UTF-8").useDelimiter("\\A");
        JsonObject root = new JsonParser().parse(file.next().replace("\"img/", "\"" + base + "img/")
                .replace("\"v2/h5/", "\"" + base + "v2/h5/")).getAsJsonObject();
        file.close();
        return root;
    }

    static List<JsonObject> list(JsonObject owner, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = owner.getAsJsonArray(key);
        if (array != null) {
            for (JsonElement e : array) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** One page (from 1) of a list; past the end, an empty list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(page - 1, 0) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    static String randomDigits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(RANDOM.nextInt(10));
        }
        return s.toString();
    }

    static String randomToken() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    // ---- places

    /** "lat,lng" → {lat, lng}; null if absent or malformed. */
    static double[] latLng(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km from loc to a shop; 0 when loc is unknown. */
    static double distance(double[] loc, JsonObject shop) {
        double[] to = latLng(shop.get("location").getAsString());
        if (loc == null || to == null) {
            return 0;
        }
        double dLat = Math.toRadians(to[0] - loc[0]), dLng = Math.toRadians(to[1] - loc[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(loc[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether a region adcode lies in the area of another: same city for a district or city code, same province for a province code. */
    static boolean sameArea(String adcode, String area, int digits) {
        return area == null || area.length() < digits || adcode != null && adcode.startsWith(area.substring(0, digits));
    }

    /** The shops of the city of an adcode (all shops without one). */
    List<JsonObject> shopsIn(String adcode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : shops) {
            if (sameArea(shop.get("adcode").getAsString(), adcode, 4)) {
                list.add(shop);
            }
        }
        return list;
    }

    public JsonObject shop(int id) {
        for (JsonObject shop : shops) {
            if (shop.get("id").getAsInt() == id) {
                return shop;
            }
        }
        return null;
    }

    public JsonObject product(int id) {
        return products.get(id);
    }

    JsonObject shopOfProduct(int id) {
        return productShop.get(id);
    }

    /** A shop as lists show it: no goods or cards; its distance, lowest price, free meal and shown videos. */
    JsonObject shopItem(JsonObject shop, double[] loc) {
        JsonObject item = shop.deepCopy();
        item.remove("sortList");
        item.remove("cardSetList");
        int id = shop.get("id").getAsInt();
        item.addProperty("distince", distance(loc, shop));
        double min = 0;
        for (JsonObject sort : list(shop, "sortList")) {
            for (JsonObject product : list(sort, "productList")) {
                double price = product.get("price").getAsDouble();
                min = min == 0 || price < min ? price : min;
            }
        }
        item.addProperty("minPrice", min);
        JsonObject freemeal = freemealOf(id);
        if (freemeal != null) {
            item.add("freemeal", freemealItem(freemeal, loc));
        }
        JsonArray shown = new JsonArray();
        for (JsonObject video : videos) {
            if (video.get("shopId").getAsInt() == id && video.get("state").getAsInt() == VIDEO_NORMAL) {
                shown.add(video);
            }
        }
        item.add("videoList", shown);
        item.addProperty("isVideo", shown.size() > 0);
        return item;
    }

    // ---- free meals

    JsonObject freemealOf(int shopId) {
        for (JsonObject freemeal : freemeals) {
            if (freemeal.get("shopId").getAsInt() == shopId) {
                return freemeal;
            }
        }
        return null;
    }

    /** The next start of a daily free meal ("time" HH:mm:ss), as "yyyy-MM-dd HH:mm:ss". */
    static String nextStart(JsonObject freemeal) {
        String[] hms = freemeal.get("time").getAsString().split(":");
        Calendar now = Calendar.getInstance(), start = (Calendar) now.clone();
        start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hms[0]));
        start.set(Calendar.MINUTE, Integer.parseInt(hms[1]));
        start.set(Calendar.SECOND, Integer.parseInt(hms[2]));
        if (!start.after(now)) {
            start.add(Calendar.DATE, 1);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(start.getTime());
    }

    /** A free meal as the app reads it: next start, distance in m, its products and rooms 1..3. */
    JsonObject freemealItem(JsonObject freemeal, double[] loc) {
        JsonObject item = freemeal.deepCopy();
        item.remove("time");
        item.remove("products");
        item.remove("rooms");
        item.addProperty("startTime", nextStart(freemeal));
        item.addProperty("status", "NOTYET");
        item.addProperty("distance", Math.round(distance(loc, shop(freemeal.get("shopId").getAsInt())) * 1000));
        JsonArray products = new JsonArray();
        for (JsonElement id : freemeal.getAsJsonArray("products")) {
            products.add(product(id.getAsInt()));
        }
        item.add("productInfoList", products);
        List<JsonObject> rooms = list(freemeal, "rooms");
        for (int i = 0; i < rooms.size(); i++) {
            JsonObject room = rooms.get(i);
            item.addProperty("room" + (i + 1) + "Id", room.get("id").getAsInt());
            item.addProperty("numberOfRoom" + (i + 1), room.get("number").getAsInt());
            item.add("room" + (i + 1), room);
        }
        return item;
    }

    // ---- adverts

    /** The adverts of each level for an adcode: districts exactly, cities and provinces by prefix. */
    JsonObject advertGroup(String adcode) {
        JsonObject group = new JsonObject();
        for (String level : new String[]{"SYSTEM", "COUNTRY", "PROVINCE", "CITY", "DISTRICT"}) {
            group.add(level, new JsonArray());
        }
        for (JsonObject advert : adverts) {
            String level = advert.get("level").getAsString(), area = advert.get("adcode").getAsString();
            boolean shown;
            switch (level) {
                case "DISTRICT":
                    shown = area.equals(adcode);
                    break;
                case "CITY":
                    shown = adcode != null && sameArea(adcode, area, 4);
                    break;
                case "PROVINCE":
                    shown = adcode != null && sameArea(adcode, area, 2);
                    break;
                default:
                    shown = true;
            }
            if (shown) {
                group.getAsJsonArray(level).add(advert);
            }
        }
        return group;
    }

    // ---- accounts and SMS

    public JsonObject accountOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : account(id);
    }

    JsonObject account(int id) {
        for (JsonObject account : accounts) {
            if (account.get("id").getAsInt() == id) {
                return account;
            }
        }
        return null;
    }

    public JsonObject accountByMobile(String mobile) {
        for (JsonObject account : accounts) {
            if (account.get("mobile").getAsString().equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    /** Issues a new token for an account. */
    String login(JsonObject account) {
        String token = randomToken();
        tokens.put(token, account.get("id").getAsInt());
        return token;
    }

    /** Ends the session of a token. */
    void logout(String token) {
        tokens.remove(token);
    }

    /** An account as the app's UserEntity: no passwords, but whether a pay password is set. */
    static JsonObject user(JsonObject account) {
        JsonObject user = account.deepCopy();
        user.remove("password");
        user.remove("payPassword");
        user.addProperty("hasPayPassword", account.has("payPassword") && !account.get("payPassword").getAsString().isEmpty());
        user.addProperty("appPresentLink", Backend.data().base + "h5/present?userId=" + account.get("id").getAsInt());
        return user;
    }

    JsonObject register(String mobile, int inviteUserId) {
        JsonObject account = new JsonObject();
        account.addProperty("id", nextId(accounts));
        account.addProperty("mobile", mobile);
        account.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        account.addProperty("balance", 0);
        account.addProperty("userRaxRate", "0.6%");
        account.addProperty("regTime", now());
        if (account(inviteUserId) != null) {
            account.addProperty("inviteUserId", inviteUserId);
        }
        accounts.add(account);
        return account;
    }

    /** Sends a new random code to a phone. */
    void sendSms(String mobile) {
        String code = randomDigits(6);
        smsCodes.put(mobile, code);
        List<String> messages = outbox.get(mobile);
        if (messages == null) {
            outbox.put(mobile, messages = new ArrayList<>());
        }
        messages.add(code);
    }

    String lastSms(String mobile) {
        List<String> messages = outbox.get(mobile);
        return messages == null ? null : messages.get(messages.size() - 1);
    }

    /** Uses up the code last sent to a phone; refuses any other. */
    void useSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new Fail("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    /** A token standing for a verified phone, for the steps after verification. */
    String smsToken(String mobile) {
        String token = randomToken();
        smsTokens.put(token, mobile);
        return token;
    }

    /** Uses up a token of smsToken and returns its phone; refuses any other. */
    String useSmsToken(String token) {
        String mobile = token == null ? null : smsTokens.remove(token);
        if (mobile == null) {
            throw new Fail("验证已失效，请重新获取验证码");
        }
        return mobile;
    }

    // ---- uploads

    /** Keeps uploaded bytes; returns their media id. */
    String store(byte[] bytes) {
        String id = randomToken();
        media.put(id, bytes);
        return id;
    }

    /** How many files were uploaded so far. */
    public int uploads() {
        return media.size();
    }

    String mediaUrl(String id) {
        return base + "media/" + id;
    }

    public int mediaCount() {
        return media.size();
    }

    public byte[] media(String path) {
        return path.startsWith("media/") ? media.get(path.substring(6)) : null;
    }
}
