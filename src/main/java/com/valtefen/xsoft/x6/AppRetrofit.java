/*
 * Builds Retrofit-backed HttpServiceApi instances and keeps them in a static map keyed by the hash
 * code of the base URL string, so a repeated URL reuses the first service. Each new instance uses
 * the shared client from AppConstants.HttpConfig and the global RETROFIT_HTTP_URL. It uses RxJava
 * call adapters, and its Gson only reads and writes fields marked @Expose.
 */
package com.valtefen.xsoft.x6;

import androidx.collection.ArrayMap;

import com.valtefen.xsoft.x6.http.NullOnEmptyConverterFactory;
import com.valtefen.xsoft.x6.http.StringConverterFactory;
import com.android.common.http.DateTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppRetrofit {
    /**
     * Shared by all AppRetrofit objects and keyed by baseUrl.hashCode(). The initial capacity of 2
     * covers the default URL and one configured URL.
     */
    private static ArrayMap<Integer, HttpServiceApi> apis = new ArrayMap<>(2);
    private HttpServiceApi httpServiceApi;

    public AppRetrofit() {
        this("https://oa.example/");
    }

    public AppRetrofit(String baseUrl) {
        // On a cache hit, the early return skips building a new Retrofit instance entirely.
        httpServiceApi = apis.get(baseUrl.hashCode());
        if (httpServiceApi != null) {
            return;
        }

        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .create();
        // The Retrofit base comes from AppConstants.HttpConfig.RETROFIT_HTTP_URL, while baseUrl
        // only serves as the cache key. Converter factories are tried in the order they are added.
        // The Gson factory claims every type, so it stays last, after the string and null-on-empty
        // converters.
        Retrofit retrofit = new Retrofit.Builder()
                .client(AppConstants.HttpConfig.OK_HTTP_CLIENT)
                .baseUrl(AppConstants.HttpConfig.RETROFIT_HTTP_URL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        httpServiceApi = retrofit.create(HttpServiceApi.class);
        apis.put(baseUrl.hashCode(), httpServiceApi);
    }

    HttpServiceApi getHttpServiceApi() {
        return httpServiceApi;
    }
}
