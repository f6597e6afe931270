/*
 * Converts a JSON response into an HttpResponse. It first rebuilds the tree with every empty
 * object or array replaced by JSON null, then fills each field the response class itself declares,
 * through reflection. Each field is read from the key named by its SerializedName annotation, or
 * by its Java name. Absent or null values are skipped, so those fields keep their defaults. The
 * data field is parsed as the first type argument of the requested type; the other fields use
 * their own generic types.
 */
package com.android.common.gson;

import android.util.Log;

import com.android.common.entity.HttpResponse;
import com.android.common.http.DateTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

/**
 * HttpResponseDeserializer
 *  1. 空对象 {} 与空数组 [] 按 null 处理，data 字段按泛型参数类型解析
 */
public class HttpResponseDeserializer implements JsonDeserializer<HttpResponse> {
    private static Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                                                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                                                .create();

    @Override
    public HttpResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Every empty object or array in the input becomes JSON null. So
        // {"code":0,"data":[]} leaves data unset, and a body of just {} returns null.
        json = emptyToNull(json);

        if (json.isJsonNull()) {
            return null;
        }

        HttpResponse response = new HttpResponse<>();

        JsonObject object = json.getAsJsonObject();
        // getDeclaredFields returns only fields declared on HttpResponse itself, so fields
        // inherited from a superclass are never filled.
        Field[] fields = response.getClass().getDeclaredFields();

        for (Field field : fields) {
            // Needed so private fields can be written with field.set.
            field.setAccessible(true);
            SerializedName sName = field.getAnnotation(SerializedName.class);
            String name = field.getName();
            JsonElement element = object.get(sName == null ? name : sName.value());
            // A missing key and an explicit null both leave the field at its default value.
            if (element == null || element.isJsonNull()) { continue; }
            try {
                // The test passes for any field name that is a suffix of "data", including "data"
                // itself.
                if ("data".endsWith(name)) {
                    // typeOfT must be parameterized: for HttpResponse<List<User>>, data is parsed
                    // as List<User>. A raw HttpResponse makes this cast throw, and the catch below
                    // leaves data unset.
                    Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                    field.set(response, context.deserialize(element, itemType));
                } else if (!"CREATOR".equals(name)) {
                    field.set(response, context.deserialize(element, field.getGenericType()));
                }
            } catch (Exception e) {
                // A failure only skips this field; the remaining fields are still read and the
                // partly filled response is returned.
                Log.w("HttpResponseDeserialize", "解析错误", e);
                e.printStackTrace();
            }
        }

        return response;
    }

    /**
     * Returns a new tree rather than changing the input. For example, {"a":{},"b":[1,[]]} becomes
     * {"a":null,"b":[1,null]}. A parent that is not empty in the input stays an object, so
     * {"a":{}} yields {"a":null} and not null.
     */
    private static JsonElement emptyToNull(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject source = element.getAsJsonObject();
            if (source.entrySet().isEmpty()) { return JsonNull.INSTANCE; }
            JsonObject result = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
                result.add(entry.getKey(), emptyToNull(entry.getValue()));
            }
            return result;
        }
        if (element.isJsonArray()) {
            JsonArray source = element.getAsJsonArray();
            if (source.size() == 0) { return JsonNull.INSTANCE; }
            JsonArray result = new JsonArray();
            for (JsonElement item : source) {
                result.add(emptyToNull(item));
            }
            return result;
        }
        // Primitives and JSON null are returned unchanged.
        return element;
    }
}
