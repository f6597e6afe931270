/*
 * Gson deserializer for BaseDynamic subclasses. It builds the requested class reflectively and
 * fills every declared field of each class up the hierarchy from the JSON object. It then replaces
 * content with styled text from DynamicContentInputFilter. A failure to build the instance returns
 * null instead of throwing, while a bad field is logged and skipped.
 */
package com.valtefen.xsoft.x6.features.dynamic;

import android.util.Log;

import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DynamicTypeAdapter implements JsonDeserializer {
    private static final String TAG = DynamicTypeAdapter.class.getSimpleName();

    public DynamicTypeAdapter() {
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json.isJsonNull()) return null;
        try {
            // typeOfT must be a plain Class with a no-argument constructor whose instances are
            // BaseDynamic. A parameterized Type fails the cast, is caught and yields null.
            Object object = ((Class<?>)typeOfT).newInstance();
            return deserialize(json, context, (BaseDynamic) object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private BaseDynamic deserialize(JsonElement json, JsonDeserializationContext context,
                              BaseDynamic dynamic) {
        JsonObject object = json.getAsJsonObject();
        // Walks from the concrete class upward and stops before Object, so inherited fields are
        // filled as well.
        for(Class<?> clazz = dynamic.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            Field[] fields = clazz.getDeclaredFields();
            for(Field field : fields) {
                field.setAccessible(true);
                SerializedName sName = field.getAnnotation(SerializedName.class);
                String fieldName = field.getName();
                JsonElement element = null;
                // Lookup order: the SerializedName value, then the first present alternate, which
                // also becomes fieldName for the checks below. Unannotated fields use their Java
                // name.
                if(sName != null) {
                    if(!object.has(sName.value())) {
                        String[] alternates = sName.alternate();
                        for(String alternate : alternates) {
                            if(object.has(alternate)) {
                                fieldName = alternate;
                                element = object.get(alternate);
                                break;
                            }
                        }
                    }else {
                        element = object.get(sName.value());
                    }
                } else {
                    element = object.get(fieldName);
                }
                if(element != null && !element.isJsonNull()) {
                    try {
                        // Content is forced to a String so the formatting step can later swap it
                        // for spanned text.
                        if("content".equals(fieldName)) {
                            field.set(dynamic, context.deserialize(element, String.class));
                        } else if("original".endsWith(fieldName)) {
                            Type itemType = ((ParameterizedType) dynamic.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                            field.set(dynamic, context.deserialize(element, itemType));
                        }
                        else if(!"CREATOR".equals(fieldName)) {
                            field.set(dynamic, context.deserialize(element, field.getGenericType()));
                        }
                    } catch (Exception e) {
                        // A failing field keeps its default value, and the loop goes on with the
                        // other fields.
                        Log.e(TAG, "数据解析异常" + field.toString() + " " + element.toString(), e);
                    }
                }
            }
        }
        //格式化处理动态
        CharSequence tripContent = DynamicContentInputFilter.getFormatDynamicContent(MainApplication.getContext(), dynamic);
        dynamic.setContent(tripContent);
        return dynamic;
    }
}
