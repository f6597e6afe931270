/*
 * Parses a server-shaped user JSON into the login user and checks that getLoginUser answers only
 * for the id held in AppPreference. It then edits the city, updates the user, closes the database
 * manager and reads the user again, showing that the checked fields were written to storage.
 */
package com.valtefen.xsoft.x6.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.db.AppDaoManager;
import com.valtefen.xsoft.x6.entity.User;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The login user as login stores it (MainApplication.initLoginUser) and the profile screens read
 * and edit it through DaoHelper, kept when the database is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {

    @Test
    public void loginUserIsTheStoredLoginId() {
        MainApplication.initLoginUser(new Gson().fromJson("{\"uid\":101,\"name\":\"张伟\",\"phone\":\"13800000001\",\"hxuser\":\"u101\","
                + "\"hxpwd\":\"em101\",\"activated\":1,\"birth\":\"1985-03-12\",\"device_lock_status\":1}", User.class));
        // A different stored id gives null, so the lookup follows the preference id and not the
        // last user stored.
        AppPreference.getInstance().setLoginUserId(102L);
        assertNull(DaoHelper.getUserDao().getLoginUser());
        AppPreference.getInstance().setLoginUserId(101L);
        User login = DaoHelper.getUserDao().getLoginUser();
        login.setCity("杭州");
        DaoHelper.getUserDao().update(login);

        // Closing the manager makes the next DaoHelper read go through a reopened database, so the
        // asserts see what was written, including the city set by update.
        AppDaoManager.close();
        login = DaoHelper.getUserDao().getLoginUser();
        // The JSON keys hxuser, hxpwd and birth come back through getEmUsername, getEmPassword and
        // getBirthday.
        assertEquals("u101", login.getEmUsername());
        assertEquals("em101", login.getEmPassword());
        assertEquals("1985-03-12", login.getBirthday());
        assertEquals(1, login.getDeviceLockStatus());
        assertEquals("杭州", login.getCity());
    }
}
