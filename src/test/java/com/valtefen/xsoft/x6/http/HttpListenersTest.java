/*
 * Robolectric tests that pass real HTTP replies through the app's response listeners and record,
 * in the heard list, what reaches onResponse and onErrorResponse, in call order. setUp points the
 * saved base URL at a local test server and runs initHttp. Two tests point the Retrofit factory at
 * a bare JDK HttpServer on loopback instead, to get replies the test server does not give. The
 * cookie test uses OkHttpCookie directly, with no requests.
 */
package com.valtefen.xsoft.x6.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.android.common.entity.HttpResponse;
import com.sun.net.httpserver.HttpServer;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.HttpServiceApi;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.main.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import retrofit2.Call;
import server.StandInServer;

/**
 * The server's answers as the app's own listeners hand them to the screens: an error status with
 * the server's message, HTTP 401 logging the user out, an empty body as success with no data; and
 * the cookies the app's cookie jar keeps from them.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpListenersTest {
    private StandInServer server;
    /**
     * onResponse adds two entries (data, msg) and onErrorResponse adds three (error, isLogin,
     * status), so the length and contents show which path ran.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T> OnHttpResponseListener<T> callListener() {
        return new OnHttpResponseListener<T>() {
            @Override
            public void onResponse(T data, String msg) {
                heard.addAll(Arrays.asList(data, msg));
            }

            @Override
            public void onErrorResponse(String error, boolean isLogin, int status) {
                heard.addAll(Arrays.asList(error, isLogin, status));
            }
        };
    }

    /**
     * Runs the call synchronously on the test thread and hands the Retrofit response to the
     * listener's onResponse(call, response), which must route it to one of the two callbacks.
     */
    private <T> void answer(Call<HttpResponse<T>> call) throws IOException {
        this.<T>callListener().onResponse(call, call.execute());
    }

    @Test
    public void errorStatusCarriesTheServersMessage() throws Exception {
        Map<String, Object> login = new HashMap<>();
        login.put("phone", "13800000001");
        login.put("pwd", "123456");
        // Logs in first and blocks on the first emitted reply, so the next call runs after the
        // login has completed.
        AppRetrofitFactory.getApiService().login(login).toBlocking().first();

        answer(AppRetrofitFactory.getApiService().setBusiness(Collections.singletonMap("bussinessid", 99)));
        // Business 99 is refused: the server's message arrives with isLogin false and status 0.
        assertEquals(Arrays.asList("您不是该企业的员工", false, 0), heard);
    }

    @Test
    public void unauthorizedLogsTheUserOut() throws Exception {
        // Marks a user as logged in only locally, so the server answers the department request
        // with 401.
        User user = new User();
        user.setUid(101);
        MainApplication.initLoginUser(user);
        AppPreference.getInstance().setLoginState(true);

        answer(AppRetrofitFactory.getApiService().getDepartment());
        assertEquals(Arrays.asList("未登录", true, 401), heard);
        // A 401 also clears the login flag and starts SplashActivity from the application context.
        assertFalse(AppPreference.getInstance().isLogin());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The stand-in always answers with a body; a server that answers nothing is a bare one here. */
    @Test
    public void emptyBodyIsSuccessWithNoData() throws Exception {
        HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bare.createContext("/", exchange -> {
            // A length of -1 sends headers with no response body at all.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        bare.start();
        try {
            AppRetrofitFactory.init("http://127.0.0.1:" + bare.getAddress().getPort() + "/");
            HttpServiceApi api = AppRetrofitFactory.getApiService();
            answer(api.getDepartment());
            api.openProtection().subscribe(new OnRxHttpResponseListener<Object>() {
                @Override
                public void onResponse(Object data, String msg) {
                    heard.addAll(Arrays.asList(data, msg));
                }

                @Override
                public void onErrorResponse(String error, boolean isLogin, int status) {
                    heard.add(error);
                }
            });
            // Four nulls mean both the Retrofit listener and the Rx listener took the success
            // path, each with null data and a null message.
            assertEquals(Arrays.asList(null, null, null, null), heard);
        } finally {
            bare.stop(0);
        }
    }

    @Test
    public void createdIsSuccessWithTheServersData() throws Exception {
        HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bare.createContext("/", exchange -> {
            // A 201 carrying status 1 counts as success. The data is null because the body has no
            // data field, and the message comes from the server.
            byte[] body = "{\"status\":1,\"msg\":\"已创建\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        bare.start();
        try {
            AppRetrofitFactory.init("http://127.0.0.1:" + bare.getAddress().getPort() + "/");
            answer(AppRetrofitFactory.getApiService().getDepartment());
            assertEquals(Arrays.asList(null, "已创建"), heard);
        } finally {
            bare.stop(0);
        }
    }

    /** A later response's cookie joins the login's session cookie; one of the same name replaces it. */
    @Test
    public void laterCookiesMergeWithTheSessionCookie() {
        HttpUrl url = HttpUrl.parse(server.baseUrl() + "api/um/login");
        OkHttpCookie jar = new OkHttpCookie();
        // Stores SESSION and lang from the login reply, then a new lang from a reply on another
        // path. Loading for the login URL gives the replaced lang first, then SESSION.
        jar.saveFromResponse(url, Arrays.asList(Cookie.parse(url, "SESSION=s1"), Cookie.parse(url, "lang=en")));
        jar.saveFromResponse(HttpUrl.parse(server.baseUrl() + "api/msg/contracts"), Collections.singletonList(Cookie.parse(url, "lang=zh")));
        List<String> sent = new ArrayList<>();
        for (Cookie cookie : jar.loadForRequest(url)) sent.add(cookie.name() + "=" + cookie.value());
        assertEquals(Arrays.asList("lang=zh", "SESSION=s1"), sent);
    }

    @Test
    public void apiErrorFromRxIsHeardOnce() {
        new OnRxHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                heard.addAll(Arrays.asList(data, msg));
            }

            @Override
            public void onErrorResponse(String error, boolean isLogin, int status) {
                heard.addAll(Arrays.asList(error, isLogin, status));
            }
        }.onError(new RxHttpException(new HttpResponse<>(0, "您不是该企业的员工", null)));
        assertEquals(Arrays.asList("您不是该企业的员工", false, 0), heard);
    }
}
