/*
 * Cookie jar that stores OkHttp cookies in AppPreference as JSON. It keeps one list per origin
 * (scheme, host and port), keyed by the MD5 of that origin URL. It can also copy the base URL's
 * cookies into the WebView cookie store.
 */
package com.valtefen.xsoft.x6.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.android.common.util.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;

public class OkHttpCookie implements CookieJar {

    private final static String TAG = "OkHttpCookie";
    
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Log.i(TAG, "saveFromResponse " + url + "\n" + (cookies != null ? cookies.size() : 0) + " cookies");
        // Each save merges into the stored list for the origin: a new cookie replaces the stored one
        // with the same name, domain and path, the others stay; a null or empty list leaves it
        // unchanged.
        if (cookies != null && !cookies.isEmpty()) {
            // 只按scheme、host、port保存
            url = new HttpUrl.Builder().scheme(url.scheme()).host(url.host()).port(url.port()).build();

            // New cookies come first; each stored cookie is appended only if no new cookie matches
            // it. Example: stored [a, b] plus new [a2] with a's name, domain and path gives [a2,
            // b].
            List<Cookie> merged = new ArrayList<>(cookies);
            for (Cookie old : getCookies(url)) {
                boolean replaced = false;
                for (Cookie cookie : cookies) {
                    // Duplicates within the new list itself are kept as given.
                    replaced |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain()) && cookie.path().equals(old.path());
                }
                if (!replaced) {
                    merged.add(old);
                }
            }
            AppPreference ap = AppPreference.getInstance();
            // The merged list overwrites the whole stored value for this origin.
            ap.setCookie(Util.md5Hex(url.toString()), NBSGsonInstrumentation.toJson(new Gson(), merged));
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Returns the full stored list for the request URL's origin.
        return getCookies(url);
    }

    public static List<Cookie> getCookies(HttpUrl url) {
        // Path, query and fragment are dropped, so every URL on an origin shares one key; this
        // must match the normalization in saveFromResponse.
        url = new HttpUrl.Builder().scheme(url.scheme()).host(url.host()).port(url.port()).build();
        
        AppPreference ap = AppPreference.getInstance();
        String cookies = ap.getCookie(Util.md5Hex(url.toString()));
        List<Cookie> list = JsonUtil.json2ArrayList(cookies, new TypeToken<ArrayList<Cookie>>(){});

        Log.i(TAG, "loadForRequest " + url + "\n" + (list != null ? list.size() : 0) + " cookies");
        // Never returns null; when nothing is stored or the parse gives null, an empty list is
        // returned.
        return list != null ? list : new ArrayList<Cookie>(0);
    }
    
    public static void syncWebViewCookies(Context context) {
        CookieSyncManager csm = CookieSyncManager.createInstance(context.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Every WebView cookie is removed first, so afterwards the store holds only the base URL's
        // cookies.
        cookieManager.removeAllCookie();//移除
        List<okhttp3.Cookie> cookies = getCookies(AppConstants.HttpConfig.BASE_HTTP_URL);
        String url = AppConstants.HttpConfig.BASE_HTTP_URL.toString();
        for (int i = 0, size = cookies.size() ; i < size ; i++ ) {
            Cookie cookie = cookies.get(i);
            // Only name=value is set, so domain, path and expiry attributes are not carried over
            // to the WebView.
            cookieManager.setCookie(url, TextUtils.concat(cookie.name(), "=", cookie.value()).toString());
        }
        csm.sync();
    }
}
