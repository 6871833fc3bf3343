/*
 * Serialises and parses JSON through a Gson kept in a concurrent map. getGson returns the entry
 * under delegateGson when one is present. Otherwise it returns a default, created on first use,
 * that writes null fields and leaves HTML characters unescaped. Overloads that take a Gson let
 * callers supply their own configuration.
 */
package com.valterio.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GsonUtils {

    /**
     * 用于缓存 Gson 实例
     */
    private static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();

    private static Gson createDefaultGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        builder.disableHtmlEscaping();
        return builder.create();
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return fromJson(getGson(), json, cls);
    }


    public static Gson getGson() {
        Gson result = gsonCache.get("delegateGson");
        if (null != result) {
            return result;
        }

        // Two threads can both find no default and each create one; the later put replaces the
        // earlier. Both instances are configured the same way.
        Gson gson = gsonCache.get("defaultGson");

        if (null == gson) {
            gson = createDefaultGson();
            gsonCache.put("defaultGson", gson);
        }

        return gson;
    }

    public static String toJson(Gson gson, Object object) {

        return gson.toJson(object);
    }

    public static String toJson(Object object) {
        return toJson(getGson(), object);
    }


}
