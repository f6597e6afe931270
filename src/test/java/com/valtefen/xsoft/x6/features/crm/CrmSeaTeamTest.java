/*
 * Drives the app's CRM screens under Robolectric against a local HTTP server that each test starts
 * and stops, and asserts on both the UI and the server's stored rows. Screens launched by other
 * screens are rebuilt from the recorded start intents, and their results are handed back by hand
 * with receiveResult. Rows written on the server side are read under a lock on the server's store.
 * The helpers chain the way the app is used: crmTab opens the main screen, liuDetail walks from it
 * into a customer's detail, and team waits for that detail's team list.
 */
package com.valtefen.xsoft.x6.features.crm;

import static com.valtefen.xsoft.x6.TestMainApplication.loadMore;
import static com.valtefen.xsoft.x6.TestMainApplication.logIn;
import static com.valtefen.xsoft.x6.TestMainApplication.rowOf;
import static com.valtefen.xsoft.x6.TestMainApplication.startServer;
import static com.valtefen.xsoft.x6.TestMainApplication.shows;
import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.adapter.LoadMoreAdapter;
import com.dreamfish.record.AudioRecorder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.CrmPermissionsDao;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.EscapeChat;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.crm.DispatchingBean;
import com.valtefen.xsoft.x6.entity.crm.FileBean;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomerDetailTeamAdapter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.AddTeamMemberActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.ApplySuggestionActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.ApprovalListActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.ChoiceDepartmentActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerSeaActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.DispatchCustomerFromSeaListActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.DispatchOperateActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.DispatchTypeListActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.DispatchWorkersActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.SelectServiceJobActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.UploadPictureActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WebViewBrowserActivity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmEscapeApprovalFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.main.CommonFragmentActivity;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.listener.SimpleJsListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import server.StandInServer;

/**
 * The customer sea, escape approvals, the team and the CRM web pages, against the stand-in server,
 * logged in as 张伟 (uid 101) of business 1.
 */
@RunWith(RobolectricTestRunner.class)
public class CrmSeaTeamTest {
    /**
     * Recreated for every test by start and stopped in stop, so one test's store changes do not
     * reach the next.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // The server has to be running before logIn, because logging in goes through it.
        server = startServer();
        logIn("13800000001");
    }

    @After
    public void stop() {
        // Without stopping the server, the next test's startServer could find the previous server
        // still running.
        server.stop();
    }

    /**
     * Reads one stored row by table and id, holding the same lock on the store that every other
     * store access in this class takes.
     */
    private JsonObject row(String table, long id) {
        synchronized (server.store) {
            return server.store.find(table, id);
        }
    }

    /**
     * Gives the item view at an adapter position, forcing a layout first so that view holders
     * exist.
     */
    private static View row(RecyclerView list, int position) {
        // A zero measure spec is UNSPECIFIED, so the list measures without any limit from its
        // parent.
        list.measure(0, 0);
        // Lays the list out in a 1080 by 4000 pixel box; a position that does not fit inside it
        // has no holder, and the lookup below then fails with a NullPointerException.
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen of the app the activity starts, past the system's prompts (no component). */
    private static Intent started(Activity from) throws Exception {
        // Start requests that carry no component are the implicit ones, such as system prompts;
        // they are dropped until an app screen is queued or the queue is empty.
        waitFor(() -> {
            while (shadowOf(from).peekNextStartedActivity() != null
                    && shadowOf(from).peekNextStartedActivity().getComponent() == null) shadowOf(from).getNextStartedActivity();
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        // Only peeks were used inside the wait, so this call consumes the intent that was found.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen the activity starts next. */
    private static Activity next(Activity from) throws Exception {
        // The intent that started the screen is passed to buildActivity, so its extras reach the
        // new screen.
        Intent intent = started(from);
        // asSubclass throws if the named class is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    /** The CRM tab, once it shows its items. */
    private static MainActivity crmTab() throws Exception {
        // setup runs create, start and resume, so the tab begins loading right away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shows(main.getWindow().getDecorView(), "公海池"));
        return main;
    }

    /** 刘女士's detail, opened from the CRM tab's own customers, on the given tab. */
    private static Activity liuDetail(int tab) throws Exception {
        // The tab index is the detail's TabLayout position; tests use 1 for the related-items page
        // and 2 for the team page.
        MainActivity main = crmTab();
        main.findViewById(R.id.view_my_proj).performClick();
        Activity customers = next(main);
        waitFor(() -> shows(customers.getWindow().getDecorView(), "刘女士"));
        rowOf(customers.getWindow().getDecorView(), "刘女士").performClick();
        Activity detail = next(customers);
        // The marking control only shows once the detail's data has loaded, so the tab is not
        // selected before then.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "标记"));
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(tab).select();
        return detail;
    }

    /** The team list on the detail's team tab, once the team and its workers are in. */
    private static RecyclerView team(Activity detail) throws Exception {
        View root = detail.getWindow().getDecorView();
        // The team header shows first; its row's parent is the RecyclerView that holds the whole
        // team.
        waitFor(() -> shows(root, "团队成员("));
        RecyclerView team = (RecyclerView) rowOf(root, "团队成员(").getParent();
        // The workers' header arrives separately, so waiting for it means the whole list is in
        // place before the test reads positions from it.
        waitFor(() -> shows(team, "工人派工("));
        return team;
    }

    private CustomerSeaActivity seaWithThreeLeads() throws Exception {
        // The sea list needs at least three leads, because tests address positions 0 and 2.
        CustomerSeaActivity sea = Robolectric.buildActivity(CustomerSeaActivity.class).setup().get();
        RecyclerView list = sea.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        return sea;
    }

    @Test
    public void claimsLeadFromSea() throws Exception {
        CustomerSeaActivity sea = seaWithThreeLeads();
        RecyclerView list = sea.findViewById(R.id.list);
        // The row at position 2 is customer 511 in the server's store.
        row(list, 2).findViewById(R.id.cb_check).performClick();   // 钱先生, newest first
        sea.findViewById(R.id.ll_get).performClick();
        // Only leaving the sea is waited for; the owner and claim count are then read once, since
        // they are expected in the same stored row.
        waitFor(() -> row("customers", 511).get("in_sea").getAsInt() == 0);
        // 101 is the uid of the user logIn signed in as.
        assertEquals(101, row("customers", 511).get("uid").getAsLong());
        assertEquals(1, row("customers", 511).get("claim_num").getAsInt());
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void seaListKeepsItsLeadsAfterACall() throws Exception {
        // The controller is kept so the lifecycle can be driven by hand later, as if the user left
        // the app for the call and came back.
        ActivityController<CustomerSeaActivity> controller = Robolectric.buildActivity(CustomerSeaActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        int leads = list.getAdapter().getItemCount();
        // Without both call permissions, pressing the button would ask for them instead of showing
        // the confirmation dialog.
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        row(list, 0).findViewById(R.id.btn_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Runs the lifecycle as a return from the dialer does, which makes the screen reload its
        // list.
        controller.pause().stop().restart().start().resume();
        // Forty rounds of 50 ms give about two seconds of real time for the reload's response,
        // draining the main looper each round so the response is applied.
        for (int i = 0; i < 40; i++) {   // the reload on return
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The reload has to give the same number of leads as before the call, neither dropping nor
        // duplicating rows.
        assertEquals(leads, list.getAdapter().getItemCount());
    }

    @Test
    public void leadWithKnownPhoneIsClaimedOnlyAfterConfirming() throws Exception {
        CustomerSeaActivity sea = seaWithThreeLeads();
        // Checking the row alone claims nothing; claiming starts from the claim control below.
        row(sea.findViewById(R.id.list), 0).findViewById(R.id.cb_check).performClick();   // 陈女士, 刘女士's phone
        sea.findViewById(R.id.ll_get).performClick();
        // A progress dialog shows first, so the wait is for an AlertDialog specifically.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);   // after the progress dialog
        // Before the confirmation, customer 513 must still be in the sea.
        assertEquals(1, row("customers", 513).get("in_sea").getAsInt());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> row("customers", 513).get("in_sea").getAsInt() == 0);
    }

    @Test
    public void agreesToEscapeWithRemark() throws Exception {
        ApprovalListActivity approvals = Robolectric.buildActivity(ApprovalListActivity.class).setup().get();
        // The first fragment of the approvals list is the waiting tab.
        Fragment waiting = approvals.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = waiting.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);   // the search header, then 周先生
        row(list, 1).performClick();
        // The approval opens in a CommonFragmentActivity, rebuilt here from the intent the list
        // started.
        waitFor(() -> shadowOf(approvals).peekNextStartedActivity() != null);
        Activity detail = Robolectric.buildActivity(CommonFragmentActivity.class,
                shadowOf(approvals).getNextStartedActivity()).setup().get();
        // The bottom action bar turns visible once the approval has loaded, and only then is the
        // agree button pressed.
        waitFor(() -> detail.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.btn_agree).performClick();
        // The suggestion screen starts only once the agree right has been checked.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);   // after the right is checked
        Intent ask = shadowOf(detail).getNextStartedActivity();
        ApplySuggestionActivity suggestion = Robolectric.buildActivity(ApplySuggestionActivity.class, ask).setup().get();
        ((EditText) suggestion.findViewById(R.id.et_content)).setText("情况属实");
        shadowOf(suggestion).clickMenuItem(R.id.menu_ok);
        // Robolectric does not pass results between activities it built separately, so the
        // suggestion's result intent is handed to the detail by hand.
        shadowOf(detail).receiveResult(ask, Activity.RESULT_OK, shadowOf(suggestion).getResultIntent());

        // Status 2 is what the agreed escape approval 1801 ends up with.
        waitFor(() -> row("approvals", 1801).get("status").getAsInt() == 2);
        // The remark is stored on the first approver entry of the approval row.
        assertEquals("情况属实", row("approvals", 1801).getAsJsonArray("approvers").get(0).getAsJsonObject()
                .get("approval_comment").getAsString());
        // Agreeing also marks customer 504, the subject of this approval, as escaped.
        assertEquals(1, row("customers", 504).get("escaped").getAsInt());
        waitFor(detail::isFinishing);
    }

    /** 周先生's escape approval (1801), opened as the approvals list opens it. */
    private static Activity approval1801() {
        // Only the approval and business ids are set, and those are what the fragment's intent is
        // built from.
        EscapeChat escape = new EscapeChat();
        escape.setApprovalId(1801);
        escape.setBusinessId(1);
        // Building the intent through newIntent gives the same extras the list sends.
        return Robolectric.buildActivity(CommonFragmentActivity.class,
                CrmEscapeApprovalFragment.newIntent(MainApplication.getContext(), escape)).setup().get();
    }

    @Test
    public void approvalWithoutRightsNeitherLoadsNorActs() throws Exception {
        // Deletes the four approval rights from the local permissions table before the screen
        // opens, so its checks find none of them.
        for (String right : new String[]{"detail", "agree", "refuse", "update"}) {
            DaoHelper.getCrmPermissionsDao().queryBuilder().where(CrmPermissionsDao.Properties.FuncPath
                    .eq("/m/customer/approval/" + right)).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        Activity detail = approval1801();
        // The single toast is the one about the missing right to view the detail.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        // Waits about two seconds of real time while draining the looper, so a detail response
        // that arrived anyway would have time to make the content visible.
        for (int i = 0; i < 40; i++) {   // the detail would answer meanwhile
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // INVISIBLE, not GONE, is the state the content keeps when no data has been shown.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.ll_content).getVisibility());
        detail.findViewById(R.id.btn_agree).performClick();
        detail.findViewById(R.id.btn_refuse).performClick();
        detail.findViewById(R.id.btn_add).performClick();
        // Four toasts: the first for the detail, and one for each of the three buttons pressed.
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("您没有权限执行此操作！", ShadowToast.getTextOfLatestToast());
        // No click may start another screen; getNextStartedActivity gives null when none was
        // started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void approvalShowsEachStageAsItStands() throws Exception {
        synchronized (server.store) {
            // A construct_status of 0 is set on the approval's customer before opening, so the
            // construction stage should show as not yet done.
            server.store.find("customers", 504).addProperty("construct_status", 0);   // signed, still building
        }
        Activity detail = approval1801();
        waitFor(() -> detail.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        // Index 0 of getCompoundDrawables is the left drawable, and the shadow reports which
        // resource it was made from.
        assertEquals(R.drawable.ic_customer_status_contract_finish, shadowOf(((TextView) detail.findViewById(R.id.tv_contract))
                .getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals(R.drawable.ic_customer_status_construction_default, shadowOf(((TextView) detail.findViewById(R.id.tv_construction))
                .getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void refusingNeedsReason() {
        // REFUSE_COMMENT selects the refusal mode, in which an empty reason is rejected.
        ApplySuggestionActivity suggestion = Robolectric.buildActivity(ApplySuggestionActivity.class,
                ApplySuggestionActivity.newIntent(MainApplication.getContext(), ApplySuggestionActivity.REFUSE_COMMENT)).setup().get();
        // Confirms with the text field still empty.
        shadowOf(suggestion).clickMenuItem(R.id.menu_ok);
        assertEquals("拒绝理由不能为空", ShadowToast.getTextOfLatestToast());
        // The screen has to stay open so the user can enter a reason.
        assertFalse(suggestion.isFinishing());
    }

    @Test
    public void addsDesignerToTeam() throws Exception {
        // newIntent takes customer 502 and the design class; the meaning of the last two arguments
        // is defined by the activity itself.
        ActivityController<AddTeamMemberActivity> controller = Robolectric.buildActivity(AddTeamMemberActivity.class,
                AddTeamMemberActivity.newIntent(MainApplication.getContext(), 502, "设计类", false, null)).setup();
        RecyclerView positions = controller.get().findViewById(R.id.recycler_view);
        // The position list is expected to hold exactly one entry.
        waitFor(() -> positions.getAdapter() != null && positions.getAdapter().getItemCount() == 1);
        row(positions, 0).performClick();   // 设计师
        // recreate replaces the activity while the user list is still loading, so controller.get
        // is called again below to get the new instance.
        controller.recreate();   // turned while the users load
        AddTeamMemberActivity add = controller.get();
        // The list is looked up again inside the wait because the recreated screen may swap in a
        // new RecyclerView under the same id.
        waitFor(() -> {
            RecyclerView users = add.findViewById(R.id.recycler_view);
            return users != null && users.getAdapter() != null && users.getAdapter().getItemCount() > 0;
        });
        RecyclerView users = add.findViewById(R.id.recycler_view);
        row(users, 0).performClick();
        shadowOf(add).clickMenuItem(R.id.menu_ok);
        waitFor(add::isFinishing);
        // A successful add has to leave at least one member on customer 502.
        assertTrue(row("customers", 502).getAsJsonArray("members").size() > 0);
    }

    @Test
    public void uploadsContractFileForCustomer() throws Exception {
        Activity detail = liuDetail(1);
        // Child 1 of the pager is the related-items page, as selected by liuDetail(1).
        RecyclerView related = (RecyclerView) ((ViewGroup) detail.findViewById(R.id.v_pager)).getChildAt(1);
        // Scrolling to position 14 gets the files row bound, since it sits low on the page.
        related.scrollToPosition(14);
        waitFor(() -> shows(related, "文件"));
        rowOf(related, "文件").performClick();
        Activity types = next(detail);
        AdapterView<?> typeList = types.findViewById(R.id.gv_file_list);
        waitFor(() -> typeList.getAdapter() != null);
        // performItemClick takes the position as its second argument; no view or id is needed, so
        // null and 0 are passed.
        typeList.performItemClick(null, 0, 0);   // 合同
        Activity files = next(types);
        shadowOf(files).clickMenuItem(R.id.menu_add);
        // The add menu starts the picker; no picker is run, and its result is built by hand below.
        Intent choose = shadowOf(files).getNextStartedActivity();
        WebPhoto.PhotoItem picked = new WebPhoto.PhotoItem();
        // The service path is a server path of a file already stored, so no upload takes place
        // here.
        picked.setService("upload/1/contract.jpg");   // as file/upload named it
        ArrayList<WebPhoto.PhotoItem> result = new ArrayList<>();
        result.add(picked);
        // resultData is the extra key the files screen reads the picked items from.
        shadowOf(files).receiveResult(choose, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("resultData", result));
        ListView list = files.findViewById(R.id.lv_file_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getImgs holds a JSON-style array; removing brackets and quotes turns ["u"] into u, which
        // must equal the server's URL for the path.
        assertEquals(server.fileUrl("upload/1/contract.jpg"), ((FileBean) list.getAdapter().getItem(0)).getImgs()
                .replaceAll("[\\[\\]\"]", ""));
    }

    @Test
    public void teamClassWithoutDepartmentIsGivenOne() throws Exception {
        Activity detail = liuDetail(2);
        // On the team page, a class without its own department shows the claiming department in
        // brackets.
        RecyclerView team = team(detail);
        assertTrue(shows(team, "总经办(领取部门)"));
        // Clicking a class row opens the department picker for that class.
        rowOf(team, "营销类").performClick();
        Activity choose = next(detail);
        View departments = choose.getWindow().getDecorView();
        waitFor(() -> shows(departments, "市场部"));
        rowOf(departments, "市场部").performClick();
        shadowOf(choose).clickMenuItem(R.id.menu_ok);
        waitFor(choose::isFinishing);
        // The picker's result is handed to the detail by hand, as with every result in this class.
        shadowOf(detail).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // The row now has to show the chosen department instead of the bracketed fallback.
        assertTrue(shows(rowOf(team, "营销类"), "市场部"));
        synchronized (server.store) {
            // store.first finds the team_departments row for customer 501 and this class; 14 is
            // the department id it has to hold.
            assertEquals(14, server.store.first("team_departments", r -> r.get("customer_id").getAsLong() == 501
                    && "营销类".equals(r.get("class").getAsString())).get("department_id").getAsLong());
        }
    }

    @Test
    public void departmentPickerTurnedDrillsInAndBackGoesUp() throws Exception {
        ActivityController<ChoiceDepartmentActivity> controller = Robolectric.buildActivity(ChoiceDepartmentActivity.class,
                ChoiceDepartmentActivity.newIntent(MainApplication.getContext(), 501, "营销类")).setup();
        waitFor(() -> shows(controller.get().getWindow().getDecorView(), "设计部"));
        // Recreated after the first level has loaded, to check that the picker still drills in and
        // goes back afterwards.
        controller.recreate();
        ChoiceDepartmentActivity choose = controller.get();
        View departments = choose.getWindow().getDecorView();
        waitFor(() -> shows(departments, "设计部"));
        // Clicking a department with children lists them instead of choosing it.
        rowOf(departments, "设计部").performClick();
        waitFor(() -> shows(departments, "设计一组"));
        // Back from a lower level returns to the top level instead of closing the picker.
        choose.onBackPressed();
        assertFalse(choose.isFinishing());
        waitFor(() -> shows(departments, "市场部"));
    }

    @Test
    public void managerChangesTeamLord() throws Exception {
        Activity detail = liuDetail(2);
        RecyclerView team = team(detail);
        // The team lord's row is the last row in the list, so its position is the item count minus
        // one.
        int lord = team.getAdapter().getItemCount() - 1;
        row(team, lord).performClick();
        Activity change = next(detail);
        waitFor(() -> shows(change.getWindow().getDecorView(), "李娜"));
        rowOf(change.getWindow().getDecorView(), "李娜").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(change::isFinishing);
        shadowOf(detail).receiveResult(change.getIntent(), Activity.RESULT_OK, shadowOf(change).getResultIntent());
        // The same last row, bound again, must show the new lord.
        waitFor(() -> shows(row(team, lord), "李娜"));
    }

    /** The first group lord adds a row after the team, and the list is told of it as added. */
    @Test
    public void firstGroupLordIsReportedAsAnAddedRow() {
        // Starts with a team of exactly one member, so the list has one row.
        CustomerDetailTeamAdapter adapter = new CustomerDetailTeamAdapter(MainApplication.getContext(),
                Collections.singletonList(new TeamMember()));
        // Starts at 1 to match the one row; each insert notice adds to it and each removal notice
        // subtracts.
        int[] told = {1};   // the rows the list was told of
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
        });
        // If the adapter sent notifyDataSetChanged, or a change notice in place of an insert,
        // neither callback would run and the count would stay at 1 instead of the expected 2.
        adapter.setGroupLord(new TeamMember());
        assertEquals(2, told[0]);
    }

    @Test
    public void managerDispatchesWorkerFromTeam() throws Exception {
        Activity detail = liuDetail(2);
        RecyclerView team = team(detail);
        // The worker dispatch header row opens the worker type list.
        rowOf(team, "工人派工(").performClick();
        Activity types = next(detail);
        waitFor(() -> shows(types.getWindow().getDecorView(), "木工"));
        rowOf(types.getWindow().getDecorView(), "木工").performClick();
        Activity workers = next(types);
        waitFor(() -> shows(workers.getWindow().getDecorView(), "郑师傅"));
        rowOf(workers.getWindow().getDecorView(), "郑师傅").performClick();
        shadowOf(workers).clickMenuItem(R.id.menu_ok);
        waitFor(workers::isFinishing);
        // Results are passed back from the inner screen outward: first the worker list to the type
        // list, then the type list to the detail.
        shadowOf(types).receiveResult(workers.getIntent(), Activity.RESULT_OK, shadowOf(workers).getResultIntent());
        shadowOf(detail).receiveResult(types.getIntent(), Activity.RESULT_OK, shadowOf(types).getResultIntent());
        // The dispatched worker has to show up in the team list after the detail refreshes.
        waitFor(() -> shows(team, "郑师傅"));
    }

    @Test
    public void dispatchesLeadFromSeaToEmployee() throws Exception {
        MainActivity main = crmTab();
        // This sea is reached from the CRM tab, so the path matches what the user does, not a
        // direct launch.
        rowOf(main.getWindow().getDecorView(), "公海池").performClick();
        Activity sea = next(main);
        RecyclerView leads = sea.findViewById(R.id.list);
        waitFor(() -> leads.getAdapter() != null && leads.getAdapter().getItemCount() >= 3);
        // Position 2 is customer 511, the same lead the claim test takes.
        row(leads, 2).findViewById(R.id.cb_check).performClick();   // 钱先生
        sea.findViewById(R.id.ll_dis).performClick();
        // started skips any implicit system request and returns the intent for the staff picker.
        Intent pick = started(sea);
        DispatchCustomerFromSeaListActivity staff = Robolectric.buildActivity(DispatchCustomerFromSeaListActivity.class, pick).setup().get();
        RecyclerView list = staff.findViewById(R.id.list);
        // Eight rows in total: departments first, then the employees of the current level.
        waitFor(() -> list.getAdapter().getItemCount() == 8);   // the top departments, then 张伟, 李娜 ...
        // Positions 0 and 3 have to be departments, confirming that departments come before
        // people.
        assertTrue(shows(row(list, 0), "总经办") && shows(row(list, 3), "市场部"));
        // Position 5 is an employee row, past the departments; picking it asks for confirmation.
        row(list, 5).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(sea).receiveResult(pick, Activity.RESULT_OK, shadowOf(staff).getResultIntent());
        waitFor(() -> row("customers", 511).get("in_sea").getAsInt() == 0);
        // The lead goes to uid 102 in department 12, the picked employee's own department.
        assertEquals(102, row("customers", 511).get("uid").getAsLong());
        assertEquals(12, row("customers", 511).get("department_id").getAsLong());
    }

    @Test
    public void dispatchesDesignerFromDispatchList() throws Exception {
        DispatchWorkersActivity waiting = Robolectric.buildActivity(DispatchWorkersActivity.class).setup().get();
        RecyclerView list = waiting.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        Intent open = shadowOf(waiting).getNextStartedActivity();
        // The customer id is read from the DISPATCHING extra so the server check at the end can
        // find the team row.
        long customer = ((DispatchingBean) open.getParcelableExtra("DISPATCHING")).getCustomer_id();
        DispatchOperateActivity leaving = Robolectric.buildActivity(DispatchOperateActivity.class, open).setup().get();
        // An instance is built and closed straight away to check that Up finishes the screen; a
        // second instance is then used for the real dispatch.
        shadowOf(leaving).clickMenuItem(android.R.id.home);   // Up goes back, sending nothing
        assertTrue(leaving.isFinishing());
        DispatchOperateActivity operate = Robolectric.buildActivity(DispatchOperateActivity.class, open).setup().get();

        operate.findViewById(R.id.ll_dispatch_type).performClick();
        Intent ask = shadowOf(operate).getNextStartedActivity();
        DispatchTypeListActivity types = Robolectric.buildActivity(DispatchTypeListActivity.class, ask).setup().get();
        // The design type is chosen; the view id is used as spelled in the layout.
        types.findViewById(R.id.tv_type_desighn).performClick();
        shadowOf(operate).receiveResult(ask, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        // The service job and the person are both picked in a SelectServiceJobActivity, each
        // taking the first row it lists.
        for (int id : new int[]{R.id.ll_service_job, R.id.ll_select_people}) {
            operate.findViewById(id).performClick();
            ask = shadowOf(operate).getNextStartedActivity();
            // The rows are looked up inside the wait because the selection screen's list can
            // appear after setup.
            SelectServiceJobActivity select = Robolectric.buildActivity(SelectServiceJobActivity.class, ask).setup().get();
            waitFor(() -> {
                RecyclerView rows = select.findViewById(R.id.recycler_view);
                return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
            });
            row(select.findViewById(R.id.recycler_view), 0).performClick();
            shadowOf(operate).receiveResult(ask, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        }
        shadowOf(operate).clickMenuItem(R.id.menu_ok);
        waitFor(operate::isFinishing);
        synchronized (server.store) {
            // The dispatch has to leave a design-class team member on the customer.
            assertFalse(server.store.where("team_members", r -> r.get("customer_id").getAsLong() == customer
                    && "设计类".equals(r.get("class").getAsString())).isEmpty());
        }
    }

    /** A further page of the dispatch list that failed is asked for again on the next scroll, so its customers appear. */
    @Test
    public void failedNextPageOfDispatchListIsAskedForAgain() throws Exception {
        synchronized (server.store) {
            // Twenty copies of customer 502, plus the customers already waiting, give 24 in all.
            for (int i = 0; i < 20; i++) {   // 24 of 张伟's customers wait for dispatch
                JsonObject copy = server.store.find("customers", 502).deepCopy();
                // The id is removed so the store gives each copy a new one instead of clashing
                // with 502.
                copy.remove("id");
                server.store.add("customers", copy);
            }
        }
        DispatchWorkersActivity waiting = Robolectric.buildActivity(DispatchWorkersActivity.class).setup().get();
        RecyclerView list = waiting.findViewById(R.id.list);
        // The first page holds 20 rows, so 4 are left for the next page.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        LoadMoreAdapter<?, ?> adapter = (LoadMoreAdapter<?, ?>) list.getAdapter();
        synchronized (server.store) {
            // A null businessid on customer 501 makes the next page's request fail.
            server.store.find("customers", 501).add("businessid", JsonNull.INSTANCE);   // the next page fails
        }
        loadMore(list);
        // Waits until the failed request has finished and loading has stopped.
        waitFor(() -> !adapter.isLoadingMore());
        synchronized (server.store) {
            server.store.find("customers", 501).addProperty("businessid", 1);
        }
        // The second scroll asks for the same page again, now that the business id is restored.
        loadMore(list);
        waitFor(() -> !adapter.isLoadingMore());
        // 20 rows from the first page plus 4 from the retried page give 24.
        assertEquals(24, adapter.getItemCount());
    }

    @Test
    public void escapePageLoadsFromServerAndTalksToApp() throws Exception {
        WebViewBrowserActivity browser = Robolectric.buildActivity(WebViewBrowserActivity.class,
                CrmWebViewFragment.newIntent(MainApplication.getContext(), "申请逃单", "H5/#/custom-approval/add",
                        null)).setup().get();
        WebView web = ((CrmWebViewFragment) browser.getFragment()).getWebView();
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        // The relative H5 path is resolved against the server's base URL.
        assertEquals(server.baseUrl() + "H5/#/custom-approval/add", page);
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        // A real HTTP request to the page checks that the server serves it.
        assertEquals(200, connection.getResponseCode());

        SimpleJsListener app = (SimpleJsListener) shadowOf(web).getJavascriptInterface("app");
        // The first argument names the data requested and the second the JavaScript function to
        // call back.
        app.onAppGetData("employee", "gotEmployee");
        // The app answers by loading a javascript: URL that calls that function.
        waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:gotEmployee("));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("张伟"));
        // Submitting from the page closes the browser with RESULT_OK.
        app.onAppSubmitSuccess();
        waitFor(browser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
    }

    @Test
    public void secondVoiceNoteRunsPastTheFirstOnesMinute() throws Exception {
        // Recording needs mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Each read takes 20 ms and fills the whole buffer, so recording moves at
                    // real-time pace.
                    Thread.sleep(20);   // a microphone delivers in real time
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        WebViewBrowserActivity browser = Robolectric.buildActivity(WebViewBrowserActivity.class,
                CrmWebViewFragment.newIntent(MainApplication.getContext(), "申请逃单", "H5/#/custom-approval/add",
                        null)).setup().get();
        shadowOf(browser.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebView web = ((CrmWebViewFragment) browser.getFragment()).getWebView();
        SimpleJsListener app = (SimpleJsListener) shadowOf(web).getJavascriptInterface("app");
        String note = "{\"callback\":\"gotAudio\"}";
        app.onAudioRecordStart(note);
        // The first note runs for 10 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        app.onAudioRecordFinish(note);
        shadowOf(Looper.getMainLooper()).idle();
        // The second note starts right after the first one ends.
        app.onAudioRecordStart(note);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioRecorder.Status.STATUS_START, AudioRecorder.getInstance().getStatus());
        // 10 plus 55 gives 65 seconds after the first note started, so any timer left from the
        // first note's minute has expired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));   // past the first note's minute
        // The second note has to be still recording, untouched by the first note's timer.
        assertEquals(AudioRecorder.Status.STATUS_START, AudioRecorder.getInstance().getStatus());
        // Finishing ends the recording so the recorder is left stopped.
        app.onAudioRecordFinish(note);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the upload reads the picture's type from its decoder
    public void pageUploadsPicturePickedFromGallery() throws Exception {
        WebViewBrowserActivity browser = Robolectric.buildActivity(WebViewBrowserActivity.class,
                CrmWebViewFragment.newIntent(MainApplication.getContext(), "申请逃单", "H5/#/custom-approval/add",
                        null)).setup().get();
        WebView web = ((CrmWebViewFragment) browser.getFragment()).getWebView();
        ((SimpleJsListener) shadowOf(web).getJavascriptInterface("app")).onAppPhoto("{\"maxCount\":3,\"callback\":\"gotPhotos\"}");
        waitFor(() -> shadowOf(browser).peekNextStartedActivity() != null);
        Intent open = shadowOf(browser).getNextStartedActivity();
        UploadPictureActivity upload = Robolectric.buildActivity(UploadPictureActivity.class, open).setup().get();
        // The gallery needs read permission; without it the button would ask for it instead of
        // opening the gallery.
        shadowOf(browser.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        upload.findViewById(R.id.btn_gallery).performClick();
        Intent gallery = shadowOf(upload).getNextStartedActivity();
        File picture = new File(upload.getFilesDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 6 JPEG is written to the app's files directory as the picked picture.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaImage image = new MediaImage();
        image.setOriginalPath(picture.getPath());
        // The gallery result lists one image by its original path, under the resultData key.
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("resultData", new ArrayList<>(Collections.singletonList(image))));
        // The upload screen closes once the picture has been sent to the server.
        waitFor(upload::isFinishing);

        Intent result = shadowOf(upload).getResultIntent();
        // The service path is the server path the file was stored under.
        String stored = ((WebPhoto.PhotoItem) result.getParcelableArrayListExtra("resultData").get(0)).getService();
        shadowOf(browser).receiveResult(open, Activity.RESULT_OK, result);
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:gotPhotos("));
        // The page's callback has to include that stored path.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains(stored));
        HttpURLConnection connection = (HttpURLConnection) new URL(server.fileUrl(stored)).openConnection();
        // Fetching the stored file and decoding it to a width of 8 shows the picture's own bytes
        // reached the server.
        assertEquals(8, BitmapFactory.decodeStream(connection.getInputStream()).getWidth());
    }

    @Test
    public void leadIsNotDeletedWithTheClaimRightAlone() throws Exception {
        // Deletes only the delete right for the sea, leaving the claim right in place.
        DaoHelper.getCrmPermissionsDao().queryBuilder().where(CrmPermissionsDao.Properties.FuncPath
                .eq("/m/customer_sea/delete")).buildDelete().executeDeleteWithoutDetachingEntities();   // may claim, not delete
        CustomerSeaActivity sea = seaWithThreeLeads();
        // The grid area opens the lead's detail, unlike the check box that only selects the row.
        row(sea.findViewById(R.id.list), 2).findViewById(R.id.gridlayout).performClick();   // 钱先生
        Activity detail = next(sea);
        shadowOf(detail).clickMenuItem(R.id.menu_delete);
        waitFor(() -> "您没有权限执行此操作！".equals(ShadowToast.getTextOfLatestToast()));
        // Without the right, no delete confirmation may appear; a toast is shown instead.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
