/*
 * Turns a Retrofit response body into T by reading it with Gson as a code/msg/data envelope.
 * convert reads the body into a string for handleNetResult, which unwraps data through the adapter
 * when the code is SUCCESS and throws for other codes.
 */
package cn.mivilio.base.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class NetResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  NetResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    try {
      // Closing in finally frees the body even when parsing throws.
      return handleNetResult(value.string());
    } finally {
      value.close();
    }
  }

  /**
   * data is parsed here as a loose Object and is only checked for null.
   */
  public static class NetResult {
    public int code;
    public String msg;
    public Object data;

    public NetResult() {
    }
  }

  private T handleNetResult(String response) throws IOException {
    JsonReader jsonReader;
    NetResult netResult;
    try {
      // 解析成NetResult
      netResult = gson.fromJson(response, NetResult.class);
    } catch (JsonSyntaxException e) {
      String message = e.getMessage();
      // A top-level JSON string is returned as the raw response text, cast unchecked to T.
      if (message.contains("Expected BEGIN_OBJECT but was STRING")) {
        return (T) response;
      } else {
        throw e;
      }
    }
    try {
      // 如果请求成功，则返回对应的数据数据
      if (netResult.code == (Code.SUCCESS.getValue())) {
        if (netResult.data == null) {
          // Null data becomes NullEntity, which Gson writes as {}, so the adapter reads an empty
          // object.
          netResult.data = new NullEntity();
        }
        // data is taken again from the response as a JSON tree, so numbers keep their exact text,
        // then serialized and read with the adapter for T.
        jsonReader = gson.newJsonReader(new InputStreamReader(new ByteArrayInputStream
            (gson.toJson(netResult.data instanceof NullEntity ? netResult.data
                : gson.fromJson(response, JsonObject.class).get("data")).getBytes())));
        return adapter.read(jsonReader);
      }
      // 服务器令牌过期错误
      else if (netResult.code == Code.UN_LOGIN_OR_TOKEN_BROKEN.getValue()) {
        // The token code and every other failing code both carry the server's msg.
        throw new TokenExpireExceptioin(netResult.msg, netResult.code);
      }
      // 其他错误
      else {
        throw new ApiException(netResult.msg, netResult.code);
      }
    } catch (IOException e) {
      throw e;
    }
  }
}
