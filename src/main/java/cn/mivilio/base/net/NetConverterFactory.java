/*
 * Retrofit converter factory that shares one Gson instance. Request bodies are serialized with
 * Gson against the declared parameter type and sent as UTF-8 JSON. Responses go to
 * NetResponseBodyConverter together with a Gson adapter for the declared return type. Both methods
 * return a converter for every type, and Retrofit uses the first factory that does, so factories
 * added after this one are never reached.
 */
package cn.mivilio.base.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 请求体以 JSON 发送；响应按 {code,msg,data} 解包，见 NetResponseBodyConverter
 */
public final class NetConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    private NetConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static NetConverterFactory create() {
        return new NetConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new NetResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Passing the declared type keeps generic information, so a List<Foo> is serialized as Foo
        // elements.
        return value -> RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
    }
}
