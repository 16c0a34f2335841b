package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Free-meal lotteries and the vouchers they give. Each free meal runs daily at its "time": its
 * rooms take members until the draw, {@link #DRAW_AHEAD} before the start, when each room's
 * "number" winners are drawn at random among its members; the app shows them as the countdown
 * ends. A round stays shown as ended for {@link #SHOWN_AFTER} after its start. Winners get
 * vouchers (join records), which are activated for exchange points, given to friends by mobile
 * number and exchanged in orders; puzzle prizes are vouchers of the same kind.
 */
public final class Freemeals {
    /** Winners are drawn this long before the start (sent as winnerTimeInterval). */
    static final long DRAW_AHEAD = 25_000;
    static final long SHOWN_AFTER = 3600_000;
    /** Exchange points an activation costs. */
    static final int ACTIVATION_POINTS = 4;
    static final int PAGE_SIZE = 10;
    static final String FREEMEAL = "FREEMEAL", PUZZLE = "PUZZLE";
    private static final long DAY = 24 * 3600_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Rounds by free meal id and start. */
    private static final Map<String, Round> ROUNDS = new HashMap<>();
    /** Vouchers given to friends. */
    private static final List<JsonObject> PRESENTS = new ArrayList<>();

    /** One day's lottery of a free meal: the members of each room, and its winners once drawn. */
    private static final class Round {
        final JsonObject freemeal;
        final long start;
        final Map<Integer, List<JsonObject>> members = new LinkedHashMap<>();
        final Map<Integer, JsonArray> winners = new HashMap<>();
        boolean drawn;

        Round(JsonObject freemeal, long start) {
            this.freemeal = freemeal;
            this.start = start;
        }
    }

    private Freemeals() {
    }

    /** Join records (vouchers when "winner"), of lotteries and puzzle prizes; orders use them up. */
    static List<JsonObject> records() {
        return Backend.data().freemealRecords;
    }

    static JsonObject product(JsonObject record) {
        return record.getAsJsonObject("freemealProduct");
    }

    static void routes() {
        Backend.post("v2/user/freemeal/last", false, Freemeals::last);
        Backend.post("v2/user/freemeal/into", true, Freemeals::into);
        Backend.post("v2/user/freemeal/myrecord/pull", true, Freemeals::pull);
        Backend.post("v2/user/freemeal/myrecord/detail", true, call -> detail(record(call)));
        Backend.post("v2/user/freemeal/myrecord/active", true, Freemeals::active);
        Backend.post("v2/user/freemeal/myrecord/win", true, Freemeals::win);
        Backend.post("v2/user/freemeal/present/send", true, Freemeals::send);
        Backend.post("v2/user/freemeal/present/pull", true, Freemeals::presents);
    }

    // ---- for tests

    /** For tests: sets a free meal's daily start ("HH:mm:ss"). */
    public static void setTime(int freemealId, String time) {
        synchronized (Backend.class) {
            freemeal(freemealId).addProperty("time", time);
        }
    }

    /** For tests: another phone's account enters a room of the current round, as "into" would. */
    public static void enter(int roomId, JsonObject account, String location) {
        synchronized (Backend.class) {
            settle();
            join(round(freemealOfRoom(roomId), System.currentTimeMillis()), roomId, account, location);
        }
    }

    /** For tests: a voucher won by an account in the last round of a free meal, as a draw gives it. */
    public static JsonObject win(JsonObject account, int freemealId) {
        synchronized (Backend.class) {
            JsonObject freemeal = freemeal(freemealId);
            long start = round(freemeal, System.currentTimeMillis()).start - DAY;
            JsonObject record = newRecord(account, freemeal, Data.list(freemeal, "rooms").get(0).get("id").getAsInt(), start, FREEMEAL);
            makeWinner(record, freemeal.getAsJsonArray("products").get(0).getAsInt(), start);
            return record;
        }
    }

    /** For tests: the join records of an account, newest first. */
    public static List<JsonObject> recordsOf(JsonObject account) {
        synchronized (Backend.class) {
            settle();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject record : records()) {
                if (record.get("userId").getAsInt() == id(account)) {
                    list.add(0, record);
                }
            }
            return list;
        }
    }

    /** For tests: the vouchers an account gave, newest first. */
    public static List<JsonObject> presentsOf(JsonObject account) {
        synchronized (Backend.class) {
            settle();
            return presentList(account);
        }
    }

    // ---- rounds and the draw

    static JsonObject freemeal(int id) {
        for (JsonObject freemeal : Backend.data().freemeals) {
            if (freemeal.get("id").getAsInt() == id) {
                return freemeal;
            }
        }
        return null;
    }

    static JsonObject freemealOfRoom(int roomId) {
        for (JsonObject freemeal : Backend.data().freemeals) {
            for (JsonObject room : Data.list(freemeal, "rooms")) {
                if (room.get("id").getAsInt() == roomId) {
                    return freemeal;
                }
            }
        }
        throw new Fail("房间不存在");
    }

    /** The start of the round shown at now: one that started less than SHOWN_AFTER ago, else the next. */
    static long currentStart(JsonObject freemeal, long now) {
        String[] hms = freemeal.get("time").getAsString().split(":");
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(now);
        start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hms[0]));
        start.set(Calendar.MINUTE, Integer.parseInt(hms[1]));
        start.set(Calendar.SECOND, Integer.parseInt(hms[2]));
        start.set(Calendar.MILLISECOND, 0);
        if (start.getTimeInMillis() > now) {
            start.add(Calendar.DATE, -1);
        }
        if (now - start.getTimeInMillis() >= SHOWN_AFTER) {
            start.add(Calendar.DATE, 1);
        }
        return start.getTimeInMillis();
    }

    private static Round round(JsonObject freemeal, long now) {
        long start = currentStart(freemeal, now);
        String key = freemeal.get("id").getAsInt() + "@" + start;
        Round round = ROUNDS.get(key);
        if (round == null) {
            ROUNDS.put(key, round = new Round(freemeal, start));
            for (JsonObject room : Data.list(freemeal, "rooms")) {
                round.members.put(room.get("id").getAsInt(), new ArrayList<>());
            }
        }
        return round;
    }

    /** Draws the rounds whose draw time has come, and hands over the gifts whose friends have signed up. */
    private static void settle() {
        long now = System.currentTimeMillis();
        for (Round round : ROUNDS.values()) {
            if (!round.drawn && now >= round.start - DRAW_AHEAD) {
                draw(round);
            }
        }
        for (JsonObject present : PRESENTS) {
            if ("SENDING".equals(present.get("presentStatus").getAsString())) {
                deliver(present);
            }
        }
    }

    /** Each room's winners, drawn at random among its members; the prizes go round the free meal's products. */
    private static void draw(Round round) {
        round.drawn = true;
        JsonArray products = round.freemeal.getAsJsonArray("products");
        for (JsonObject room : Data.list(round.freemeal, "rooms")) {
            int roomId = room.get("id").getAsInt();
            List<JsonObject> members = new ArrayList<>(round.members.get(roomId));
            Collections.shuffle(members, RANDOM);
            JsonArray winners = new JsonArray();
            for (int i = 0; i < Math.min(room.get("number").getAsInt(), members.size()); i++) {
                JsonObject record = recordOf(round, roomId, members.get(i));
                int productId = products.get(i % products.size()).getAsInt();
                makeWinner(record, productId, round.start);
                JsonObject winner = new JsonObject();
                winner.addProperty("id", record.get("id").getAsInt());
                winner.addProperty("winnerTimestamp", round.start);
                winner.addProperty("time", format(round.start));
                winner.add("freemealProduct", Backend.data().product(productId));
                winner.add("user", Data.user(members.get(i)));
                winner.add("freemeal", item(round.freemeal, round.start, null));
                winners.add(winner);
            }
            round.winners.put(roomId, winners);
        }
    }

    private static void makeWinner(JsonObject record, int productId, long start) {
        record.addProperty("winner", true);
        record.add("freemealProduct", Backend.data().product(productId));
        record.addProperty("code", newCode());
        record.addProperty("validTime", format(start + freemeal(record.get("freemealId").getAsInt()).get("validDays").getAsInt() * DAY));
        JsonObject account = Backend.data().account(record.get("userId").getAsInt());
        account.addProperty("winnerCount", (account.has("winnerCount") ? account.get("winnerCount").getAsInt() : 0) + 1);
    }

    private static String newCode() {
        String code;
        do {
            code = Data.randomDigits(12);
        } while (byCode(code) != null);
        return code;
    }

    private static JsonObject byCode(String code) {
        for (JsonObject record : records()) {
            if (record.has("code") && record.get("code").getAsString().equals(code)) {
                return record;
            }
        }
        return null;
    }

    /** Makes an account a member of a room before the draw; returns whether it is one. */
    private static boolean join(Round round, int roomId, JsonObject account, String location) {
        List<JsonObject> members = round.members.get(roomId);
        if (members.contains(account)) {
            return true;
        }
        if (round.drawn) {
            return false;
        }
        for (List<JsonObject> others : round.members.values()) {
            if (others.contains(account)) {
                throw new Fail("您已加入本场的其他房间");
            }
        }
        members.add(account);
        JsonObject record = newRecord(account, round.freemeal, roomId, round.start, FREEMEAL);
        if (location != null) {
            record.addProperty("location", location);
        }
        return true;
    }

    private static JsonObject recordOf(Round round, int roomId, JsonObject account) {
        for (JsonObject record : records()) {
            if (record.get("userId").getAsInt() == id(account) && record.get("roomId").getAsInt() == roomId
                    && start(record) == round.start) {
                return record;
            }
        }
        throw new IllegalStateException("no join record");
    }

    /** A join record: not a winner, its voucher fields set when it wins. */
    static JsonObject newRecord(JsonObject account, JsonObject freemeal, int roomId, long start, String source) {
        JsonObject record = new JsonObject();
        record.addProperty("id", records().size() + 1);
        record.addProperty("freemealId", freemeal.get("id").getAsInt());
        record.addProperty("roomId", roomId);
        record.addProperty("shopId", freemeal.get("shopId").getAsInt());
        record.addProperty("userId", id(account));
        record.addProperty("winner", false);
        record.addProperty("start", start);
        record.addProperty("time", format(System.currentTimeMillis()));
        record.addProperty("activeStatus", "NOTYET");
        record.addProperty("exchangeStatus", "NOTYET");
        record.addProperty("source", source);
        records().add(record);
        return record;
    }

    /** A puzzle prize: a voucher of a dish of a free meal, won now. */
    static void prize(JsonObject account, int freemealId, int productId) {
        long now = System.currentTimeMillis();
        makeWinner(newRecord(account, freemeal(freemealId), 0, now, PUZZLE), productId, now);
    }

    // ---- the lottery room

    /** The shop's free meal as the shop's tab shows it; code 202 when it has none. */
    private static Object last(Call call) {
        JsonObject freemeal = Backend.data().freemealOf(Shops.shop(call).get("id").getAsInt());
        if (freemeal == null) {
            throw new Fail(202, "该商家暂无免费餐");
        }
        settle();
        return item(freemeal, round(freemeal, System.currentTimeMillis()).start, call.loc());
    }

    /** A free meal as the app reads it, for the round of a start: its status and products. */
    static JsonObject item(JsonObject freemeal, long start, double[] loc) {
        JsonObject item = Backend.data().freemealItem(freemeal, loc);
        long now = System.currentTimeMillis();
        item.addProperty("startTime", format(start));
        item.addProperty("status", now >= start ? "END" : now >= start - DRAW_AHEAD ? "DRAWING" : "NOTYET");
        item.add("productList", item.get("productInfoList"));
        return item;
    }

    /** Enters a room (joining it before the draw): the round, who is in the room and, once drawn, its winners. */
    private static Object into(Call call) {
        int roomId = call.integer("roomId", 0);
        JsonObject freemeal = freemealOfRoom(roomId);
        long now = System.currentTimeMillis();
        Round round = round(freemeal, now);
        settle();
        boolean joined = round.members.get(roomId).contains(call.user);
        if (Boolean.parseBoolean(call.str("joinin")) && now < round.start) {
            joined = join(round, roomId, call.user, call.str("location"));
            settle();
        }
        JsonObject shop = Backend.data().shop(freemeal.get("shopId").getAsInt());
        JsonArray online = new JsonArray();
        for (JsonObject member : round.members.get(roomId)) {
            JsonObject user = Data.user(member);
            String location = recordOf(round, roomId, member).has("location") ? recordOf(round, roomId, member).get("location").getAsString() : null;
            user.addProperty("distance", Data.distance(Data.latLng(location), shop));
            online.add(user);
        }
        JsonObject room = new JsonObject();
        room.add("freemeal", item(freemeal, round.start, call.loc()));
        room.addProperty("sysTimestamp", now);
        room.addProperty("winnerTimeInterval", DRAW_AHEAD);
        room.addProperty("joined", joined);
        room.add("user", Data.user(call.user));
        room.add("onlineUserList", online);
        room.add("winnerList", round.drawn ? round.winners.get(roomId) : new JsonArray());
        return room;
    }

    // ---- vouchers

    /** The caller's record of {id}, or its latest voucher of {freemealId}. */
    private static JsonObject record(Call call) {
        settle();
        int id = call.integer("id", 0), freemealId = call.integer("freemealId", 0);
        JsonObject found = null;
        for (JsonObject record : records()) {
            if (record.get("userId").getAsInt() == id(call.user) && record.get("winner").getAsBoolean()
                    && (id != 0 ? record.get("id").getAsInt() == id : record.get("freemealId").getAsInt() == freemealId)) {
                found = record;
            }
        }
        if (found == null) {
            throw new Fail("免单券不存在");
        }
        return found;
    }

    /** Past its valid time ("yyyy-MM-dd[ HH:mm:ss]", compared as text). */
    /** The start of the record's round (or when it was won); a voucher given with no round counts from now. */
    static long start(JsonObject record) {
        return record.has("start") ? record.get("start").getAsLong() : System.currentTimeMillis();
    }

    static String source(JsonObject record) {
        return record.has("source") ? record.get("source").getAsString() : FREEMEAL;
    }

    static boolean expired(JsonObject record) {
        return record.get("validTime").getAsString().compareTo(format(System.currentTimeMillis())) < 0;
    }

    private static boolean sending(JsonObject record) {
        return record.has("present") && record.getAsJsonObject("present").has("presentStatus");
    }

    /** The record's product, free meal of its round and shop. */
    private static JsonObject withParts(JsonObject record, JsonObject to) {
        JsonObject freemeal = freemeal(record.get("freemealId").getAsInt());
        to.addProperty("id", record.get("id").getAsInt());
        for (String key : new String[]{"freemealId", "roomId", "shopId", "userId", "winner", "time", "code", "validTime",
                "activeStatus", "exchangeStatus", "activeTime", "exchangeTime", "source"}) {
            if (record.has(key)) {
                to.add(key, record.get(key));
            }
        }
        to.add("allowOnline", freemeal.get("allowOnline"));
        to.add("freemeal", item(freemeal, start(record), null));
        to.add("shop", Backend.data().shopItem(Backend.data().shop(record.get("shopId").getAsInt()), null));
        to.add("freemealProduct", product(record));
        JsonObject present = record.has("present") ? record.getAsJsonObject("present").deepCopy() : new JsonObject();
        to.add("present", present);
        to.addProperty("isPresent", present.has("presentMobile"));
        return to;
    }

    /** A record as the voucher screens read it (FreeMealRecordEntity). */
    static JsonObject detail(JsonObject record) {
        JsonObject detail = withParts(record, new JsonObject());
        detail.add("user", Data.user(Backend.data().account(record.get("userId").getAsInt())));
        return detail;
    }

    /** A record as the voucher lists read it (JoinRecordEntity). */
    static JsonObject joinRecord(JsonObject record) {
        return withParts(record, new JsonObject());
    }

    /** The caller's lottery records (or only the won ones), grouped by the day of their round, newest first. */
    private static Object pull(Call call) {
        settle();
        boolean onlyWinner = Boolean.parseBoolean(call.str("onlyWinner"));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : records()) {
            if (record.get("userId").getAsInt() == id(call.user) && !PUZZLE.equals(source(record))
                    && (!onlyWinner || record.get("winner").getAsBoolean())) {
                mine.add(record);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject record) -> -start(record)));
        for (JsonObject record : mine) {
            String day = format(start(record)).substring(0, 10);
            if (!days.containsKey(day)) {
                days.put(day, new JsonArray());
            }
            days.get(day).add(joinRecord(record));
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("dateLine", day.getKey());
            group.add("joinRecordList", day.getValue());
            result.add(group);
        }
        return result;
    }

    /** Activates a voucher for ACTIVATION_POINTS exchange points. */
    private static Object active(Call call) {
        JsonObject record = record(call);
        if (expired(record)) {
            throw new Fail("免单券已失效");
        }
        if (!"NOTYET".equals(record.get("activeStatus").getAsString())) {
            throw new Fail("免单券已激活");
        }
        int points = call.user.has("exchangeValue") ? call.user.get("exchangeValue").getAsInt() : 0;
        if (points < ACTIVATION_POINTS) {
            throw new Fail("兑换点数不足");
        }
        call.user.addProperty("exchangeValue", points - ACTIVATION_POINTS);
        record.addProperty("activeStatus", "ACTIVE");
        record.addProperty("activeTime", format(System.currentTimeMillis()));
        return null;
    }

    /** The caller's vouchers still to be exchanged, the asked shop's first. */
    private static Object win(Call call) {
        settle();
        int shopId = call.integer("shopId", 0);
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject record : records()) {
            if (record.get("userId").getAsInt() == id(call.user) && record.get("winner").getAsBoolean() && !expired(record)
                    && "NOTYET".equals(record.get("exchangeStatus").getAsString()) && !sending(record)) {
                usable.add(record);
            }
        }
        usable.sort(Comparator.comparingInt(record -> record.get("shopId").getAsInt() == shopId ? 0 : 1));
        JsonArray list = new JsonArray();
        for (JsonObject record : usable) {
            list.add(detail(record));
        }
        return list;
    }

    // ---- gifts

    /** Gives an active voucher to a mobile number: at once to a registered friend, else when the friend signs up. */
    private static Object send(Call call) {
        settle();
        String mobile = Accounts.mobile(call);
        JsonObject record = null;
        for (JsonObject r : records()) {
            if (r.get("id").getAsInt() == call.integer("couponId", 0) && r.get("userId").getAsInt() == id(call.user)
                    && r.get("winner").getAsBoolean()) {
                record = r;
            }
        }
        if (record == null) {
            throw new Fail("免单券不存在");
        }
        if (mobile.equals(call.user.get("mobile").getAsString())) {
            throw new Fail("不能转赠给自己");
        }
        if (expired(record) || !"ACTIVE".equals(record.get("activeStatus").getAsString())
                || !"NOTYET".equals(record.get("exchangeStatus").getAsString()) || sending(record)) {
            throw new Fail("该免单券不能转赠");
        }
        JsonObject present = new JsonObject();
        present.addProperty("id", PRESENTS.size() + 1);
        present.addProperty("recordId", record.get("id").getAsInt());
        present.addProperty("userId", id(call.user));
        present.addProperty("mobile", call.user.get("mobile").getAsString());
        present.addProperty("presentMobile", mobile);
        present.addProperty("presentStatus", "SENDING");
        present.add("freemealProduct", product(record));
        present.addProperty("presentTime", format(System.currentTimeMillis()));
        PRESENTS.add(present);
        JsonObject state = new JsonObject();
        state.addProperty("presentStatus", "SENDING");
        record.add("present", state);
        deliver(present);
        return null;
    }

    /** Hands a sent voucher to its friend once registered; one that expired meanwhile goes back. */
    private static void deliver(JsonObject present) {
        JsonObject record = null;
        for (JsonObject r : records()) {
            if (r.get("id").getAsInt() == present.get("recordId").getAsInt()) {
                record = r;
            }
        }
        JsonObject friend = Backend.data().accountByMobile(present.get("presentMobile").getAsString());
        if (friend != null) {
            JsonObject from = new JsonObject();
            from.add("presentMobile", present.get("mobile"));
            record.add("present", from);
            record.addProperty("userId", id(friend));
            present.addProperty("presentStatus", "SENDSUCCESS");
        } else if (expired(record)) {
            record.remove("present");
            present.addProperty("presentStatus", "ENDFAIL");
        }
    }

    private static List<JsonObject> presentList(JsonObject account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject present : PRESENTS) {
            if (present.get("userId").getAsInt() == id(account)) {
                list.add(0, present);
            }
        }
        return list;
    }

    /** The vouchers the caller gave, newest first, by pageNo. */
    private static Object presents(Call call) {
        settle();
        JsonArray page = new JsonArray();
        for (JsonObject present : Data.page(presentList(call.user), call.integer("pageNo", 1), PAGE_SIZE)) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "mobile", "presentMobile", "presentStatus", "presentTime"}) {
                item.add(key, present.get(key));
            }
            item.add("freemealProduct", present.get("freemealProduct"));
            page.add(item);
        }
        return page;
    }

    // ----

    static int id(JsonObject account) {
        return account.get("id").getAsInt();
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(millis);
    }
}
