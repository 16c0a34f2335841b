/*
 * Keeps one shared Gson instance; the static toJson and fromJson helpers fetch it through
 * getInstance and pass their arguments straight to it.
 */
package cn.mivilio.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {

    private Gson mGson = new Gson();

    private GsonUtil(){}

    public static GsonUtil getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder on the first getInstance call, so the instance is created
     * lazily and thread-safely without locking.
     */
    private static class SingletonHolder{
        private static final GsonUtil INSTANCE = new GsonUtil();
    }

    public Gson getGson(){
        return mGson;
    }

    public static String toJson(Object object){
        return getInstance().getGson().toJson(object);
    }

    public static <T> T fromJson(String json,Class<T> clazz){
        return getInstance().getGson().fromJson(json,clazz);
    }

    public static <T> T fromJson(String json, Type type){
        return getInstance().getGson().fromJson(json,type);
    }

}
