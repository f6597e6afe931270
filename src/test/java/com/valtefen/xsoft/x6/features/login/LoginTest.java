/*
 * Drives the login feature through its real screens under Robolectric against a StandInServer
 * started fresh for each test. Each test opens LoginActivity through login and type, then follows
 * the intents and dialogs the app produces onto the next screen, checking local state (the login
 * user, preferences) and the server's store. Asynchronous work is met by await, which idles the
 * main looper and polls a condition; awaitStart, awaitToast, clickDialog and inputCode build on
 * it. Screens reached through the splash are built from intents found by MainScreenTest.started.
 */
package com.valtefen.xsoft.x6.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.CommonPreference;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.TestMainApplication;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.features.login.ui.LoginActivity;
import com.valtefen.xsoft.x6.features.login.ui.RegisterActivity;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.features.main.MainScreenTest;
import com.valtefen.xsoft.x6.features.main.SplashActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.SettingsActivity;
import com.valtefen.xsoft.x6.utils.GuideUtils;
import com.valtefen.xsoft.x6.utils.SharePreferenceUtil;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The login part's jobs from their screens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Replaced before and stopped after every test, so no server state carries from one test to
     * the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // The server's base URL is stored before initHttp runs, so HTTP calls made by the screens
        // go to this test's server.
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
        AppPreference.getInstance().setAppFirstStart(false);
        CommonPreference.getInstance().setKeyAgreePrivacy(true);
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp.
        server.stop();
    }

    @Test
    public void passwordLoginAndGuide() {
        // Phone 13800000002 has a single business, so login goes straight to the main screen with
        // business 1 and no picker; its server user is uid 102, as the last check shows.
        LoginActivity activity = login("13800000002", "123456");
        awaitStart(activity, MainActivity.class);
        assertEquals("13800000002", DaoHelper.getUserDao().getLoginUser().getPhone());
        assertTrue(AppPreference.getInstance().isLogin());
        assertEquals(1, UserPreference.getInstance().getBusinessId());

        // The guide pages seen come with the login; the main screen shows the first-run guide, and
        // a page once shown is kept here and on the server.
        assertTrue(GuideUtils.isShow("A"));
        // A freshly set-up main screen must contain the guide view while page A is still unshown.
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.iv_i_knwo_it));
        // Uploading marks page A as shown locally at once; the server's users row for uid 102 is
        // then polled until its JSON holds guide_step ["A"].
        GuideUtils.uploadGuideMsg("A");
        assertFalse(GuideUtils.isShow("A"));
        await(() -> server.store.firstEq("users", "uid", 102).toString().contains("\"guide_step\":[\"A\"]"));
    }

    /**
     * Logging out from settings leads through the splash to the login screen, the last phone filled
     * in; the next user to log in is shown his own conversations, not the last user's.
     */
    @Test
    public void logoutFillsInTheLastPhoneAndTheNextUserGetsHisChats() throws Exception {
        // Both messages are sent from u103 before either login, one to each tested user's chat
        // name, so each user has a conversation waiting.
        tell("u102", "李娜的消息");
        tell("u101", "张伟的消息");
        awaitStart(login("13800000002", "123456"), MainActivity.class);
        // The settings screen's btn_login acts as logout here; the splash and then the login
        // screen are built from the intents it starts, in that order.
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.btn_login).performClick();
        Robolectric.buildActivity(SplashActivity.class, MainScreenTest.started(SplashActivity.class)).setup();
        Activity activity = Robolectric.buildActivity(LoginActivity.class, MainScreenTest.started(LoginActivity.class)).setup().get();
        // The phone of the user who just logged out is prefilled.
        assertEquals("13800000002", activity.<EditText>findViewById(R.id.et_mobile_number).getText().toString());

        // Phone 13800000001 has more than one business, so login stops at a picker dialog; row 0
        // is chosen and the neutral button confirms it.
        type(activity, "13800000001", "123456");
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog businesses = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RecyclerView) businesses.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        businesses.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        awaitStart(activity, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 is the message tab; its fragment is found by the message tab's title string, which
        // serves as the fragment tag.
        View tab = main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.main_tab_message)).getView();
        // Waits for the new user's message to appear, then checks that the previous user's message
        // is absent.
        await(() -> TestMainApplication.shows(tab, "张伟的消息"));
        assertFalse(TestMainApplication.shows(tab, "李娜的消息"));
    }

    /** 王强 (u103) sends a text to the given chat user. */
    private static void tell(String to, String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        // The sender is set to u103 explicitly, so neither tested user is the author of the
        // message.
        message.setFrom("u103");
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Test
    public void passwordLoginMessages() {
        // An empty password is still submitted; the password field gets an animation and no toast
        // is shown.
        LoginActivity activity = login("13800000002", "");
        assertNotNull(activity.findViewById(R.id.et_password).getAnimation());
        assertNull(ShadowToast.getLatestToast());

        // This click unchecks the privacy box, and the login that follows is refused with a
        // synchronous toast; the second click further down checks it again.
        activity.findViewById(R.id.check_privacy).performClick();
        type(activity, "13800000002", "123456");
        assertEquals("请同意隐私政策和服务协议", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.check_privacy).performClick();
        // A wrong password for a known phone gives the wrong phone-or-password toast, which
        // arrives after the server reply and so is awaited.
        type(activity, "13800000002", "654321");
        awaitToast("手机号或密码错误");

        // A protected account on a new device goes on to the code page.
        type(activity, "13800000003", "123456");
        awaitToast("当前设备未验证，请使用验证码登录");
        // The code page is a fragment tagged code inside the same LoginActivity.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("code"));
    }

    @Test
    public void codeLogin() {
        LoginActivity login = login("13800000002", null);
        // The code-login link opens RegisterActivity, built here from the intent LoginActivity
        // started.
        login.findViewById(R.id.tv_code_login).performClick();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        inputCode(activity, "13800000002");
        // Once the code is accepted the set-password fragment appears, and the user is already
        // saved as the login user.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("password") != null);
        assertEquals("13800000002", DaoHelper.getUserDao().getLoginUser().getPhone());

        // menu_jump skips setting a password; only after it is the app marked as logged in and the
        // main screen started.
        shadowOf(activity).clickMenuItem(R.id.menu_jump);
        awaitStart(activity, MainActivity.class);
        assertTrue(AppPreference.getInstance().isLogin());
    }

    @Test
    public void register() {
        LoginActivity login = login("13900000009", null);
        // The register link opens the same RegisterActivity phone and code pages as code login.
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        inputCode(activity, "13900000009");
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("password") != null);

        // Both password rows use the same inner id, so each et_content is found inside its own
        // container.
        EditText password = activity.findViewById(R.id.v_password).findViewById(R.id.et_content);
        EditText confirm = activity.findViewById(R.id.v_confirm_password).findViewById(R.id.et_content);
        password.setText("abc123");
        confirm.setText("abc124");
        // Mismatched entries are rejected at once with a toast, before any server call.
        activity.findViewById(R.id.btn_go_in).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        confirm.setText("abc123");
        activity.findViewById(R.id.btn_go_in).performClick();
        awaitStart(activity, MainActivity.class);
        // The server's users row for the new phone holds the password exactly as typed.
        assertEquals("abc123", server.store.firstEq("users", "phone", "13900000009").get("password").getAsString());
    }

    /** On a density-2 screen the code field draws its digits at its own text size, and a tap gives it focus. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void codeFieldDrawsDigitsAtItsSizeAndTakesFocusOnTap() {
        LoginActivity login = login("13900000009", null);
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // Sends a code and confirms the dialog only to reach the code page; no code is filled in.
        activity.findViewById(R.id.btn_next).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        await(() -> activity.findViewById(R.id.et_code) != null);
        EditText code = activity.findViewById(R.id.et_code);
        code.setText("2468");
        // A one-element array lets the anonymous Canvas record a value; it stays 0 if the digit is
        // never drawn through drawText(String, float, float, Paint), which then fails the
        // assertion.
        float[] size = new float[1];
        code.draw(new Canvas(Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Only the text "2" on its own is recorded, so this matches only when the field
                // draws each digit separately.
                if (text.equals("2")) size[0] = paint.getTextSize();
            }
        });
        // On this density-2 screen the recorded paint size must equal the field's own text size,
        // with 0.01 allowing only for float rounding.
        assertEquals(code.getTextSize(), size[0], 0.01f);

        // Focus is moved away first, so only the tap can bring it back; a down and an up at (10,
        // 10) inside the field make the tap.
        activity.findViewById(R.id.btn_next).requestFocus();
        code.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        code.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(code.hasFocus());
    }

    @Test
    public void trialLogin() {
        // No phone: the screen is only opened.
        LoginActivity activity = login(null, null);
        activity.findViewById(R.id.tv_experience_login).performClick();
        // Idling lets the trial-login view be put in place before its fields are looked up.
        idle();
        EditText phone = activity.findViewById(R.id.et_phone);
        // Ten digits get the length toast at once, with no dialog shown.
        phone.setText("1380000000");
        activity.findViewById(R.id.btn_send_code).performClick();
        assertEquals("手机号码长度为11位", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000002");
        activity.findViewById(R.id.btn_send_code).performClick();
        // The confirm dialog comes before the code is sent; the code typed below is the one the
        // server stored for this phone.
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        awaitToast("验证码已发送");
        activity.<EditText>findViewById(R.id.et_code).setText(server.store.code("13800000002"));
        activity.findViewById(R.id.btn_login).performClick();
        awaitStart(activity, MainActivity.class);
        assertEquals("13800000002", DaoHelper.getUserDao().getLoginUser().getPhone());
    }

    @Test
    public void choiceBusinessAndSplashList() {
        // This phone has two businesses on the server, both shown in the picker.
        LoginActivity activity = login("13800000001", "123456");
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // Idling lets the list bind its rows before the adapter is counted.
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Confirming with no row chosen keeps the dialog open and toasts asking for a business.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals("请选择企业", ShadowToast.getTextOfLatestToast());

        // Row 1 is business 2, which is then stored both locally and as the server user's
        // current_business.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        awaitStart(activity, MainActivity.class);
        assertEquals(2, UserPreference.getInstance().getBusinessId());
        assertEquals(2, server.store.firstEq("users", "uid", 101).get("current_business").getAsLong());

        // The splash fetches the list again and keeps it in preferences.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // String.valueOf turns a list not yet stored into the text "null", so the poll keeps
        // waiting instead of throwing.
        SharePreferenceUtil shared = new SharePreferenceUtil(splash, "shared_data");
        await(() -> String.valueOf(shared.getBusinsessList()).contains("云栖设计工作室"));
    }

    /** Turned before a business is picked, the picker still asks for one instead of taking the first. */
    @Test
    public void choiceBusinessTurnedStillAsksForOne() {
        // The controller is kept so the activity can be recreated, as on a rotation, while the
        // picker is open.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        type(controller.get(), "13800000001", "123456");
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        controller.recreate();
        // Idling lets the recreated activity show its picker again, so the latest dialog is the
        // new one.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals("请选择企业", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the login screen and, given a phone, logs in with it. */
    private static LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A null phone leaves the screen untouched; a null password only fills in the phone.
        if (phone != null) type(activity, phone, password);
        return activity;
    }

    private static void type(Activity activity, String phone, String password) {
        activity.<EditText>findViewById(R.id.et_mobile_number).setText(phone);
        // Only a null password skips submitting; an empty one is typed and submitted.
        if (password == null) return;
        activity.<EditText>findViewById(R.id.et_password).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    /** From the phone page: sends the code, then types the one the server sent. */
    private void inputCode(FragmentActivity activity, String phone) {
        // The dialog that follows confirms sending the code, and et_code exists only once the code
        // page is shown.
        activity.findViewById(R.id.btn_next).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        await(() -> activity.findViewById(R.id.et_code) != null);
        activity.<EditText>findViewById(R.id.et_code).setText(server.store.code(phone));
        activity.findViewById(R.id.btn_next).performClick();
    }

    private static void clickDialog(int which) {
        // Idles first so a dialog posted to the main looper is shown before the latest dialog is
        // read.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void awaitStart(Activity from, Class<?> target) {
        // Pops intents started by from one at a time until one names target's class; intents for
        // other screens are consumed and lost, and those without a component are passed over.
        await(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) return true;
            }
            return false;
        });
    }

    private static void await(BooleanSupplier done) {
        // 600 rounds with a 50 ms sleep give roughly 30 s at most; each round idles the main
        // looper before checking, so posted callbacks run first.
        for (int i = 0; i < 600; i++) {
            idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked so the helpers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        // The last toast is added to the message to show what the screen last reported.
        fail("timed out, last toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
