package com.valtefen.xsoft.x6.features.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.CrmDao;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.features.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The CRM tab and the customers reached from it, against the stand-in server, logged in as 张伟
 * (uid 101) of business 1 unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class CrmCustomersTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
        logIn("13800000001");
    }

    private void logIn(String phone) {
        Map<String, Object> login = new HashMap<>();
        login.put("phone", phone);
        login.put("pwd", "123456");
        login.put("device", "test");
        MainApplication.initLoginUser(AppRetrofitFactory.getApiService().login(login).toBlocking().first().getData());
        UserPreference.getInstance().setBusiness(new Business(1, "晨光装饰"));
        AppPreference.getInstance().setLoginState(true);
        DaoHelper.getCrmPermissionsDao().deleteAll();
        DaoHelper.getCrmPermissionsDao().createOrUpdateInTx(AppRetrofitFactory.getApiService()
                .getCrmPermissions(Collections.singletonMap("type", "2")).toBlocking().first().getData().getRoleTree());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private JsonObject customer(long id) {
        synchronized (server.store) {
            return server.store.find("customers", id);
        }
    }

    /** The view showing this text under root, laid out as on a phone screen. */
    private static View text(View root, String text) {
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

    private static boolean shows(View root, String text) {
        try {
            return text(root, text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Taps the list row holding this text. */
    private static void tapRow(View root, String text) {
        View view = text(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    /** Starts the activity the given one (or the application) started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(from.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private ActivityController<MainActivity> main() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        waitFor(() -> shows(root, "项目管理") && shows(main.get().findViewById(R.id.tv_not_measure_house), "1"));
        return main;
    }

    /** The row of a common-use group's list that shows the given name. */
    private static View menuRow(RecyclerView groups, int group, String name) {
        text(groups, name);
        RecyclerView items = groups.getChildAt(group).findViewById(R.id.recycler_view_item);
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_menu_name)).getText().toString())) return row;
        }
        throw new AssertionError(name + " not shown");
    }

    @Test
    public void crmTabShowsGrantedItemsAndCommonUseMenuIsEdited() throws Exception {
        ActivityController<MainActivity> main = main();
        View root = main.get().getWindow().getDecorView();
        assertTrue(shows(root, "营销裂变") && !shows(root, "工作报告"));   // no /m/workReport
        tapRow(root, "更多");
        Activity edit = next(main.get()).get();
        RecyclerView groups = edit.findViewById(R.id.recycler_view);
        waitFor(() -> groups.getAdapter() != null);
        menuRow(groups, 1, "逃单项目").findViewById(R.id.ib_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        menuRow(groups, 0, "考勤").findViewById(R.id.btn_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit.onBackPressed();
        assertTrue(edit.isFinishing());

        List<String> names = new ArrayList<>();
        for (CrmItem item : new CrmDao(edit).queryItemsByPos()) names.add(item.getName());
        assertEquals("[公海池, 逃单项目]", names.toString());
        main.pause().resume();
        RecyclerView common = ((ViewGroup) text(root, "待办事项").getParent().getParent().getParent()).findViewById(R.id.recycler_view_item);
        waitFor(() -> common.getAdapter().getItemCount() == 4);
        assertTrue(shows(common, "逃单项目"));
    }
}
