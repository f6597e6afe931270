/*
 * Drives the check-in screens under Robolectric against a local test server and then checks what
 * the server's store recorded. Each test gets a fresh server, login and device position from
 * start. It builds activities, clicks through them and waits for asynchronous results with
 * waitFor. Child screens are built by hand from the intents their parent recorded as started,
 * because Robolectric does not launch them. Location reaches the app through system properties, so
 * a test that moves the device calls placeAt before it builds the activity that reads the
 * position. Rows are seeded and read while holding the store's monitor.
 */
package com.valtefen.xsoft.x6.features.checkin;

import static com.valtefen.xsoft.x6.TestMainApplication.logIn;
import static com.valtefen.xsoft.x6.TestMainApplication.startServer;
import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.CheckInActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.CheckingInTeamRecordsDetailActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.FieldWorkCheckInActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.FieldWorkSiteCheckInOutActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.FieldwokTeamMemberDetailActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.CheckingInRecordsFragment;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.CheckingInTeamRecordsFragment;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.FieldworkRecordsFragment;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.FieldworkTeamRecordsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Calendar;
import java.util.Locale;
import java.util.List;

import server.StandInServer;

/**
 * The check-in screen's jobs (punching at the attendance point, fieldwork check-in, site check-in and
 * out), and the records its menu opens (mine and the team's), against the stand-in server, logged in as 张伟 (uid 101) of business 1.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    /**
     * Set in start and stopped in stop; the tests seed and read its store directly instead of
     * going through the app.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Order matters: the server must be up before logIn talks to it, and the position must be
        // set before any activity is built.
        server = startServer();
        // rows keeps only uid 101, the account the class comment names, so the assertions rely on
        // this login.
        logIn("13800000001");
        // This is the default position for every test; refusesPunchOutOfRange calls placeAt again
        // before it builds its activity.
        placeAt("30.2742", "120.1552");
    }

    private static void placeAt(String latitude, String longitude) {
        // System properties are global to the JVM, so these values stay in force for later code in
        // the same JVM until the next placeAt overwrites them.
        System.setProperty("baidu.location.latitude", latitude);
        System.setProperty("baidu.location.longitude", longitude);
        System.setProperty("baidu.location.address", "杭州市西湖区天目山路1号");
    }

    @After
    public void stop() {
        server.stop();
    }

    private List<JsonObject> rows(String table) {
        // Holding the store's monitor keeps this read from interleaving with any other code that
        // synchronizes on the same store object.
        synchronized (server.store) {
            // Filters on the uid field alone, so this user's rows from any business come back, in
            // the order the store returns them.
            return server.store.where(table, r -> r.get("uid").getAsLong() == 101);
        }
    }

    /**
     * Returns the punch button only once the screen has settled, so clicks act on loaded data.
     */
    private Button signButton(CheckInActivity activity) throws InterruptedException {
        Button button = activity.findViewById(R.id.btn_sign_up_out);
        Spinner points = activity.findViewById(R.id.sp_location);
        // The label becomes one of the two punch labels only after the attendance points load and
        // one is selected. Clicking earlier would act on an empty spinner.
        waitFor(() -> button.getVisibility() == View.VISIBLE && !activity.isFinishing() && points.getSelectedItem() != null
                && (button.getText().equals("上班") || button.getText().equals("下班")));
        return button;
    }

    @Test
    public void punchesAtNearestPoint() throws Exception {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        Button button = signButton(activity);
        // The label before the click gives the expected record type: 上班 maps to 0 and 下班 maps to
        // 1.
        int type = button.getText().equals("上班") ? 0 : 1;
        // The click only opens a confirmation dialog; the punch is sent when that dialog's
        // positive button is pressed on the next line.
        button.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the label that follows a successful punch: type 0 switches to 不能打卡 and type 1
        // to 更新打卡. The toast and the store are checked only after this.
        waitFor(() -> button.getText().equals(type == 0 ? "不能打卡" : "更新打卡"));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        JsonObject record = rows("attendance_records").get(0);
        // 3101 is the attendance point the test expects to be chosen for the position placed in
        // start.
        assertEquals(3101, record.get("point_id").getAsInt());
        assertEquals(type, record.get("type").getAsInt());
    }

    @Test
    public void punchesOnAWorkdayWhereWeeksStartOnMonday() throws Exception {
        // The current default locale is saved so the finally block can restore it. Locale.GERMANY
        // is a locale whose weeks begin on Monday.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Calendar numbers Sunday as 1 through Saturday as 7 whatever the locale. Sunday gives
            // (1+5)%7+1 = 7, Monday gives (2+5)%7+1 = 1 and Saturday gives (7+5)%7+1 = 6, so the
            // result counts from Monday.
            int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;   // 1 = Monday
            synchronized (server.store) {
                // Leaves today as the point's only work day, so a punch is offered only if the app
                // maps today to the same Monday-based number.
                server.store.firstEq("attendance_points", "id", 3101).addProperty("work_days", String.valueOf(today));
            }
            CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class).setup().get();
            Dialog before = ShadowDialog.getLatestDialog();
            signButton(activity).performClick();
            assertTrue(ShadowDialog.getLatestDialog() != before);   // the punch is offered
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void refusesPunchOutOfRange() throws Exception {
        placeAt("30.2084", "120.1900");   // 滨江 2 km from 滨江展厅's 200 m circle
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        // The dialog shown last is captured first. If it is still the same object after the click,
        // no confirmation appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        signButton(activity).performClick();
        assertEquals("不在考勤范围内", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Nothing may have been written for this user when the punch is refused.
        assertTrue(rows("attendance_records").isEmpty());
    }

    /**
     * Builds the result a photo picker returns: a list of one PhotoItem whose service is the URL,
     * under the resultData extra.
     */
    private static Intent picture(String url) {
        WebPhoto.PhotoItem photo = new WebPhoto.PhotoItem();
        photo.setService(url);
        ArrayList<WebPhoto.PhotoItem> photos = new ArrayList<>();
        photos.add(photo);
        return new Intent().putParcelableArrayListExtra("resultData", photos);
    }

    /**
     * Opens the check-in screen on its second tab, the fieldwork jobs.
     */
    private CheckInActivity fieldworkTab() throws InterruptedException {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // The check-in button is looked up again on each poll because the tab's view may not exist
        // yet. The location must be known, since a check-in without one has no position to send.
        waitFor(() -> activity.findViewById(R.id.btn_check_in) != null && activity.getLocation() != null);
        return activity;
    }

    @Test
    public void checksInForFieldworkWithPicture() throws Exception {
        CheckInActivity checkIn = fieldworkTab();
        checkIn.findViewById(R.id.btn_check_in).performClick();
        Intent intent = shadowOf(checkIn).getNextStartedActivity();
        FieldWorkCheckInActivity activity = Robolectric.buildActivity(FieldWorkCheckInActivity.class, intent).setup().get();
        // Camera and storage are granted before the picture tile is clicked, so the click can go
        // on to start the picker.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pictures = activity.findViewById(R.id.recycler_view);
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition returns null.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 1000);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Delivers the picture to the request that the tile's click started for a result, as if
        // the picker had finished with RESULT_OK.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, picture("http://127.0.0.1/pic/a.jpg"));
        ((EditText) activity.findViewById(R.id.et_remark)).setText("拜访客户");
        activity.findViewById(R.id.btn_ok).performClick();
        // The screen finishes after the server accepts the check-in, so the store is read only
        // after this.
        waitFor(activity::isFinishing);
        JsonObject record = rows("outside_records").get(0);
        assertEquals("拜访客户", record.get("comments").getAsString());
        // Compared as JSON text, so the URL must be the array's only element with exactly this
        // quoting.
        assertEquals("[\"http://127.0.0.1/pic/a.jpg\"]", record.get("imgs").toString());
    }

    /**
     * Runs the scan flow that the check-in screen starts for a site visit and returns the site
     * screen once its button shows the expected label.
     */
    private FieldWorkSiteCheckInOutActivity scanSite(CheckInActivity checkIn, String label) throws Exception {
        checkIn.findViewById(R.id.btn_work_site_check_in).performClick();
        // Answers the scanner request with a code whose URL carries customer_id 503 and
        // business_id 1. The site screen the check-in screen then opens reads these values.
        shadowOf(checkIn).receiveResult(shadowOf(checkIn).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result_data", "https://deco-cloud.example/qr?customer_id=503&business_id=1"));
        // After the scan, the check-in screen starts the site screen for a result; this takes that
        // second recorded request.
        Intent intent = shadowOf(checkIn).getNextStartedActivityForResult().intent;
        FieldWorkSiteCheckInOutActivity site = Robolectric.buildActivity(FieldWorkSiteCheckInOutActivity.class, intent).setup().get();
        Button button = site.findViewById(R.id.btn_work_site_check_in);
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        // The label shows whether the site screen offers checking in or checking out at this
        // customer.
        assertEquals(label, button.getText());
        return site;
    }

    @Test
    public void checksInAndOutAtScannedSite() throws Exception {
        CheckInActivity checkIn = fieldworkTab();
        FieldWorkSiteCheckInOutActivity site = scanSite(checkIn, "工地签到");
        ((EditText) site.findViewById(R.id.et_remark)).setText("进场");
        site.findViewById(R.id.btn_work_site_check_in).performClick();
        waitFor(site::isFinishing);

        // The same code is scanned again; after the first card is saved the label must flip to
        // 工地签退.
        site = scanSite(checkIn, "工地签退");
        site.findViewById(R.id.btn_work_site_check_in).performClick();
        waitFor(site::isFinishing);
        // The cards are expected in the order they were made: the check-in first, then the
        // check-out.
        List<JsonObject> cards = rows("site_cards");
        assertEquals("工地签到", cards.get(0).get("card_type").getAsString());
        assertEquals("进场", cards.get(0).get("card_desc").getAsString());
        assertEquals("工地签退", cards.get(1).get("card_type").getAsString());
        assertEquals(503, cards.get(1).get("customer_id").getAsInt());
    }

    private void add(String table, String json) {
        synchronized (server.store) {
            // TODAY becomes today's date as yyyy-MM-dd in the default time zone.
            // JsonParser.parseString parses leniently, which lets the seeded JSON use single
            // quotes.
            server.store.add(table, JsonParser.parseString(json.replace("TODAY", new SimpleDateFormat("yyyy-MM-dd").format(new Date()))).getAsJsonObject());
        }
    }

    /** The records screen the check-in screen's menu opens on the given tab. */
    private FragmentActivity recordsOf(int tab) throws Exception {
        // Selecting the tab before opening the menu decides which records screen the menu starts.
        CheckInActivity checkIn = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        ((TabLayout) checkIn.findViewById(R.id.tabs)).getTabAt(tab).select();
        Toolbar toolbar = checkIn.findViewById(R.id.toolbar);
        // Fires the toolbar's first menu item, which starts the records screen.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        Intent intent = shadowOf(checkIn).getNextStartedActivity();
        // The records activity is built from the class named in the recorded intent, so the same
        // helper serves both tabs.
        return (FragmentActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static View page(FragmentActivity activity, Class<?> type) {
        // Returns the view of the first attached fragment of the type. If none matches, an
        // AssertionError naming the type fails the test.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void showsMyAndTeamAttendance() throws Exception {
        // Two punches today: an on-duty punch with status 0 and an off-duty punch with status 1
        // and a comment. The wait on the next lines expects the second to be counted as leaving
        // early.
        add("attendance_records", "{'uid':101,'businessid':1,'point_id':3101,'schedule_detail_id':3112,'type':0,'status':0,'day':'TODAY',"
                + "'card_time':'TODAY 08:50:00','point_addr':'公司总部','imgs':'[]','comments':''}");
        add("attendance_records", "{'uid':101,'businessid':1,'point_id':3101,'schedule_detail_id':3113,'type':1,'status':1,'day':'TODAY',"
                + "'card_time':'TODAY 17:30:00','point_addr':'公司总部','imgs':'[]','comments':'有事'}");
        FragmentActivity records = recordsOf(0);
        View mine = page(records, CheckingInRecordsFragment.class);
        ListView myList = mine.findViewById(R.id.list_view);
        // Both the list size and the early-leave count are polled together, since they can load at
        // different moments.
        waitFor(() -> myList.getCount() == 2 && ((TextView) mine.findViewById(R.id.tv_early_count)).getText().toString().equals("早退\n1"));

        View team = page(records, CheckingInTeamRecordsFragment.class);
        ListView teamList = team.findViewById(R.id.list_view);
        waitFor(() -> teamList.getCount() == 4);
        // Clicking the team's first row starts the detail screen for that member.
        teamList.performItemClick(null, 0, 0);
        Intent intent = shadowOf(records).getNextStartedActivity();
        FragmentActivity detail = Robolectric.buildActivity(CheckingInTeamRecordsDetailActivity.class, intent).setup().get();
        ListView detailList = page(detail, CheckingInRecordsFragment.class).findViewById(R.id.list_view);
        // The member's detail lists the same two punches that were seeded.
        waitFor(() -> detailList.getCount() == 2);
    }

    @Test
    public void showsMyAndTeamFieldwork() throws Exception {
        // For outside_records imgs is a JSON array, while site_cards keeps card_imgs as a string,
        // matching what the check-in tests read back from each table.
        add("outside_records", "{'uid':101,'businessid':1,'latitude':'30.27','longitude':'120.15','addr':'文三路','comments':'量房',"
                + "'card_time':'TODAY 10:00:00','imgs':['http://127.0.0.1/pic/a.jpg']}");
        add("site_cards", "{'uid':101,'businessid':1,'customer_id':503,'card_type':'工地签到','card_time':'TODAY 14:00:00',"
                + "'card_address':'湖墅南路','card_latitude':'30.29','card_longitude':'120.14','card_desc':'','card_imgs':'[]'}");
        FragmentActivity records = recordsOf(1);
        RecyclerView mine = page(records, FieldworkRecordsFragment.class).findViewById(R.id.recycler_view);
        waitFor(() -> mine.getAdapter().getItemCount() == 3);   // header, the check-in, the site day

        View team = page(records, FieldworkTeamRecordsFragment.class);
        ListView teamList = team.findViewById(R.id.list_view);
        waitFor(() -> teamList.getCount() == 1);
        // The single team row belongs to the department whose name is shown in the fragment's
        // header.
        assertEquals("总经办", ((TextView) team.findViewById(R.id.tv_department)).getText().toString());
        teamList.performItemClick(null, 0, 0);
        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals(FieldwokTeamMemberDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The member detail is opened for user 101, the seeded user.
        assertEquals(101, intent.getIntExtra("user_id", 0));
    }
}
