package com.android.common.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON text to beans and back with one plain Gson. Text that is empty or doesn't parse gives null.
 */
public class JsonUtil {

    private static final String TAG = "JsonUtil";

    private static final Gson GSON = new Gson();

    public static String bean2Json(Object bean) {
        return GSON.toJson(bean);
    }

    public static String list2Json(List<?> list) {
        return GSON.toJson(list);
    }

    public static String map2Json(Map<?, ?> map) {
        return GSON.toJson(map);
    }

    public static <T> T json2Bean(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            Log.w(TAG, json, e);
            return null;
        }
    }

    public static <T> T json2Bean(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            Log.w(TAG, json, e);
            return null;
        }
    }

    public static <T> T json2Bean(Reader reader, Type type) {
        try {
            return GSON.fromJson(reader, type);
        } catch (JsonParseException e) {
            Log.w(TAG, "", e);
            return null;
        }
    }

    public static <T> ArrayList<T> json2ArrayList(String json, TypeToken<ArrayList<T>> typeToken) {
        return json2Bean(json, typeToken.getType());
    }

    public static ArrayList<String> json2List(String json) {
        return json2Bean(json, new TypeToken<ArrayList<String>>() {}.getType());
    }
}
