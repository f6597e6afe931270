/*
 * Gson serializer that writes any CharSequence as a JSON string produced by
 * BaseDynamic.toContentString, matching the spanned content that DynamicTypeAdapter puts into
 * dynamics.
 */
package com.valtefen.xsoft.x6.features.dynamic;

import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DynamicContentTypAdapter implements JsonSerializer<CharSequence> {

    @Override
    public JsonElement serialize(CharSequence src, Type typeOfSrc,
        JsonSerializationContext context) {
        return new JsonPrimitive(BaseDynamic.toContentString(src));
    }
}
