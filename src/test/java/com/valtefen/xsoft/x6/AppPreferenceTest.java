package com.valtefen.xsoft.x6;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The splash screen lets a user in only with the login flag and a stored user id; clearing either
 * (as logout does) reads as logged out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferenceTest {

    @Test
    public void loginNeedsFlagAndUserId() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreference preference = AppPreference.init(context);
        assertFalse(preference.isLogin());

        preference.setLoginUserId(1024L);
        assertFalse(preference.isLogin());
        preference.setLoginState(true);
        assertTrue(preference.isLogin());
        assertTrue(context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).getBoolean("login_state", false));

        preference.setLoginUserId(0L);
        assertFalse(preference.isLogin());
        preference.setLoginUserId(1024L);
        preference.setLoginState(false);
        assertFalse(preference.isLogin());
    }
}
