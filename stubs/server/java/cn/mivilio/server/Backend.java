package cn.mivilio.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in of the app's backend, for the tests and the start: a MockWebServer on a loopback port
 * answering the app's endpoints from the in-memory state of {@link Data} (loaded from
 * backend.json), each reply in the {code,msg,data} envelope. One per JVM: call start() once and
 * save url() with LoginInfoHolder.saveBaseUrl before ApiClient is first used.
 */
public final class Backend {
    /** The app's Code values. */
    public static final int SUCCESS = 0, UN_LOGIN_OR_TOKEN_BROKEN = 401;
    /** Other refusals; the app shows their msg. */
    public static final int FAIL = 1, BAD_SIGNATURE = 403;

    static final Gson GSON = new Gson();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static MockWebServer server;
    private static Data data;

    /** Answers one endpoint; returns the reply's data or throws {@link Fail}. */
    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    private Backend() {
    }

    /** Starts the stand-in once per JVM and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return Backend.dispatch(request);
                }
            });
            try {
                server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Geoconv.proxyAt(server.getPort());
            data = new Data(url());
            Opendata.routes();
            Accounts.routes();
            Index.routes();
            Shops.routes();
            Wallets.routes();
            Orders.routes();
            Addresses.routes();
            OneKey.routes();
            Search.routes();
            Videos.routes();
            Social.routes();
            Cards.routes();
            OrderHistory.routes();
            Comments.routes();
            Freemeals.routes();
            Puzzle.routes();
        }
        return url();
    }

    public static String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The state the endpoints read and change. */
    public static Data data() {
        return data;
    }

    /** The last SMS code sent to a phone, as the phone would show it; null if none. */
    public static String lastSms(String mobile) {
        return data.lastSms(mobile);
    }

    /** For tests: registers an account of a new phone number and returns it. */
    public static synchronized JsonObject newAccount() {
        String mobile;
        do {
            mobile = "139" + Data.randomDigits(8);
        } while (data.accountByMobile(mobile) != null);
        return data.register(mobile, 0);
    }

    /** For tests: a new token of an account, as its login would give. */
    public static synchronized String tokenOf(JsonObject account) {
        return data.login(account);
    }

    /** Adds an endpoint; login: the path needs a valid jy_utoken. */
    static void post(String path, boolean login, Handler handler) {
        ROUTES.put(path, new Route(login, handler));
    }

    private static synchronized MockResponse dispatch(RecordedRequest request) {
        String target = request.getRequestLine().split(" ")[1];
        if (!target.startsWith("/")) {
            return Geoconv.answer(HttpUrl.parse(target));
        }
        String path = request.getRequestUrl().encodedPath().substring(1);
        if ("GET".equals(request.getMethod())) {
            return Puzzle.PATH.equals(path) ? Puzzle.socket() : file(path);
        }
        if ("HEAD".equals(request.getMethod())) {
            MockResponse file = file(path);
            long length = file.getBody() == null ? 0 : file.getBody().size();
            return file.setBody(new Buffer()).setHeader("Content-Length", length);
        }
        Route route = ROUTES.get(path);
        if (route == null) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject envelope = new JsonObject();
        try {
            if (!signed(request)) {
                throw new Fail(BAD_SIGNATURE, "签名错误");
            }
            JsonObject user = data.accountOf(request.getHeader("jy_utoken"));
            if (route.login && user == null) {
                throw new Fail(UN_LOGIN_OR_TOKEN_BROKEN, "登录已失效，请重新登录");
            }
            Object out = route.handler.handle(new Call(request, user));
            envelope.addProperty("code", SUCCESS);
            envelope.addProperty("msg", "成功");
            envelope.add("data", GSON.toJsonTree(out));
        } catch (Fail fail) {
            envelope.addProperty("code", fail.code);
            envelope.addProperty("msg", fail.getMessage());
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(envelope.toString());
    }

    /** jy_signature must be the MD5 of nonce&timestamp&secret&signtype. */
    private static boolean signed(RecordedRequest request) {
        String key = request.getHeader("jy_nonce") + "&" + request.getHeader("jy_timestamp")
                + "&YOUR_SIGN_SECRET&" + request.getHeader("jy_signtype");
        return "MD5".equals(request.getHeader("jy_signtype")) && md5(key).equals(request.getHeader("jy_signature"));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Uploaded files under media/, placeholder pictures under img/; an @style suffix is ignored. */
    private static MockResponse file(String path) {
        int at = path.indexOf('@');
        if (at >= 0) {
            path = path.substring(0, at);
        }
        byte[] bytes = data.media(path);
        if (bytes == null && path.startsWith("img/")) {
            bytes = placeholder(path);
        }
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", path.startsWith("img/") ? "image/png" : "application/octet-stream")
                .setBody(new Buffer().write(bytes));
    }

    /** A 64x64 PNG of one colour taken from the name. */
    private static byte[] placeholder(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), name.hashCode() | 0x808080);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
