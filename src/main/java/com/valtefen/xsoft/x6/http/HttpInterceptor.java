package com.valtefen.xsoft.x6.http;

import android.util.Log;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.MainApplication;
import com.android.common.util.NetworkUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.ConnectException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.BufferedSource;
import okio.Okio;

public class HttpInterceptor implements Interceptor {

    private static final String TAG = "HttpInterceptor";
    private static final String CACHE_CONTROL = "Cache-Control";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        
        Log.i(TAG, String.format("Sending request %s on %s%n%s", request.url().encodedPath(),
                chain.connection(), request.headers()));
        if (!NetworkUtils.isNetworkAvailable(MainApplication.getContext())) {
            // Thrown before proceed, so no request is sent; getErrorString in
            // OnHttpResponseListener turns this into a no-network message.
            throw new ConnectException();// 没网络
        }
        Response response = chain.proceed(request);// 这里获取了服务器端返回的结果
        Response.Builder responseBuilder = response.newBuilder()
                .removeHeader(CACHE_CONTROL)
                .header(CACHE_CONTROL, "public, max-age=60")
                .removeHeader("Pragma");

        String url = request.url().toString();

        if (url.contains("dynamic/get")) {
            // Boolean.valueOf is true only for "true", ignoring case; a missing header gives
            // false.
            boolean cached = Boolean.valueOf(request.headers().get("Cache"));// 用户是否需要主动提供缓存

            // 下面开始用主动方式缓存
            if (cached && response.isSuccessful()) {
                // Reading consumes the original body, so it is rebuilt below from the same bytes;
                // otherwise the caller would receive an exhausted body.
                byte[] bytes = response.body().source().readByteArray();
                ((MainApplication) MainApplication.getContext()).getCache().put(bytes, AppPreference.getInstance().getLoginUserId(), url);

                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes, 0, bytes.length);
                BufferedSource bufferedSource = Okio.buffer(Okio.source(inputStream));
                responseBuilder.body(new RealResponseBody(response.headers(),bufferedSource));
            }
        }

        Response duplicateResponse = responseBuilder.build();

        // Nanoseconds divided by 1e6 give milliseconds; for example, 12,500,000 ns is logged as
        // 12.5ms.
        long t2 = System.nanoTime();
        Log.i(TAG, String.format("Received response for %s in %.1fms%n" +
                "code:%d%n" +
                "%s",
                duplicateResponse.request().url(), (t2 - t1) / 1e6d,
                duplicateResponse.code(), duplicateResponse.headers()));

        return duplicateResponse;
    }

}
