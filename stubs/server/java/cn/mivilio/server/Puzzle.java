package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * The shops' puzzle game: a plain game server on the websocket {@link #PATH} and its endpoints.
 * Each room (puzzle.json) plays a game every "every" minutes: at the start, with at least minNum
 * players in the room, the game starts (else it is cancelled) and ends when every player has
 * saved a solved puzzle or the level's time is up; the fastest player wins an award and picks one
 * of the room's free-meal dishes, which becomes a voucher (a puzzle prize). Frames are
 * {code, action, data}; players enter with action 1 {roomId, userId, location}.
 */
public final class Puzzle {
    static final String PATH = "game/puzzle";
    static final int ENTER_ROOM = 1, EXIT_ROOM = 2, GAME_END = 3, GAME_CANCEL = 4, GAME_RESULT = 5, GAME_START = 6;
    static final int WAITING = 0, PLAYING = 1, ENDED = 2;

    private static final List<Room> ROOMS = new ArrayList<>();
    private static final List<JsonObject> AWARDS = new ArrayList<>();

    /** A room of puzzle.json, its sockets (by player) and its current or last game. */
    private static final class Room {
        final JsonObject data;
        final Map<WebSocket, JsonObject> sockets = new LinkedHashMap<>();
        final List<JsonObject> players = new ArrayList<>();
        /** Milliseconds each player (by id) took, in the order they finished. */
        final Map<Integer, Long> results = new LinkedHashMap<>();
        int state = WAITING;
        long nextStart, gameStart;

        Room(JsonObject data) {
            this.data = data;
            nextStart = slotAfter(System.currentTimeMillis());
        }

        int id() {
            return data.get("id").getAsInt();
        }

        /** The start of the first game slot after a time. */
        long slotAfter(long time) {
            long every = data.get("every").getAsLong() * 60_000;
            return (time / every + 1) * every;
        }

        long duration() {
            return data.getAsJsonObject("gameLevel").get("duration").getAsLong() * 60_000;
        }

        List<JsonObject> users() {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject account : sockets.values()) {
                if (!users.contains(account)) {
                    users.add(account);
                }
            }
            return users;
        }

        /** The room as the app reads it (GameRoomEntity). */
        JsonObject entity() {
            JsonObject room = new JsonObject();
            room.addProperty("id", id());
            room.addProperty("gameState", state);
            room.add("minNum", data.get("minNum"));
            room.add("maxNum", data.get("maxNum"));
            room.addProperty("nextStartDate", Freemeals.format(nextStart));
            JsonArray users = new JsonArray();
            for (JsonObject account : users()) {
                users.add(Data.user(account));
            }
            room.add("users", users);
            room.add("gameLevel", data.get("gameLevel"));
            return room;
        }
    }

    private Puzzle() {
    }

    static void routes() {
        for (JsonObject room : Data.list(Backend.data().read("/puzzle.json"), "rooms")) {
            ROOMS.add(new Room(room));
        }
        Backend.post("v2/user/game/puzzle/getGameLevelRoom", true, call -> roomOfShop(Shops.shop(call)).entity());
        Backend.post("v2/user/game/puzzle/saveUserGameRecord", true, Puzzle::save);
        Backend.post("v2/user/game/puzzle/getUserGameRecordList", true, Puzzle::ranking);
        Backend.post("v2/user/game/puzzle/selectFreeMealProduct", true, Puzzle::select);
        Backend.post("v2/user/game/puzzle/getShopPuzzleFreemealJoinRecordList", true, Puzzle::prizes);
        ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "puzzle game clock");
            thread.setDaemon(true);
            return thread;
        });
        clock.scheduleWithFixedDelay(Puzzle::tick, 200, 200, TimeUnit.MILLISECONDS);
    }

    /** For tests: the next game of a shop's room starts this many milliseconds from now. */
    public static void startIn(int shopId, long millis) {
        synchronized (Backend.class) {
            roomOfShop(Backend.data().shop(shopId)).nextStart = System.currentTimeMillis() + millis;
        }
    }

    /** For tests: a dish an account won in a shop's puzzle game, as choosing it from the award gives. */
    public static void prize(JsonObject account, int shopId, int productId) {
        synchronized (Backend.class) {
            Freemeals.prize(account, roomOfShop(Backend.data().shop(shopId)).data.get("freemealId").getAsInt(), productId);
        }
    }

    private static Room roomOfShop(JsonObject shop) {
        for (Room room : ROOMS) {
            if (room.data.get("shopId").getAsInt() == shop.get("id").getAsInt()) {
                return room;
            }
        }
        throw new Fail("该商家暂无拼图游戏");
    }

    private static Room room(int id) {
        for (Room room : ROOMS) {
            if (room.id() == id) {
                return room;
            }
        }
        throw new Fail("房间不存在");
    }

    // ---- the game server

    /** The answer to the websocket upgrade of PATH. */
    static MockResponse socket() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                synchronized (Backend.class) {
                    receive(socket, new JsonParser().parse(text).getAsJsonObject());
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
                leave(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                leave(socket);
            }
        });
    }

    /** Action 1 puts the socket's player in a room; pings (action -1) need no answer. */
    private static void receive(WebSocket socket, JsonObject frame) {
        if (frame.get("action").getAsInt() != ENTER_ROOM) {
            return;
        }
        JsonObject account = Backend.data().account(frame.get("userId").getAsInt());
        Room room;
        try {
            room = room(frame.get("roomId").getAsInt());
        } catch (Fail fail) {
            socket.send(refusal(fail.getMessage()));
            return;
        }
        if (account == null || !room.users().contains(account) && room.users().size() >= room.data.get("maxNum").getAsInt()) {
            socket.send(refusal(account == null ? "用户不存在" : "房间已满"));
            return;
        }
        for (Room other : ROOMS) {
            other.sockets.remove(socket);
        }
        room.sockets.put(socket, account);
        broadcast(room, ENTER_ROOM, room.entity());
    }

    private static String refusal(String msg) {
        JsonObject frame = new JsonObject();
        frame.addProperty("code", Backend.FAIL);
        frame.addProperty("msg", msg);
        return frame.toString();
    }

    private static void leave(WebSocket socket) {
        synchronized (Backend.class) {
            for (Room room : ROOMS) {
                if (room.sockets.remove(socket) != null) {
                    broadcast(room, EXIT_ROOM, room.entity());
                }
            }
        }
    }

    private static void broadcast(Room room, int action, JsonElement data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("code", Backend.SUCCESS);
        frame.addProperty("action", action);
        frame.add("data", data);
        for (WebSocket socket : new ArrayList<>(room.sockets.keySet())) {
            socket.send(frame.toString());
        }
    }

    /** Starts, cancels and ends the rooms' games as their times come. */
    private static void tick() {
        synchronized (Backend.class) {
            long now = System.currentTimeMillis();
            for (Room room : ROOMS) {
                if (room.state == PLAYING && now >= room.gameStart + room.duration()) {
                    end(room);
                } else if (room.state != PLAYING && now >= room.nextStart) {
                    List<JsonObject> users = room.users();
                    if (users.size() >= room.data.get("minNum").getAsInt()) {
                        room.state = PLAYING;
                        room.gameStart = now;
                        room.players.clear();
                        room.players.addAll(users);
                        room.results.clear();
                        room.nextStart = room.slotAfter(now + room.duration());
                        broadcast(room, GAME_START, room.entity());
                    } else {
                        room.state = WAITING;
                        room.nextStart = room.slotAfter(now);
                        broadcast(room, GAME_CANCEL, room.entity());
                    }
                }
            }
        }
    }

    /** Ends a game; the fastest player wins an award of the room's free-meal dishes. */
    private static void end(Room room) {
        room.state = ENDED;
        broadcast(room, GAME_END, room.entity());
        if (room.results.isEmpty()) {
            return;
        }
        Map.Entry<Integer, Long> best = null;
        for (Map.Entry<Integer, Long> result : room.results.entrySet()) {
            if (best == null || result.getValue() < best.getValue()) {
                best = result;
            }
        }
        JsonObject award = new JsonObject();
        award.addProperty("id", AWARDS.size() + 1);
        award.addProperty("userId", best.getKey());
        award.addProperty("duration", best.getValue());
        JsonArray products = new JsonArray();
        for (JsonElement id : Freemeals.freemeal(room.data.get("freemealId").getAsInt()).getAsJsonArray("products")) {
            products.add(Backend.data().product(id.getAsInt()));
        }
        award.add("productList", products);
        award.addProperty("roomId", room.id());
        AWARDS.add(award);
        broadcast(room, GAME_RESULT, award);
    }

    // ---- endpoints

    /** Saves the caller's time of the game being played; the game ends once every player has one. */
    private static Object save(Call call) {
        Room room = room(call.integer("roomId", 0));
        if (room.state != PLAYING || !room.players.contains(call.user)) {
            throw new Fail("您不在进行中的游戏里");
        }
        room.results.putIfAbsent(Freemeals.id(call.user), System.currentTimeMillis() - room.gameStart);
        if (room.results.size() == room.players.size()) {
            end(room);
        }
        return null;
    }

    /** The times of the room's current or last game, fastest first. */
    private static Object ranking(Call call) {
        List<Map.Entry<Integer, Long>> results = new ArrayList<>(room(call.integer("roomId", 0)).results.entrySet());
        results.sort(Comparator.comparingLong(Map.Entry::getValue));
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Long> result : results) {
            JsonObject record = new JsonObject();
            record.addProperty("duration", result.getValue());
            record.add("user", Data.user(Backend.data().account(result.getKey())));
            list.add(record);
        }
        return list;
    }

    /** The winner picks one dish of the award; it becomes a voucher of the room's shop. */
    private static Object select(Call call) {
        int id = call.integer("gameAwardId", 0), productId = call.integer("productId", 0);
        JsonObject award = id > 0 && id <= AWARDS.size() ? AWARDS.get(id - 1) : null;
        if (award == null || award.get("userId").getAsInt() != Freemeals.id(call.user)) {
            throw new Fail("奖励不存在");
        }
        if (award.has("productId")) {
            throw new Fail("奖励已领取");
        }
        boolean offered = false;
        for (JsonElement product : award.getAsJsonArray("productList")) {
            offered |= product.getAsJsonObject().get("id").getAsInt() == productId;
        }
        if (!offered) {
            throw new Fail("请选择奖励中的菜品");
        }
        award.addProperty("productId", productId);
        Freemeals.prize(call.user, room(award.get("roomId").getAsInt()).data.get("freemealId").getAsInt(), productId);
        return null;
    }

    /** The caller's puzzle prizes, by shop. */
    private static Object prizes(Call call) {
        Map<Integer, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject record : Freemeals.recordsOf(call.user)) {
            if (!Freemeals.PUZZLE.equals(Freemeals.source(record))) {
                continue;
            }
            int shopId = record.get("shopId").getAsInt();
            if (!shops.containsKey(shopId)) {
                JsonObject shop = Backend.data().shop(shopId), group = new JsonObject();
                group.addProperty("shopId", shopId);
                group.add("shopName", shop.get("name"));
                group.add("logoUrl", shop.get("logoUrl"));
                group.add("freemealJoinRecordList", new JsonArray());
                shops.put(shopId, group);
            }
            shops.get(shopId).getAsJsonArray("freemealJoinRecordList").add(Freemeals.joinRecord(record));
        }
        return new ArrayList<>(shops.values());
    }
}
