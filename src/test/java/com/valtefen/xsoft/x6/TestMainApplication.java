package com.valtefen.xsoft.x6;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.adapter.LoadMoreAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.db.AppDaoManager;
import com.valtefen.xsoft.x6.db.UserDaoManager;

import com.hyphenate.chat.EMClient;

import org.robolectric.TestLifecycleApplication;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application Robolectric starts in place of MainApplication (its "Test" name), with what a
 * device gives every app and Robolectric leaves unset: a native library folder, where Fresco's
 * library loader looks, and the device's ANDROID_ID. Each test starts the app as a new process
 * would: the singletons holding the last test's preference files and databases are dropped, as are
 * the chat client's listeners and the FileProvider's roots, which name the last test's folders.
 * Calls to the server still under way when a test ends are cancelled and their answers posted
 * then, so that none lands in the next test.
 */
public class TestMainApplication extends MainApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        AppDaoManager.close();
        UserDaoManager.close();
        try {
            for (Class<?> type : new Class<?>[]{AppPreference.class, CommonPreference.class, UserPreference.class}) {
                java.lang.reflect.Field instance = type.getDeclaredField("m" + type.getSimpleName());
                instance.setAccessible(true);
                instance.set(null, null);
            }
            // The chat client outlives the test's app: the listeners the last app gave it go.
            for (Object chat : new Object[]{EMClient.getInstance(), EMClient.getInstance().chatManager(), EMClient.getInstance().groupManager()}) {
                for (java.lang.reflect.Field field : chat.getClass().getDeclaredFields()) {
                    if (field.getName().endsWith("isteners")) {
                        field.setAccessible(true);
                        ((java.util.List<?>) field.get(chat)).clear();
                    }
                }
            }
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        okhttp3.Dispatcher calls = AppConstants.HttpConfig.OK_HTTP_CLIENT.dispatcher();
        calls.cancelAll();
        for (int i = 0; i < 400 && calls.runningCallsCount() > 0; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Starts the stand-in server on a free port and points the app's HTTP client at it. */
    public static StandInServer startServer() throws IOException {
        StandInServer server = StandInServer.start(0);
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
        return server;
    }

    /**
     * Logs the seeded user with this phone in over HTTP, in business 1 as chosen from the user's
     * list (with the user's employee record), holding the CRM rights the server grants the user.
     */
    public static void logIn(String phone) {
        Map<String, Object> login = new HashMap<>();
        login.put("phone", phone);
        login.put("pwd", "123456");
        login.put("device", "test");
        MainApplication.initLoginUser(AppRetrofitFactory.getApiService().login(login).toBlocking().first().getData());
        UserPreference.getInstance().setBusiness(AppRetrofitFactory.getApiService().getMyBusinessList().toBlocking().first().getData().get(0));
        AppPreference.getInstance().setLoginState(true);
        DaoHelper.getCrmPermissionsDao().deleteAll();
        DaoHelper.getCrmPermissionsDao().createOrUpdateInTx(AppRetrofitFactory.getApiService()
                .getCrmPermissions(Collections.singletonMap("type", "2")).toBlocking().first().getData().getRoleTree());
    }

    /**
     * Runs the main looper, its clock moving on with real time, until done holds (background work
     * answers meanwhile), for up to 30 s.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** What a scroll to the bottom of the list does: the loading footer, then the further page. */
    public static void loadMore(RecyclerView list) throws Exception {
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        ((LoadMoreAdapter<?, ?>) list.getAdapter()).setLoadingMore(true);
        ((OnLoadMoreListener) ((List<?>) listeners.get(list)).get(0)).onLoadingMore();
    }

    /** The row at position of the list, laid out as a tall screen would show it. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view showing this text under root, laid out as on a phone screen. */
    public static View text(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, Math.max(root.getMeasuredHeight(), 1920));
        View found = find(root, text);
        if (found == null) throw new AssertionError(text + " not shown");
        return found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static boolean shows(View root, String text) {
        try {
            return text(root, text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The list row holding this text. */
    public static View rowOf(View root, String text) {
        View view = text(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
