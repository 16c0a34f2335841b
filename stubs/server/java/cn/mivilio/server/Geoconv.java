package cn.mivilio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

/**
 * Baidu's coordinate conversion (GET http://api.map.baidu.com/geoconv/v1/), which GeoconvPresenter
 * calls on that fixed host with a plain OkHttp client. The stand-in is made the JVM's HTTP proxy
 * (http.proxyHost/http.proxyPort; loopback addresses stay direct by the JVM's default
 * http.nonProxyHosts), so requests for outside hosts arrive here in absolute form and none leaves
 * the machine: this answers the conversion and refuses every other outside URL.
 */
final class Geoconv {
    static final String HOST = "api.map.baidu.com";

    private Geoconv() {
    }

    /** Makes the stand-in the HTTP proxy of this JVM. */
    static void proxyAt(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** A request for an outside URL: the conversion on Baidu's host, a 404 for anything else. */
    static MockResponse answer(HttpUrl url) {
        if (url == null || !HOST.equals(url.host()) || !"/geoconv/v1/".equals(url.encodedPath())) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(convert(url).toString());
    }

    /** from=3 (GCJ-02, as AMap gives) to=5 (BD-09), coords "lng,lat;lng,lat"; Baidu's statuses for what it refuses. */
    private static JsonObject convert(HttpUrl url) {
        JsonObject reply = new JsonObject();
        String ak = url.queryParameter("ak"), coords = url.queryParameter("coords");
        if (ak == null || ak.isEmpty()) {
            return status(reply, 101, "AK参数不存在");
        }
        if (!"3".equals(url.queryParameter("from"))) {
            return status(reply, 21, "from非法");
        }
        if (!"5".equals(url.queryParameter("to"))) {
            return status(reply, 22, "to非法");
        }
        JsonArray result = new JsonArray();
        try {
            for (String point : coords.split(";")) {
                String[] lngLat = point.split(",");
                result.add(toBd09(Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1])));
            }
        } catch (RuntimeException e) {
            return status(reply, 24, "coords格式非法");
        }
        status(reply, 0, "");
        reply.add("result", result);
        return reply;
    }

    private static JsonObject status(JsonObject reply, int status, String message) {
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    /** The GCJ-02 → BD-09 conversion; x is the longitude, y the latitude. */
    static JsonObject toBd09(double lng, double lat) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        JsonObject point = new JsonObject();
        point.addProperty("x", z * Math.cos(theta) + 0.0065);
        point.addProperty("y", z * Math.sin(theta) + 0.006);
        return point;
    }
}
