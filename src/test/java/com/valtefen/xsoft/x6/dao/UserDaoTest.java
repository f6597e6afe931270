package com.valtefen.xsoft.x6.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.db.AppDaoMaster;
import com.valtefen.xsoft.x6.db.AppDaoSession;
import com.valtefen.xsoft.x6.entity.User;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The login user as login stores it and the profile screens read and edit it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDaoTest {

    /** AppPreference keeps the first application's preferences for the JVM; later tests start clean. */
    @After
    public void forgetPreferences() throws Exception {
        Field field = AppPreference.class.getDeclaredField("mAppPreference");
        field.setAccessible(true);
        field.set(null, null);
    }

    private static AppDaoSession open(Context context) {
        return new AppDaoMaster(new AppDaoMaster.DevOpenHelper(context, "x6_database.db", null).getWritableDb()).newSession();
    }

    @Test
    public void loginUserIsTheStoredLoginId() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreference preference = AppPreference.init(context);
        User user = new Gson().fromJson("{\"uid\":101,\"name\":\"张伟\",\"phone\":\"13800000001\",\"hxuser\":\"u101\","
                + "\"hxpwd\":\"em101\",\"activated\":1,\"birth\":\"1985-03-12\",\"device_lock_status\":1}", User.class);

        AppDaoSession session = open(context);
        session.getUserDao().insertOrReplace(user);
        preference.setLoginUserId(102L);
        assertNull(session.getUserDao().getLoginUser());
        preference.setLoginUserId(101L);
        User login = session.getUserDao().getLoginUser();
        login.setCity("杭州");
        session.getUserDao().update(login);
        session.getDatabase().close();

        session = open(context);
        login = session.getUserDao().getLoginUser();
        assertEquals("u101", login.getEmUsername());
        assertEquals("em101", login.getEmPassword());
        assertEquals("1985-03-12", login.getBirthday());
        assertEquals(1, login.getDeviceLockStatus());
        assertEquals("杭州", login.getCity());
        session.getDatabase().close();
    }
}
