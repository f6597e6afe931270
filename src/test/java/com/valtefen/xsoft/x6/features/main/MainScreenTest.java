/*
 * Drives the app from its launcher intent through the splash, login as uid 101 and the business
 * picker onto the main screen, with a fresh StandInServer per test, then checks the tabs, the
 * unread badge and the app-update flow. The static start, next and started helpers follow the
 * app's started intents, building each next screen from the intent the previous one started;
 * LoginTest reuses started. Update tests replace RxJava's computation scheduler with a
 * TestScheduler so the delayed check runs only when the clock is advanced, and reset the hooks in
 * finally so later tests are unaffected.
 */
package com.valtefen.xsoft.x6.features.main;

import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.CommonPreference;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.broadcast.AppDownloadReceiver;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.model.LoginModel;
import com.valtefen.xsoft.x6.update.AppUpdate;
import com.valtefen.xsoft.x6.update.AppUpdateActivity;
import com.valtefen.xsoft.x6.update.AppUpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import server.StandInServer;

/**
 * The main screen reached from the launcher by logging in as 张伟 (uid 101) against the stand-in
 * server: its five tabs, the unread badge, the my tab; the app update it checks for.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Started and stopped around each test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Launcher, login screen (张伟, his first business), main screen. */
    public static MainActivity start(StandInServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same preferences as LoginTest's setUp: the base URL is written before initHttp so
        // the app calls this server.
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
        AppPreference.getInstance().setAppFirstStart(false);
        CommonPreference.getInstance().setKeyAgreePrivacy(true);
        // The splash is started from the package's launch intent, the intent a launcher would use.
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Activity login = next();
        login.<EditText>findViewById(R.id.et_mobile_number).setText("13800000001");
        login.<EditText>findViewById(R.id.et_password).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The picker appears after the login response, and its first row must be bound before it
        // can be clicked.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog business = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = business.findViewById(R.id.recycler_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        business.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Picking row 0 and confirming with the neutral button starts the main screen, which is
        // the next intent.
        return (MainActivity) next();
    }

    /** The next screen of the app's own started (past system screens), set up. */
    public static Activity next() throws Exception {
        // A null type accepts any started intent that has a component.
        Intent intent = started(null);
        // The class is loaded by the name in the intent and set up with that same intent, so the
        // intent's extras reach the new activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    /** The next intent started for the given class (any of the app's when null). */
    public static Intent started(Class<?> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element holder keeps the current intent across polls, since the lambda cannot
        // assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Pops the application's started activities until one has a component and, when type
            // is given, names that class; intents without a component and ones for other classes
            // are discarded. An empty queue returns false so waitFor can run the looper and poll
            // again.
            while (found[0] == null || found[0].getComponent() == null
                    || type != null && !type.getName().equals(found[0].getComponent().getClassName())) {
                if ((found[0] = shadowOf(app).getNextStartedActivity()) == null) return false;
            }
            return true;
        });
        return found[0];
    }

    @Test
    public void tabsUnreadBadgeAndMyTab() throws Exception {
        // Before the main login, u102 signs in to the chat client, sends one text to u101 and
        // signs out, so u101 starts with exactly one unread message.
        User sender = new User(102L);
        sender.setEmUsername("u102");
        sender.setEmPassword("em102");
        LoginModel.loginEm(sender, null);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("明天开会", "u101"));
        EMClient.getInstance().logout(true);

        MainActivity main = start(server);
        assertNull(main.getSupportActionBar());   // each tab brings its own toolbar
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        // Position 2 of the five is the one selected at start.
        assertEquals(2, tabs.getSelectedTabPosition());
        // The badge sits in tab 1's custom view; it becomes visible once the unread count has
        // loaded, and shows 1 for the single message.
        TextView badge = tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_unread_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        // Tab 4's views exist only after it is selected, hence the wait for tv_username; they show
        // uid 101's name and the business picked at login.
        tabs.getTabAt(4).select();
        waitFor(() -> main.findViewById(R.id.tv_username) != null);
        assertEquals("张伟", main.<TextView>findViewById(R.id.tv_username).getText().toString());
        assertEquals("晨光装饰工程有限公司", main.<TextView>findViewById(R.id.tv_business_name).getText().toString());
    }

    @Test
    public void newerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An installed versionCode of 0 makes the server's version the newer one, and
        // canRequestPackageInstalls is set to report true.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler is replaced by clock, so delayed Rx work runs only when the
        // clock is advanced.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            MainActivity main = start(server);
            // The main screen starts AppUpdateService; here it is created and started by hand from
            // that intent.
            Intent started = shadowOf(main).getNextStartedService();
            assertEquals(AppUpdateService.class.getName(), started.getComponent().getClassName());
            AppUpdateService service = Robolectric.buildService(AppUpdateService.class, started).create().startCommand(0, 1).get();
            clock.advanceTimeBy(5, TimeUnit.SECONDS);   // the check waits 5 s after start
            Intent prompt = started(AppUpdateActivity.class);
            // bindService from the prompt screen is answered with the started service's own
            // binder, so the screen talks to the same service instance.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppUpdateService.class), service.onBind(prompt));
            Robolectric.buildActivity(AppUpdateActivity.class, prompt).setup();
            // Idling shows the update dialog; its positive button starts the download, and the
            // next idle lets that work run.
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The update is stored under id 1 together with the DownloadManager id of its request.
            AppUpdate stored = DaoHelper.getAppUpdateDao().load(1L);
            DownloadManager downloads = app.getSystemService(DownloadManager.class);
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest download =
                    shadowOf(shadowOf(downloads).getRequest(stored.getDownloadID()));
            // The file is requested from the server's static path.
            assertEquals(server.baseUrl() + "static/x6.apk", download.getUri().toString());
            // Marking the request successful and delivering DOWNLOAD_COMPLETE for its id to the
            // receiver plays the end of the download.
            download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            new AppDownloadReceiver().onReceive(app, new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, stored.getDownloadID()));
            shadowOf(Looper.getMainLooper()).idle();
            // The receiver's answer is an ACTION_VIEW intent for the apk with the package-archive
            // type.
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            // Resets the scheduler hook even when an assertion fails.
            RxJavaHooks.reset();
        }
    }

    /** A forced update left by back while it downloads prompts no more once the screen is gone. */
    @Test
    public void forcedUpdateLeftWhileDownloadingPromptsNoMore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // A mandatory update built locally, so neither a server check nor the scheduler is
        // involved.
        AppUpdate update = new AppUpdate(1, 0, "x6.apk", "1.0", 0, 0);
        update.setMustUpdate(true);
        update.setMustUpdateDesc("旧版本已停用");
        Intent prompt = new Intent(app, AppUpdateActivity.class).putExtra("data", update);
        // Created but not started; only its binder is needed by the prompt screen.
        AppUpdateService service = Robolectric.buildService(AppUpdateService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppUpdateService.class), service.onBind(prompt));
        ActivityController<AppUpdateActivity> screen = Robolectric.buildActivity(AppUpdateActivity.class, prompt).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Back is pressed after the download is accepted, then the screen is taken through pause,
        // stop and destroy.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // Three seconds of main-looper time run any delayed prompt already posted; the latest
        // dialog must not be showing.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void versionIgnoredOverAWeekAgoIsOfferedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            MainActivity main = start(server);
            // An ignored record for version 1 stamped eight days ago, one day past a week, is
            // inserted before the service runs its check.
            DaoHelper.getAppUpdateDao().insertOrReplace(new AppUpdate(1, 0, "x6.apk", "1.0",
                    AppUpdate.STATUS_IGNORE, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)));
            Robolectric.buildService(AppUpdateService.class, shadowOf(main).getNextStartedService()).create().startCommand(0, 1);
            clock.advanceTimeBy(5, TimeUnit.SECONDS);   // the check waits 5 s after start
            AppUpdate offered = started(AppUpdateActivity.class).getParcelableExtra("data");
            // The prompt screen is started with version 1 offered again.
            assertEquals(1, offered.getVerCode());
        } finally {
            RxJavaHooks.reset();
        }
    }
}
