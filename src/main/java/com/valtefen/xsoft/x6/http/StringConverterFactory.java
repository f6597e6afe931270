/*
 * Retrofit converter factory that handles only String. A String response body is read whole as
 * text, and a String request body is sent as text/plain in UTF-8. For any other type both methods
 * return null, which tells Retrofit to ask the next factory. Its place in the factory list
 * therefore decides whether it or a JSON converter handles a String.
 */
package com.valtefen.xsoft.x6.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A String body is sent and read as plain text; other types are left to the next converter.
 */
public class StringConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Compares against the exact class, so a generic or wrapping type such as List<String> is
        // left to other factories.
        if (type != String.class) {
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws IOException {
                // string() reads the whole body into memory and closes it.
                return value.string();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type != String.class) {
            return null;
        }
        return new Converter<String, RequestBody>() {
            @Override
            public RequestBody convert(String value) {
                // The text is encoded in UTF-8, the charset that MEDIA_TYPE states.
                return RequestBody.create(MEDIA_TYPE, value);
            }
        };
    }
}
