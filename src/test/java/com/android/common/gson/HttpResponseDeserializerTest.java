package com.android.common.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.common.entity.HttpResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A server answer {"status", "msg", "data"} read into HttpResponse, data as the type asked for.
 */
public class HttpResponseDeserializerTest {

    static class Item {
        @Expose
        String name;
    }

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(HttpResponse.class, new HttpResponseDeserializer()).create();

    private <T> HttpResponse<T> read(String json, Type type) {
        return gson.fromJson(json, type);
    }

    @Test
    public void successCarriesTypedData() {
        HttpResponse<List<Item>> response = read("{\"status\":1,\"msg\":\"ok\",\"data\":[{\"name\":\"张三\"}]}",
                new TypeToken<HttpResponse<List<Item>>>() {}.getType());
        assertEquals(1, response.getStatus());
        assertEquals("ok", response.getMsg());
        assertEquals("张三", response.getData().get(0).name);
    }

    @Test
    public void errorCodeKeepsStatusAndMessage() {
        HttpResponse<Item> response = read("{\"status\":0,\"msg\":\"密码错误\",\"data\":null}",
                new TypeToken<HttpResponse<Item>>() {}.getType());
        assertEquals(0, response.getStatus());
        assertEquals("密码错误", response.getMsg());
        assertNull(response.getData());
    }

    @Test
    public void emptyObjectsAndArraysReadAsNull() {
        Type type = new TypeToken<HttpResponse<List<Item>>>() {}.getType();
        HttpResponse<List<Item>> response = read("{\"status\":1,\"msg\":\"\",\"data\":[]}", type);
        assertEquals(1, response.getStatus());
        assertNull(response.getData());
        assertNull(read("{}", type));
    }
}
