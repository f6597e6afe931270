/*
 * Follows SplashActivity from the launcher intent to the activity it starts next, once with no
 * login and once with a stored login user. Before each test, a local HTTP server starts and its
 * address is stored as the base URL before initHttp(true) runs. After the test the server is
 * stopped. Each test then builds the target activity from the handed-on intent and idles the main
 * looper, so posted work runs before the screen is checked.
 */
package com.valtefen.xsoft.x6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.ui.LoginActivity;
import com.valtefen.xsoft.x6.features.login.ui.LoginFragment;
import com.valtefen.xsoft.x6.features.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * The app as its launcher starts it: SplashActivity sends nobody logged in to the login screen,
 * and a stored login user with the login flag to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port, and baseUrl() reports the address the server got.
        server = StandInServer.start(0);
        AppPreference.getInstance().putString(MainApplication.KEY_BASE_URL, server.baseUrl());
        MainApplication.initHttp(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void nobodyLoggedInReachesLoginScreen() {
        Intent next = startFromLauncher();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Idling runs posted main-thread work, such as the fragment transaction that adds the
        // fragment tagged "login".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getSupportFragmentManager().findFragmentByTag("login") instanceof LoginFragment);
        assertTrue(login.<EditText>findViewById(R.id.et_mobile_number).isShown());
        assertTrue(login.<EditText>findViewById(R.id.et_password).isShown());
        assertEquals("登录", login.<Button>findViewById(R.id.btn_login).getText().toString());
    }

    @Test
    public void storedLoginUserReachesMainScreen() {
        // The uid, the phone and the login flag set through setLoginState(true) make up the stored
        // login that sends SplashActivity to MainActivity.
        User user = new User();
        user.setUid(101);
        user.setPhone("13800000001");
        MainApplication.initLoginUser(user);
        AppPreference.getInstance().setLoginState(true);

        Intent next = startFromLauncher();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity is still open after its posted work has run.
        assertTrue(!main.isFinishing());
    }

    /** Starts the launcher's activity and returns the intent it hands on to. */
    private Intent startFromLauncher() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(com.valtefen.xsoft.x6.features.main.SplashActivity.class, launcher)
                .setup().get();
        // By the end of setup, SplashActivity has already finished itself.
        assertTrue(splash.isFinishing());
        // The first one recorded is the launcher's own start.
        Intent next;
        do {
            // getNextStartedActivity removes recorded intents in order. The loop skips the
            // launcher's own start and returns the first other intent. If nothing else was
            // recorded, next is null and the test ends with an exception.
            next = shadowOf(splash).getNextStartedActivity();
        } while (next.getComponent().getClassName().equals(splash.getClass().getName()));
        return next;
    }
}
