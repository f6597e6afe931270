/*
 * Robolectric tests that drive the "my" tab of the main screen, and the screens it opens, against
 * a local HTTP test server that each test starts fresh. After each action they check both the
 * server's store rows and the app's own saved user or preferences. openMyTab starts the server,
 * reaches the main screen through MainScreenTest.start and selects the tab, and stop shuts the
 * server down. Reads of server.store are wrapped in synchronized on the store, because the
 * server's threads write to it. Most results arrive asynchronously, so checks poll with waitFor
 * instead of asserting right after a click.
 */
package com.valtefen.xsoft.x6.features.my;

import static com.valtefen.xsoft.x6.features.main.MainScreenTest.next;
import static com.valtefen.xsoft.x6.TestMainApplication.shows;
import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.common.util.AppDataFile;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.main.CommonFragmentActivity;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.features.main.MainScreenTest;
import com.valtefen.xsoft.x6.features.main.SplashActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.AvatarActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.EditBirthdayActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.SettingPwdActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.valtefen.xsoft.x6.features.my.ui.fragment.FeedbackSuccessFragment;
import com.valtefen.xsoft.x6.features.my.ui.fragment.MyFragment;
import com.valtefen.xsoft.x6.features.my.ui.fragment.SettingPwdNextFragment;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;

import org.robolectric.android.controller.ActivityController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import server.StandInServer;

/**
 * The my tab's jobs, from the main screen reached by logging in as 张伟 (uid 101), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void openMyTab() throws Exception {
        server = StandInServer.start(0);
        main = MainScreenTest.start(server);
        main.<TabLayout>findViewById(R.id.tabs).getTabAt(4).select();
        // Waits until the settings item exists and has a click listener, because tap relies on
        // performClick doing something; tapping before the tab has bound its items would open
        // nothing.
        waitFor(() -> main.findViewById(R.id.v_item_setting) != null && main.findViewById(R.id.v_item_setting).hasOnClickListeners());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns one field of the server's row for uid 101 as a string, or null when the row has no
     * such field. The row itself is expected to exist.
     */
    private String user(String field) {
        synchronized (server.store) {
            JsonObject row = server.store.firstEq("users", "uid", 101);
            return row.has(field) ? row.get(field).getAsString() : null;
        }
    }

    /**
     * Returns the login user saved locally through the DAO, so tests can check that the app's copy
     * matches the server row.
     */
    private static User stored() {
        return DaoHelper.getUserDao().getLoginUser();
    }

    /** Taps a view of the screen and returns the screen it opens. */
    private static Activity tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        return next();
    }

    /**
     * Measures the list and lays it out in a 1080 by 4000 box so the RecyclerView binds view
     * holders; without that, findViewHolderForAdapterPosition and findViewById inside the list
     * find nothing. Callers run it again before each read, so items loaded after an earlier layout
     * get bound too.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Waits for the latest dialog to be a showing AlertDialog and returns it. While that dialog
     * stays open, two calls in a row return the same one.
     */
    private static AlertDialog dialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Changes the name, gender, city and birthday in turn from the user info screen, and for each
     * one waits until the server row and the local user agree.
     */
    @Test
    public void editsProfile() throws Exception {
        Activity info = tap(main, R.id.v_item_user);
        Activity edit = tap(info, R.id.v_username);
        EditText name = edit.findViewById(R.id.et_name);
        // An empty nickname is refused with a toast and the edit screen stays open.
        name.setText("");
        shadowOf(edit).clickMenuItem(R.id.menu_submit);
        assertEquals("没有输入昵称，请重新填写", ShadowToast.getTextOfLatestToast());
        name.setText("张大伟");
        shadowOf(edit).clickMenuItem(R.id.menu_submit);
        // The edit screen finishing marks the save as done, so the values can be read straight
        // afterwards.
        waitFor(edit::isFinishing);
        assertEquals("张大伟", user("name"));
        assertEquals("张大伟", stored().getName());

        // The gender screen saves as soon as female is tapped, with no separate confirm step.
        tap(info, R.id.v_gender).findViewById(R.id.btn_female).performClick();
        waitFor(() -> "女".equals(user("gender")) && "女".equals(stored().getGender()));

        Activity city = tap(info, R.id.v_city);
        waitFor(() -> laidOut(city).findViewHolderForAdapterPosition(1) != null);
        laidOut(city).findViewHolderForAdapterPosition(1).itemView.performClick();   // 北京, first by pinyin
        shadowOf(city).clickMenuItem(R.id.menu_ok);
        waitFor(() -> "北京".equals(user("city")) && "北京".equals(stored().getCity()));

        tap(info, R.id.v_birthday).findViewById(R.id.tv_birthday).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May, which is why the stored value
        // reads "1986-05-20".
        picker.updateDate(1986, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1986-05-20".equals(user("birth")) && "1986-05-20".equals(stored().getBirthday()));
    }

    @Test
    public void birthdayPickerTurnedClosesOnOk() throws Exception {
        ActivityController<EditBirthdayActivity> controller = Robolectric.buildActivity(EditBirthdayActivity.class).setup();
        controller.get().findViewById(R.id.tv_birthday).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        controller.recreate();
        // Runs the main-looper work posted by recreate, so the restored picker is the latest
        // dialog before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1986, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isShowing());
    }

    @Test
    public void uploadsCroppedAvatar() throws Exception {
        Activity avatar = tap(tap(main, R.id.v_item_user), R.id.avatar);
        shadowOf(avatar).clickMenuItem(R.id.menu_edit);
        Intent album = shadowOf(avatar).getNextStartedActivity();
        File picked = new File(avatar.getFilesDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        MediaImage image = new MediaImage();
        image.setOriginalPath(picked.getPath());
        ArrayList<MediaImage> images = new ArrayList<>();
        images.add(image);
        shadowOf(avatar).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("resultData", images));
        Intent crop = shadowOf(avatar).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop output is written under AppDataFile.getMediaFile() using the last segment of
        // the EXTRA_OUTPUT Uri, which is where this test expects the app to read the cropped image
        // from.
        Files.write(new File(AppDataFile.getMediaFile(), output.getLastPathSegment()).toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 3});
        shadowOf(avatar).receiveResult(crop, Activity.RESULT_OK, null);
        // String.valueOf turns a missing logo into "null", so the wait keeps polling instead of
        // throwing until an uploaded URL is stored.
        waitFor(() -> String.valueOf(stored().getLogo()).startsWith("http"));
        assertEquals(user("logo"), stored().getLogo());
    }

    @Test
    public void settingsNotificationsCacheAboutFeedbackLogout() throws Exception {
        Activity settings = tap(main, R.id.v_item_setting);
        Activity notifications = tap(settings, R.id.v_item_notification);
        // Turning off the switch inside the notification item clears the preference at once and
        // hides the sound item.
        notifications.findViewById(R.id.v_item_notification).findViewById(R.id.v_switch).performClick();
        assertFalse(UserPreference.getInstance().isShowNotification());
        assertEquals(View.GONE, notifications.findViewById(R.id.v_item_sound).getVisibility());

        settings.findViewById(R.id.v_item_clean_cache).performClick();
        waitFor(() -> "已清空".equals(ShadowToast.getTextOfLatestToast()));

        TextView version = tap(settings, R.id.v_item_about).findViewById(R.id.tv_version);
        assertTrue(version.getText().toString().endsWith(" v1.0"));

        FragmentActivity feedback = (FragmentActivity) tap(settings, R.id.v_item_feedback);
        // An empty feedback is refused with a toast before anything is sent.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入问题描述!", ShadowToast.getTextOfLatestToast());
        feedback.<EditText>findViewById(R.id.et_input).setText("客户列表加载慢");
        feedback.findViewById(R.id.btn_submit).performClick();
        // A successful submit swaps the content fragment for the success fragment.
        waitFor(() -> feedback.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FeedbackSuccessFragment);

        // Logging out clears the login flag, and the test then looks for the splash screen among
        // the started activities.
        settings.findViewById(R.id.btn_login).performClick();
        waitFor(() -> !AppPreference.getInstance().isLogin());
        MainScreenTest.started(SplashActivity.class);
    }

    @Test
    public void changesPasswordAndPhone() throws Exception {
        Activity security = tap(tap(main, R.id.v_item_setting), R.id.v_item_account_security);
        SettingPwdActivity pwd = (SettingPwdActivity) tap(security, R.id.v_item_set_pwd);
        EditText old = pwd.findViewById(R.id.et_password);
        // A wrong old password brings up an alert dialog carrying the server's message.
        old.setText("654321");
        pwd.findViewById(R.id.btn_ok).performClick();
        assertEquals("原密码错误，请重新输入", dialog().<TextView>findViewById(android.R.id.message).getText().toString());
        // Closing it means dialog() later waits for a new dialog instead of finding this one still
        // showing.
        dialog().dismiss();
        old.setText("123456");
        pwd.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> pwd.getFragment() instanceof SettingPwdNextFragment);
        EditText first = pwd.findViewById(R.id.v_password).findViewById(R.id.et_content);
        EditText second = pwd.findViewById(R.id.v_confirm_password).findViewById(R.id.et_content);
        first.setText("abc888");
        // Different entries in the two password fields are refused with a toast before anything is
        // sent.
        second.setText("abc889");
        shadowOf(pwd).clickMenuItem(R.id.menu_ok);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        second.setText("abc888");
        shadowOf(pwd).clickMenuItem(R.id.menu_ok);
        waitFor(pwd::isFinishing);
        // The server row now holds the new password in plain form, as its store keeps it.
        assertEquals("abc888", user("password"));

        Activity phone = tap(security, R.id.v_item_change_phone);
        phone.findViewById(R.id.btn_change_phone).performClick();
        // Lets the main looper show the password prompt before its field is filled.
        shadowOf(Looper.getMainLooper()).idle();
        phone.<EditText>findViewById(R.id.et_password).setText("abc888");
        phone.findViewById(R.id.btn_ok).performClick();
        // Each step of the phone change asks for confirmation in an alert, which is accepted with
        // the positive button.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        phone.<com.valtefen.xsoft.x6.widget.ClearEditText>findViewById(R.id.et_mobile_number).setText("13900000088");
        phone.findViewById(R.id.btn_next).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> phone.findViewById(R.id.et_code) != null);
        // Reads the verification code straight from the server store for that number instead of
        // from a message.
        phone.<EditText>findViewById(R.id.et_code).setText(server.store.code("13900000088"));
        phone.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "13900000088".equals(user("phone")) && "13900000088".equals(stored().getPhone()));
        assertNull(server.store.code("13900000088"));   // used up: the same code can't change the phone again
    }

    @Test
    public void protectsAccountAndDeletesDevice() throws Exception {
        Activity security = tap(tap(main, R.id.v_item_setting), R.id.v_item_account_security);
        // The protection screen is opened from an item on the security screen that reuses the same
        // view id as the item on the settings screen.
        Activity protect = tap(security, R.id.v_item_account_security);
        protect.findViewById(R.id.v_item_account_protected).findViewById(R.id.v_switch).performClick();
        // Turning on protection is stored locally as device lock status 1 and as "1" in the server
        // row.
        waitFor(() -> stored().getDeviceLockStatus() == 1);
        assertEquals("1", user("device_lock_status"));

        waitFor(() -> laidOut(protect).findViewHolderForAdapterPosition(0) != null);
        // Deletes the first listed device, confirms, then waits for the list to empty and checks
        // the server kept no device for uid 101.
        laidOut(protect).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> laidOut(protect).getAdapter().getItemCount() == 0);
        synchronized (server.store) {
            assertTrue(server.store.whereEq("devices", "uid", 101).isEmpty());
        }
    }

    @Test
    public void switchesBusinessAndGoesOnDuty() throws Exception {
        CompoundButton duty = main.findViewById(R.id.switch_in_off);
        // The test waits until the screen enables the duty switch before tapping it.
        waitFor(duty::isEnabled);
        assertEquals("下班", main.<TextView>findViewById(R.id.tv_work_state).getText().toString());
        duty.performClick();
        waitFor(() -> "上班".equals(main.<TextView>findViewById(R.id.tv_work_state).getText().toString()));
        synchronized (server.store) {
            // Going on duty sets status 1 in the customer_service row for uid 101.
            assertEquals(1, server.store.firstEq("customer_service", "uid", 101).get("status").getAsInt());
        }

        waitFor(() -> main.findViewById(R.id.btn_management).getVisibility() == View.VISIBLE);
        FragmentActivity host = (FragmentActivity) tap(main, R.id.btn_management);
        // Waits until the business screen's first fragment holds two child cards, one for each
        // business the server lists, before looking for one by name.
        waitFor(() -> host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().size() == 2);
        changeTo(host, "云栖设计工作室");
        waitFor(host::isFinishing);
        // The switch saves business id 2 locally and "2" as the server's current business, and
        // then closes the screen.
        assertEquals(2, UserPreference.getInstance().getBusinessId());
        assertEquals("2", user("current_business"));
    }

    @Test
    public void savesWatermark() throws Exception {
        Activity water = tap(main, R.id.v_item_water);
        water.<EditText>findViewById(R.id.et_input).setText("晨光工地");
        // Turning the title switch off saves title_is_show as 0 while time_is_show stays 1.
        water.findViewById(R.id.switch_title).performClick();
        shadowOf(water).clickMenuItem(R.id.menu_save);
        waitFor(water::isFinishing);
        assertEquals("晨光工地", AppPreference.getInstance().getKeyWater().getTitle());
        synchronized (server.store) {
            JsonObject row = server.store.firstEq("watermarks", "uid", 101);
            assertEquals("晨光工地", row.get("title").getAsString());
            assertEquals(0, row.get("title_is_show").getAsInt());
            assertEquals(1, row.get("time_is_show").getAsInt());
        }
    }

    @Test
    public void showsAnotherUserAndHidesHisDynamics() throws Exception {
        // Opens the detail page for uid 103 directly, without going through the tab.
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 103)).setup().get();
        waitFor(() -> "王强".equals(detail.<TextView>findViewById(R.id.tv_name).getText().toString()));
        assertTrue(shadowOf(detail).getOptionsMenu().findItem(R.id.menu_add).isVisible());
        waitFor(() -> laidOut(detail).findViewById(R.id.v_switch) != null);
        // The switch inside the list hides or shows that user's dynamics, and hidden checks the
        // server for a matching dynamic_forbidden row. Two taps add the row and then remove it.
        View hide = laidOut(detail).findViewById(R.id.v_switch);
        hide.performClick();
        waitFor(() -> hidden(103));
        hide.performClick();
        waitFor(() -> !hidden(103));
    }

    /** Closed while showing his dynamics again, the page doesn't crash when the answer comes. */
    @Test
    public void closesWhileShowingHisDynamicsAgain() throws Exception {
        ActivityController<UserDetailActivity> controller = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 103)).setup();
        UserDetailActivity detail = controller.get();
        waitFor(() -> laidOut(detail).findViewById(R.id.v_switch) != null);
        View hide = laidOut(detail).findViewById(R.id.v_switch);
        hide.performClick();
        // The wait also requires the latest dialog to be closed, so the second tap comes after the
        // first request has finished.
        waitFor(() -> hidden(103) && !ShadowDialog.getLatestDialog().isShowing());
        hide.performClick();
        // Polls for up to 200 × 25 ms = 5 s without idling the main looper, so the reply's
        // callback stays queued.
        for (int i = 0; i < 200 && hidden(103); i++) {
            Thread.sleep(25);   // the server shows them again; its answer waits on the main looper
        }
        assertFalse(hidden(103));
        // Destroys the page with the reply still queued, then waits and idles the looper so the
        // callback runs against a destroyed page.
        controller.pause().stop().destroy();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadsCroppedAvatarAfterTurning() throws Exception {
        ActivityController<AvatarActivity> controller = Robolectric.buildActivity(AvatarActivity.class,
                AvatarActivity.newIntent(RuntimeEnvironment.getApplication(), stored())).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.menu_edit);
        Intent album = shadowOf(controller.get()).getNextStartedActivity();
        File picked = new File(controller.get().getFilesDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        MediaImage image = new MediaImage();
        image.setOriginalPath(picked.getPath());
        ArrayList<MediaImage> images = new ArrayList<>();
        images.add(image);
        shadowOf(controller.get()).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("resultData", images));
        Intent crop = shadowOf(controller.get()).getNextStartedActivity();
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(AppDataFile.getMediaFile(), output.getLastPathSegment()).toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 3});
        controller.recreate();
        shadowOf(controller.get()).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> String.valueOf(stored().getLogo()).startsWith("http"));
    }

    @Test
    public void leavesWatermarkByUpUnsaved() throws Exception {
        Activity water = tap(main, R.id.v_item_water);
        water.<EditText>findViewById(R.id.et_input).setText("晨光工地");
        // Leaving by the up button does not save, even with text entered.
        shadowOf(water).clickMenuItem(android.R.id.home);
        // Waits until OkHttp has no running calls, so a save request, if one were sent, would
        // reach the server before the store is checked.
        waitFor(() -> AppConstants.HttpConfig.OK_HTTP_CLIENT.dispatcher().runningCallsCount() == 0);
        synchronized (server.store) {
            assertNull(server.store.firstEq("watermarks", "uid", 101));
        }
    }

    @Test
    public void hidingHisDynamicsFailsAndTheSwitchTurnsBack() throws Exception {
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 103)).setup().get();
        waitFor(() -> "王强".equals(detail.<TextView>findViewById(R.id.tv_name).getText().toString()));
        waitFor(() -> laidOut(detail).findViewById(R.id.v_switch) != null);
        // Stops the server before the tap, so the hide request fails.
        server.stop();
        laidOut(detail).findViewById(R.id.v_switch).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the failure the dialog closes and the switch goes back to unchecked.
        waitFor(() -> !laidOut(detail).<CompoundButton>findViewById(R.id.v_switch).isChecked());
    }

    @Test
    public void dutySwitchFlipsBackOnceWhenRefused() throws Exception {
        CompoundButton duty = main.findViewById(R.id.switch_in_off);
        waitFor(duty::isEnabled);
        synchronized (server.store) {
            server.store.firstEq("customer_service", "uid", 101).addProperty("uid", 999);   // no longer customer service
        }
        // Counts toasts before the tap, so the check after settle proves the refusal is reported
        // exactly once.
        int toasts = ShadowToast.shownToastCount();
        duty.performClick();
        waitFor(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // The switch and the work state label both go back to off duty.
        assertFalse(duty.isChecked());
        assertEquals("下班", main.<TextView>findViewById(R.id.tv_work_state).getText().toString());
    }

    @Test
    public void pullToRefreshShowsOnDutyAndStopsSpinning() throws Exception {
        CompoundButton duty = main.findViewById(R.id.switch_in_off);
        waitFor(duty::isEnabled);
        synchronized (server.store) {
            server.store.firstEq("customer_service", "uid", 101).addProperty("status", 1);   // went on duty on another device
        }
        MyFragment my = null;
        // Finds the tab's MyFragment among the main screen's fragments. The test fails with a null
        // pointer if it is missing.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) my = (MyFragment) f;
        SwipeRefreshLayout refresh = my.getView().findViewById(R.id.refresh_layout);
        // Starts the spinner the way a pull gesture would, so the test can see it stop.
        refresh.setRefreshing(true);
        my.onRefresh();   // what the pull gesture calls
        // The refresh must both show the server's on-duty state and stop the spinner.
        waitFor(() -> duty.isChecked() && !refresh.isRefreshing());
        assertEquals("上班", main.<TextView>findViewById(R.id.tv_work_state).getText().toString());
        settle();
        assertFalse("操作成功".equals(ShadowToast.getTextOfLatestToast()));   // nothing was sent back
    }

    @Test
    public void switchesBusinessAfterTheScreenIsRecreated() throws Exception {
        ActivityController<CommonFragmentActivity> controller = openBusinesses();
        waitFor(() -> controller.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().size() == 2);
        controller.recreate();   // e.g. the phone is turned
        FragmentActivity host = controller.get();
        // The restored cards get their presenter once the reloaded list reaches the pager.
        waitFor(() -> host.<ViewPager>findViewById(R.id.v_pager).getAdapter() != null
                && shows(host.getWindow().getDecorView(), "云栖设计工作室"));
        changeTo(host, "云栖设计工作室");
        waitFor(host::isFinishing);
        assertEquals(2, UserPreference.getInstance().getBusinessId());
    }

    @Test
    public void leavingAfterASwitchBeforeTheWatermarkComes() throws Exception {
        CountDownLatch watermark = new CountDownLatch(1);
        // Registers a handler for the watermark request that blocks on the latch, so its reply
        // arrives only after countDown.
        server.post("user/get/watermark/title", call -> {
            watermark.await();   // a slow network
            JsonObject water = new JsonObject();
            water.addProperty("title", "云栖水印");
            return water;
        });
        ActivityController<CommonFragmentActivity> controller = openBusinesses();
        FragmentActivity host = controller.get();
        waitFor(() -> host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().size() == 2);
        changeTo(host, "云栖设计工作室");
        // Waits for the business switch to be saved before the screen is destroyed.
        waitFor(() -> UserPreference.getInstance().getBusinessId() == 2);
        controller.pause().stop().destroy();   // the user goes back
        watermark.countDown();
        // Even with the screen gone, the delayed watermark reply is still saved to AppPreference.
        waitFor(() -> AppPreference.getInstance().getKeyWater() != null && "云栖水印".equals(AppPreference.getInstance().getKeyWater().getTitle()));
    }

    /** Opens the business switch screen from the "my" tab. */
    private ActivityController<CommonFragmentActivity> openBusinesses() throws Exception {
        waitFor(() -> main.findViewById(R.id.btn_management).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btn_management).performClick();
        // Builds a fresh CommonFragmentActivity from the intent the main screen started, through a
        // controller, so tests can recreate or destroy it themselves.
        return Robolectric.buildActivity(CommonFragmentActivity.class, MainScreenTest.started(CommonFragmentActivity.class)).setup();
    }

    /** Taps "change" on the business card with that name. */
    private static void changeTo(FragmentActivity host, String business) {
        // Clicks "change" on every card whose name matches. If no card matches, nothing is clicked
        // and the following wait times out.
        for (Fragment card : host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            TextView name = card.getView().findViewById(R.id.tv_business_name);
            if (business.equals(name.getText().toString())) card.getView().findViewById(R.id.btn_change).performClick();
        }
    }

    /** Runs the main looper for a second more, so that a late or repeated answer would be heard. */
    private static void settle() throws InterruptedException {
        // 20 rounds of 50 ms each, idling the main looper after every sleep.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * True when dynamic_forbidden has a row whose uid is 101 and whose usr is the given uid.
     */
    private boolean hidden(long uid) {
        synchronized (server.store) {
            return server.store.first("dynamic_forbidden", row -> row.get("uid").getAsLong() == 101
                    && row.get("usr").getAsLong() == uid) != null;
        }
    }
}
