/*
 * Drives the app's CRM screens end to end under Robolectric, with a fresh local HTTP server and a
 * logged-in user for each test. Tests click real views, then poll with waitFor until the UI or the
 * server's JSON store shows the expected result. Helpers chain together: main() waits for the home
 * screen to load, and next() builds whichever activity the last click started. myCustomers() and
 * detail() walk to the customer list and one customer's detail, and page() opens an H5 web page.
 * post() sends that page's requests with the web views' shared cookie. customer() reads server
 * state back under a lock on the store.
 */
package com.valtefen.xsoft.x6.features.crm;

import static com.valtefen.xsoft.x6.TestMainApplication.logIn;
import static com.valtefen.xsoft.x6.TestMainApplication.rowOf;
import static com.valtefen.xsoft.x6.TestMainApplication.startServer;
import static com.valtefen.xsoft.x6.TestMainApplication.shows;
import static com.valtefen.xsoft.x6.TestMainApplication.text;
import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.CrmDao;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.PriceBean;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerDetailActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WebViewBrowserActivity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmFragmentDeprecated;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerCardSelectorDialogFragment;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.listener.SimpleJsListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.StandInServer;

/**
 * The CRM tab and the customers reached from it, against the stand-in server, logged in as 张伟
 * (uid 101) of business 1 unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class CrmCustomersTest {
    /**
     * Reassigned in start() before every test and shut in stop(), so no test reuses another test's
     * server instance.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = startServer();
        logIn("13800000001");
    }

    @After
    public void stop() {
        // JUnit runs @After methods whether the test passed or failed, so the server is stopped
        // even after an assertion error.
        server.stop();
    }

    /**
     * Returns the JSON record with this id from the store's "customers" collection, so assertions
     * check what the app actually sent to the server rather than what its screens show.
     */
    private JsonObject customer(long id) {
        // The lock on the store keeps this read from interleaving with other code that
        // synchronizes on the same object.
        synchronized (server.store) {
            return server.store.find("customers", id);
        }
    }

    /** Starts the activity the given one (or the application) started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call to next() launches a
        // different, later-queued start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Falls back to the application's queue for starts made through the application context
        // rather than the activity; if neither queued a start, intent is null and the next line
        // throws.
        if (intent == null) intent = shadowOf(from.getApplication()).getNextStartedActivity();
        // The class is only known from the intent at runtime, hence the unchecked cast; setup()
        // takes the activity through create, start and resume with the original intent.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private ActivityController<MainActivity> main() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        // Waits for both the home heading and the stage tile's count of 1, which arrives from the
        // server; this shows the home data has loaded before any test clicks a tile.
        waitFor(() -> shows(root, "项目管理") && shows(main.get().findViewById(R.id.tv_not_measure_house), "1"));
        return main;
    }

    /** The row of a common-use group's list that shows the given name. */
    private static View menuRow(RecyclerView groups, int group, String name) {
        text(groups, name);
        // The group index is a child position of the outer list, so only laid-out groups can be
        // searched; a row that is not laid out ends in the AssertionError below.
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
        rowOf(root, "更多").performClick();
        Activity edit = next(main.get()).get();
        RecyclerView groups = edit.findViewById(R.id.recycler_view);
        waitFor(() -> groups.getAdapter() != null);
        // Adds an entry from the second group and then removes one from the first; the idle calls
        // run the adapter updates posted to the main looper before the next lookup.
        menuRow(groups, 1, "逃单项目").findViewById(R.id.ib_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        menuRow(groups, 0, "考勤").findViewById(R.id.btn_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the editor is what persists the edit; the check below reads the local database
        // rather than the screen.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());

        List<String> names = new ArrayList<>();
        // queryItemsByPos returns the saved menu ordered by position, so the list also checks that
        // the added item comes after the one kept.
        for (CrmItem item : new CrmDao(edit).queryItemsByPos()) names.add(item.getName());
        assertEquals("[公海池, 逃单项目]", names.toString());
        // Pausing and resuming makes the home screen reload its common-use menu from the edited
        // data.
        main.pause().resume();
        // Climbs three parents from the section heading to the card that holds the section's item
        // list.
        RecyclerView common = ((ViewGroup) text(root, "待办事项").getParent().getParent().getParent()).findViewById(R.id.recycler_view_item);
        waitFor(() -> common.getAdapter().getItemCount() == 4);
        assertTrue(shows(common, "逃单项目"));
    }

    @Test
    public void deprecatedCrmScreenOpensAndMarketingTileAsksToBindWeChat() throws Exception {
        NoActionBarFragmentActivity host = Robolectric.buildActivity(NoActionBarFragmentActivity.class,
                NoActionBarFragmentActivity.newIntent(RuntimeEnvironment.getApplication(), CrmFragmentDeprecated.class)).setup().get();
        CrmFragmentDeprecated crm = (CrmFragmentDeprecated) host.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(crm.getView().findViewById(R.id.v_pager) != null);
        // onClick is dispatched on the view id, so a bare view carrying the tile's id stands in
        // for the laid-out tile.
        View tile = new View(host);
        tile.setId(R.id.ll_marketing_change);
        crm.onClick(tile);   // 张伟 has not bound WeChat
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还没有绑定微信"));
    }

    /** Switching business while the deprecated CRM screen exists reloads the stored CRM rights. */
    @Test
    public void deprecatedCrmScreenReloadsRightsOnBusinessSwitch() throws Exception {
        Robolectric.buildActivity(NoActionBarFragmentActivity.class,
                NoActionBarFragmentActivity.newIntent(RuntimeEnvironment.getApplication(), CrmFragmentDeprecated.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the stored rights first means the wait below can only pass if the business
        // switch loads them again.
        DaoHelper.getCrmPermissionsDao().deleteAll();
        UserPreference.getInstance().setBusinessId(2);
        waitFor(() -> DaoHelper.getCrmPermissionsDao().count() > 0);
    }

    /** The names on the rows the list shows. */
    private static String names(RecyclerView list) {
        // Each name is followed by a comma, so an expected value such as "赵先生," means exactly one
        // named row; rows without a name view, such as headers, are skipped.
        text(list.getRootView(), "");
        StringBuilder names = new StringBuilder();
        // Only children currently laid out are read, so names() sees the visible part of a long
        // list.
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tv_name1);
            if (name != null) names.append(((TextView) name).getText()).append(',');
        }
        return names.toString();
    }

    private ActivityController<Activity> myCustomers(ActivityController<MainActivity> main) throws Exception {
        // Opens the customer list from the home screen; waiting for a customer known to be in the
        // data confirms the first page has loaded.
        main.get().findViewById(R.id.view_my_proj).performClick();
        ActivityController<Activity> tabs = next(main.get());
        RecyclerView list = tabs.get().findViewById(R.id.recycler_view);
        waitFor(() -> names(list).contains("刘女士"));
        return tabs;
    }

    /** Opens the detail of the customer on the list's row with this name. */
    private Activity detail(Activity from, String name) throws Exception {
        rowOf(from.getWindow().getDecorView(), name).performClick();
        Activity detail = next(from).get();
        // The detail's mark label appears only once the customer's data is shown, so callers can
        // read the detail straight away.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "标记"));
        return detail;
    }

    /** The web view of the H5 page the activity started last, once it has loaded its address. */
    private static WebView page(Activity from) throws Exception {
        // The started activity must be the browser activity hosting the CRM web fragment, or the
        // casts fail; waiting for a loaded URL keeps the callers' URL checks from racing the load.
        WebView web = ((CrmWebViewFragment) ((WebViewBrowserActivity) next(from).get()).getFragment()).getWebView();
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    /** Posts as the app's H5 pages do, with the session the app's web views share. */
    private String post(String api, String json) throws Exception {
        // The request goes to the server's api path, such as "crm/customer/save", the way an H5
        // page would call it.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/" + api).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // Copies the cookie the app's web views share, so the server sees the same logged-in
        // session.
        http.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(server.baseUrl()));
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Returns the raw response body; an error status makes getInputStream throw, which fails
        // the test.
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void myCustomersAreFilteredByMarkAndSearched() throws Exception {
        Activity tabs = myCustomers(main()).get();
        RecyclerView list = tabs.findViewById(R.id.recycler_view);
        ((Toolbar) tabs.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_filter, 0);
        // The filter menu action shows a popup window, read here as the application's latest one.
        View filter = shadowOf(tabs.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> shows(filter, "A类"));
        text(filter, "A类").performClick();
        filter.findViewById(R.id.btn_ok).performClick();
        // Choosing mark A and confirming should leave a single customer in the list.
        waitFor(() -> names(list).equals("赵先生,"));

        tabs.findViewById(R.id.v_search).performClick();
        Activity search = next(tabs).get();
        ((SearchView) search.findViewById(R.id.v_search)).setQuery("文三路", true);
        RecyclerView found = search.findViewById(R.id.recycler_view);
        // Submitting a street name matches on address, leaving one customer.
        waitFor(() -> names(found).equals("刘女士,"));
        search.onBackPressed();
        assertTrue(search.isFinishing());
    }

    @Test
    public void allCustomersTabOpensCustomersOfATypeAsCounted() throws Exception {
        Activity tabs = myCustomers(main()).get();
        View root = tabs.getWindow().getDecorView();
        ((TabLayout) tabs.findViewById(R.id.tabs)).getTabAt(0).select();
        waitFor(() -> shows(root, "已归档项目"));
        // Each pair holds a type's row label and the exact names its list should show.
        String[][] types = {{"我负责的项目", "孙女士,赵先生,刘女士,"}, {"我参与的项目", "周先生,孙女士,赵先生,刘女士,"}, {"已归档项目", "吴女士,"}};
        for (String[] type : types) {
            View row = rowOf(root, type[0]);
            // split drops the trailing empty entry, so "吴女士," counts 1 and the four-name string
            // counts 4; the row's badge must show that count.
            assertEquals(type[0], "" + type[1].split(",").length, ((TextView) row.findViewById(R.id.tv_unread_count)).getText().toString());
            row.performClick();
            Activity list = next(tabs).get();
            waitFor(() -> names(list.findViewById(R.id.recycler_view)).equals(type[1]));
        }
    }

    @Test
    public void stageTileListsItsCustomersAndStageIsChanged() throws Exception {
        ActivityController<MainActivity> main = main();
        // The tile with the count checked in main() opens the list of customers at that stage.
        main.get().findViewById(R.id.ll_not_measure_house).performClick();
        Activity stage = next(main.get()).get();
        waitFor(() -> shows(stage.getWindow().getDecorView(), "刘女士"));
        rowOf(stage.getWindow().getDecorView(), "刘女士").performClick();
        // A customer in the stage list opens the H5 survey page rather than the native detail.
        assertTrue(shadowOf(page(stage)).getLastLoadedUrl().contains("H5/#/house-survey"));

        Activity detail = detail(myCustomers(main).get(), "刘女士");
        detail.findViewById(R.id.tv_stage).performClick();
        Activity change = next(detail).get();
        RecyclerView stages = change.findViewById(R.id.recycler_view);
        waitFor(() -> stages.getAdapter() != null && shows(stages, "设计"));
        rowOf(stages, "设计").performClick();
        // Confirming sends the new stage; the screen finishes after the request, and the store
        // must then hold it for customer 501.
        shadowOf(change).clickMenuItem(R.id.menu_ok);
        waitFor(change::isFinishing);
        assertEquals("设计", customer(501).get("stage").getAsString());
    }

    @Test
    public void customerIsAddedOnItsPageAndListed() throws Exception {
        ActivityController<MainActivity> main = main();
        main.get().findViewById(R.id.tv_new_proj).performClick();
        WebView web = page(main.get());
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("H5/#/crm/add?") && shadowOf(web).getLastLoadedUrl().contains("operate_type=add"));
        // Checks that the web view was configured without file access.
        assertFalse(web.getSettings().getAllowFileAccess());   // the page has the app bridge: no local files
        assertTrue(post("crm/customer/save", "{\"operate_type\":\"add\",\"customer_name\":\"郑先生\","
                + "\"customer_phone\":\"13900000020\",\"address\":\"杭州市西湖区\"}").contains("\"status\":1"));
        ((SimpleJsListener) shadowOf(web).getJavascriptInterface("app")).onAppSubmitSuccess();
        waitFor(((Activity) web.getContext())::isFinishing);
        Activity tabs = myCustomers(main).get();
        // The new customer must head the list when it is opened again.
        waitFor(() -> names(tabs.findViewById(R.id.recycler_view)).startsWith("郑先生,"));
    }

    @Test
    public void detailShowsCustomerAndMarksAndArchivesIt() throws Exception {
        Activity detail = detail(myCustomers(main()).get(), "刘女士");
        View root = detail.getWindow().getDecorView();
        assertTrue(shows(root, "杭州市西湖区文三路88号") && shows(root, "量房"));
        detail.findViewById(R.id.tv_mark_status).performClick();
        // The mark picker is a framework dialog, unlike the appcompat confirmation used for
        // archiving below.
        android.app.AlertDialog marks = (android.app.AlertDialog) ShadowDialog.getLatestDialog();   // the picker
        // Selects the second entry, which the store must then hold as the customer's mark name.
        shadowOf(marks).clickOnItem(1);
        marks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "B类".equals(customer(501).get("clue_mark_name").getAsString()));

        shadowOf(detail).clickMenuItem(R.id.menu_do_pigeonhole);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the archive dialog sets the customer's archive flag on the server.
        waitFor(() -> customer(501).get("is_archive").getAsInt() == 1);
    }

    @Test
    public void cardSettingHidesCardOnDetail() throws Exception {
        Activity tabs = myCustomers(main()).get();
        rowOf(tabs.getWindow().getDecorView(), "刘女士").performClick();
        ActivityController<Activity> detail = next(tabs);
        // The pager's first child is the card list of the first tab; it is captured here and read
        // again after the reload.
        RecyclerView cards = (RecyclerView) ((ViewGroup) detail.get().findViewById(R.id.v_pager)).getChildAt(0);
        waitFor(() -> shows(detail.get().getWindow().getDecorView(), "标记"));
        detail.get().findViewById(R.id.fl_card_setting).performClick();
        Activity setting = next(detail.get()).get();
        RecyclerView groups = setting.findViewById(R.id.recycler_view);
        waitFor(() -> groups.getAdapter() != null);
        // Removing a card in the first group of settings hides it on the detail once the detail is
        // resumed.
        menuRow(groups, 0, "设计").findViewById(R.id.btn_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        setting.onBackPressed();
        assertTrue(setting.isFinishing());
        detail.pause().resume();
        // the header, two records, the granted cards but 设计 (量房, 报价, 合同, 业主日志) and the end
        waitFor(() -> cards.getAdapter().getItemCount() == 8);
    }

    @Test
    public void reminderIsAddedFromDetailCardShownAndListed() throws Exception {
        Activity tabs = myCustomers(main()).get();
        rowOf(tabs.getWindow().getDecorView(), "刘女士").performClick();
        ActivityController<Activity> controller = next(tabs);
        Activity detail = controller.get();
        RecyclerView cards = (RecyclerView) ((ViewGroup) detail.findViewById(R.id.v_pager)).getChildAt(0);
        // Scrolling brings the reminder card into layout so its empty-state text can be found.
        cards.scrollToPosition(2);
        waitFor(() -> shows(cards, "暂无提醒记录"));
        View card = text(cards, "暂无提醒记录");
        while (card.findViewById(R.id.btn_add) == null) card = (View) card.getParent();
        card.findViewById(R.id.btn_add).performClick();
        // The add button opens the log page for this customer, with the origin and log type in the
        // query string.
        assertTrue(shadowOf(page(detail)).getLastLoadedUrl().contains("H5/#/crm/customer/log/add?customerID=501&from=customerDetail&option=40"));
        assertTrue(post("crm/customer/detail/logs", "{\"customer_id\":501,\"type\":40,\"content\":\"已电话沟通\","
                + "\"remind_users\":[\"李娜\"],\"remind_time\":\"2026-11-20 09:00:00\"}").contains("\"status\":1"));
        controller.pause().resume();   // back from the page
        // The resumed detail reloads the reminder card, which must show the colleague and the
        // remind time that were posted.
        waitFor(() -> shows(cards, "提醒同事：李娜") && shows(cards, "提醒时间：2026-11-20"));

        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(1).select();   // 功能: 项目记录 lists them
        RecyclerView related = (RecyclerView) ((ViewGroup) detail.findViewById(R.id.v_pager)).getChildAt(1);
        // A far scroll lays out the row near the end of the functions tab.
        related.scrollToPosition(15);
        waitFor(() -> shows(related, "项目记录"));
        rowOf(related, "项目记录").performClick();
        assertTrue(shadowOf(page(detail)).getLastLoadedUrl().contains("H5/#/crm/customer/log?customerID=501"));
        // The log list the page would fetch now holds the posted content.
        assertTrue(post("crm/customer/log/list", "{\"customer_id\":501}").contains("已电话沟通"));
    }

    @Test
    public void customerReturnedToSeaIsListedThere() throws Exception {
        ActivityController<MainActivity> main = main();
        Activity detail = detail(myCustomers(main).get(), "赵先生");
        // Returning a customer opens a screen asking for the reason.
        shadowOf(detail).clickMenuItem(R.id.menu_return_customer_sea);
        Activity back = next(detail).get();
        ((EditText) back.findViewById(R.id.et_reason)).setText("客户暂不装修");
        shadowOf(back).clickMenuItem(R.id.menu_ok);
        waitFor(back::isFinishing);
        // The store must hold the reason typed on that screen.
        assertEquals("客户暂不装修", customer(502).get("return_reason").getAsString());
        rowOf(main.get().getWindow().getDecorView(), "公海池").performClick();
        RecyclerView list = next(main.get()).get().findViewById(R.id.list);
        waitFor(() -> shows(list, "赵先生"));
        View row = rowOf(list, "赵先生");
        // The sea list shows the day the customer entered the sea as month-day, which must be
        // today.
        assertEquals(new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date()),
                ((TextView) row.findViewById(R.id.tv_data)).getText().toString());   // entered the sea today
    }

    @Test
    public void deletedProjectGroupIsRecovered() throws Exception {
        Activity detail = detail(myCustomers(main()).get(), "孙女士");
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(2).select();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "团队成员("));
        // For customer 503, whose project group was deleted, sending a group message is expected
        // to bring the group back.
        detail.findViewById(R.id.btn_send_group_message).performClick();
        // The store's deleted-group flag must be cleared.
        waitFor(() -> customer(503).get("is_delete_group").getAsInt() == 0);
        JsonObject group;
        // The recovered group is read under the same lock customer() uses.
        synchronized (server.store) {
            group = server.store.find("user_groups", customer(503).get("group_id").getAsLong());
        }
        assertEquals(2, group.getAsJsonArray("members").size());   // the owner and 王强 of the team
    }

    @Test
    public void maskedPhoneIsLookedUpAndCallUploadedFromCallLog() throws Exception {
        ActivityController<Activity> controller = myCustomers(main());
        Activity tabs = controller.get();
        // Both permissions are granted so neither the call nor the call-log read is refused.
        shadowOf(tabs.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        View row = rowOf(tabs.getWindow().getDecorView(), "周先生");
        row.findViewById(R.id.btn_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation dialog must show the full number looked up for the customer, not the
        // masked one on the list.
        assertTrue(shows(call.getWindow().getDecorView(), "13900000004"));
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming starts a dial intent with the tel: scheme.
        assertEquals("tel:13900000004", shadowOf(tabs).getNextStartedActivity().getDataString());

        // A one-row call log: an outgoing call of 95 seconds to the customer, timed now.
        MatrixCursor log = new MatrixCursor(new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER,
                CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE});
        log.addRow(new Object[]{"周先生", "13900000004", System.currentTimeMillis(), 95, CallLog.Calls.OUTGOING_TYPE});
        // Every call-log query the app makes gets this cursor, whatever its arguments.
        ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return log; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
        });
        controller.pause().stop().restart();   // back from the dialer
        waitFor(() -> customer(504).has("last_phone_duration"));
        // The uploaded duration must equal the 95 seconds in the log row.
        assertEquals(95, customer(504).get("last_phone_duration").getAsInt());
    }

    @Test
    public void cardSelectorRebuiltWithoutItsListenerCloses() {
        // A plain activity host is enough, since the selector is shown through its fragment
        // manager.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ArrayList<Parcelable> prices = new ArrayList<>();
        for (String name : new String[]{"报价一", "报价二"}) {
            PriceBean price = new PriceBean();
            price.setPrice_name(name);
            prices.add(price);
        }
        // The listener passed here is not restored with the fragment when the activity is
        // recreated.
        CustomerCardSelectorDialogFragment selector = CustomerCardSelectorDialogFragment.show(
                controller.get().getSupportFragmentManager(), prices, (entry, pos) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(selector.getDialog().isShowing());
        controller.recreate();   // the phone is turned while the quotes are listed
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation no fragment is left under the selector's tag, which is its class's
        // simple name.
        assertNull(controller.get().getSupportFragmentManager()
                .findFragmentByTag(CustomerCardSelectorDialogFragment.class.getSimpleName()));
    }

    @Test
    public void userWithoutRightIsRefused() throws Exception {
        logIn("13800000007");   // 周杰: no CRM rights
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> main.get().findViewById(R.id.view_my_proj) != null);
        main.get().findViewById(R.id.view_my_proj).performClick();
        // Opening the customer list without rights shows this refusal toast instead of starting
        // the list.
        assertEquals("您没有权限执行此操作！", ShadowToast.getTextOfLatestToast());
        // Only the id is set, enough to build the detail's intent for customer 501.
        Customer liu = new Customer();
        liu.setId(501);
        Activity detail = Robolectric.buildActivity(CustomerDetailActivity.class,
                CustomerDetailActivity.newIntent(main.get(), liu)).setup().get();
        // The detail opened directly must also finish itself for a user without rights.
        assertTrue(detail.isFinishing());
    }
}
