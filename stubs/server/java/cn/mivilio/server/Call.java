package cn.mivilio.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.RecordedRequest;

/** One request to an endpoint: its JSON body (ApiParams), raw bytes and the logged-in account. */
final class Call {
    final RecordedRequest request;
    final byte[] bytes;
    /** The account of jy_utoken, or null. */
    final JsonObject user;
    private JsonObject body;

    Call(RecordedRequest request, JsonObject user) {
        this.request = request;
        this.bytes = request.getBody().readByteArray();
        this.user = user;
    }

    JsonObject body() {
        if (body == null) {
            JsonElement parsed = bytes.length == 0 ? null : new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }
        return body;
    }

    String str(String key) {
        JsonElement e = body().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A required text parameter. */
    String need(String key) {
        String value = str(key);
        if (value == null || value.isEmpty()) {
            throw new Fail("缺少参数" + key);
        }
        return value;
    }

    int integer(String key, int otherwise) {
        String value = str(key);
        return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
    }

    /** The "location" parameter, "lat,lng"; null if absent. */
    double[] loc() {
        return Data.latLng(str("location"));
    }
}
