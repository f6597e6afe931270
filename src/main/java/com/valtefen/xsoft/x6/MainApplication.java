package com.valtefen.xsoft.x6;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.db.UserDaoManager;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.my.model.LogoutModel;
import com.valtefen.xsoft.x6.http.Cache;
import com.valtefen.xsoft.x6.utils.EmojiUtil;
import com.android.common.BaseApplication;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class MainApplication extends BaseApplication {

    /**
     * SharedPreferences key (in AppPreference's file) of a server address that replaces the built-in
     * one, e.g. "http://127.0.0.1:8080/".
     */
    public static final String KEY_BASE_URL = "base_url";

    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    public static MainApplication sApplication;
    public static IWXAPI mWxApi;

    private Cache mCache;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        AppPreference.init(this);
        Fresco.initialize(this);
        EmojiUtil.init(this);
        EMChatHelper.getInstance().init(this);
        mCache = new Cache(new File(getCacheDir(), "http"), CACHE_SIZE);
        mWxApi = WXAPIFactory.createWXAPI(this, null, true);
        initHttp(true);
    }

    /**
     * api缓存
     */
    public Cache getCache() {
        return mCache;
    }

    /**
     * Points the HTTP layer at the server: the address stored under KEY_BASE_URL when there is
     * one, else R.string.base_url for the formal server or R.string.base_url_trial for the trial
     * one.
     */
    public static void initHttp(boolean formal) {
        Context context = getContext();
        String url = AppPreference.getInstance().getString(KEY_BASE_URL, null);
        if (TextUtils.isEmpty(url)) {
            url = context.getString(formal ? R.string.base_url : R.string.base_url_trial);
        }
        AppPreference.getInstance().setIsFormalLogin(formal);
        AppRetrofitFactory.init(url);
    }

    /**
     * The server serves pictures on the API's own port.
     */
    public static int getPictureServerPort() {
        return AppConstants.HttpConfig.BASE_HTTP_URL.port();
    }

    /**
     * Stores the user who just logged in and opens that user's database. The login flag is set
     * once a business is chosen.
     */
    public static void initLoginUser(User user) {
        AppPreference.getInstance().setLoginUserId(user.getId());
        UserDaoManager.close();
        DaoHelper.getUserDao().insertOrReplace(user);
    }

    /**
     * Ends the session: the login flag is cleared, the user's database closed and the chat client
     * signed out, so the next login signs in the new user. The user id is
     * kept, so the login screen can fill in the last user's phone; isLogin reads false all the same.
     * toLogin starts the app anew from its launcher, which then shows the login screen.
     */
    public static void logout(boolean toLogin) {
        AppPreference.getInstance().setLoginState(false);
        UserDaoManager.close();
        new LogoutModel(null).logoutEm();
        if (toLogin) {
            Context context = getContext();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
