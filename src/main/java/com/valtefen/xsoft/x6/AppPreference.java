/*
 * Persists the app's small settings and flags in one private SharedPreferences file named
 * "shared_preferences", through typed getters and setters inherited from BasePreferences. One
 * process-wide instance is created by init(Context), and getInstance only returns what init
 * stored. Each getter supplies its own default for an absent key. Most strings default to "",
 * longs default to 0, and most flags default to false. The exceptions are notification,
 * auto-start, first-start and formal-login, which default to true, and union id and device id,
 * which default to null. The water bean is stored as JSON text. isLogin adds a stored-user-id
 * check on top of the base class result.
 */
package com.valtefen.xsoft.x6;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.entity.WaterBean;
import com.android.common.Preference.BasePreferences;
import com.android.common.util.JsonUtil;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

public class AppPreference extends BasePreferences {

    private static final String FILE_APP_PREFERENCES = "shared_preferences";
    private static final String KEY_APP_FIRST_START = "APP_FIRST_START";
    private static final String KEY_AUDIO_DATAS = "audio_datas";
    private static final String KEY_AUTO_START = "request_auto_start";
    private static final String KEY_CARD_RELOAD = "card_reload";
    private static final String KEY_CRM_RELOAD = "crm_reload";
    private static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_EMPLOYEE_NAME = "key_employee_name";
    private static final String KEY_GUIDE = "guide";
    private static final String KEY_IS_FORMAL_LOGIN = "isFormalLogin";
    private static final String KEY_IS_INSATLL = "is_install";
    private static final String KEY_IS_ORDER = "is_order";
    private static final String KEY_IS_REFRESH_DYNAMIC = "isRefreshDynamic";
    private static final String KEY_IS_TO_PROJ_LIST = "proj_list";
    private static final String KEY_LOGIN_USER_ID = "login_user_id";
    private static final String KEY_NOTIFICATION = "request_notificaiton";
    private static final String KEY_PHONE_NUM = "phone_num";
    private static final String KEY_REFRES_CRM = "refresh_crm";
    private static final String KEY_SERVICE_LOGO = "service_logo";
    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_START_DATE_COPY = "start_date_copy";
    private static final String KEY_UNOIN_ID = "union_id";
    private static final String KEY_WATER = "water";
    private static final String KF_LOGO = "kf_logo";
    private static final String KF_NAME = "kf_name";
    /**
     * Assigned only inside init. Until then, getInstance returns null.
     */
    private static AppPreference mAppPreference;

    /**
     * Not synchronized and never creates the instance: before the first init call it returns null.
     */
    public static AppPreference getInstance() {
        return mAppPreference;
    }

    /**
     * Builds the instance once, in private mode. Later calls ignore their context and return the
     * first instance. The method is synchronized so that two concurrent first calls cannot create
     * two instances.
     */
    public static synchronized AppPreference init(Context context) {
        if (mAppPreference == null) {
            mAppPreference = new AppPreference(context.getSharedPreferences(FILE_APP_PREFERENCES,
                    Context.MODE_PRIVATE));
        }
        return mAppPreference;
    }

    private AppPreference(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public void setKeyServiceLogo(String logoUrl) {

        putString(KEY_SERVICE_LOGO, logoUrl);
    }

    public String getKeyServiceLogo() {

        return getString(KEY_SERVICE_LOGO, "");
    }

    public void setLoginUserId(long userId) {
        putLong(KEY_LOGIN_USER_ID, userId);
    }

    public long getLoginUserId() {
        // 0 is the value for "no user stored", and isLogin relies on it.
        return getLong(KEY_LOGIN_USER_ID, 0L);
    }

    public void setEmployeeName(String name) {
        putString(KEY_EMPLOYEE_NAME, name);
    }

    public String getEmployeeName() {
        return getString(KEY_EMPLOYEE_NAME, "");
    }

    public void setStartDate(long currentMil) {

        putLong(KEY_START_DATE, currentMil);
    }

    public long getStartDate() {

        return getLong(KEY_START_DATE, 0L);
    }

    public void setCustmerId(long customerId) {

        putLong(KEY_CUSTOMER_ID, customerId);
    }

    public long getCustomerId() {

        return getLong(KEY_CUSTOMER_ID, 0L);
    }

    public String getPhoneNum() {

        return getString(KEY_PHONE_NUM, "");
    }

    public void setPhoneNum(String phoneNum) {

        putString(KEY_PHONE_NUM, phoneNum);
    }

    public void setKeyIsOrder(boolean isOrder) {
        putBoolean(KEY_IS_ORDER, isOrder);
    }

    public boolean isOrder() {
        return getBoolean(KEY_IS_ORDER, false);
    }

    public long getStartDateCopy() {
        return getLong(KEY_START_DATE_COPY, 0);
    }

    public void setStartDateCopy(long time) {
        putLong(KEY_START_DATE_COPY, time);
    }

    public void setKfName(String kfName) {
        putString(KF_NAME, kfName);
    }

    public String getKfName() {
        // Falls back to a fixed Chinese label meaning "customer service" when no name has been
        // saved.
        return getString(KF_NAME, "客服");
    }

    public void setKeyUnoinId(String unoinId) {
        putString(KEY_UNOIN_ID, unoinId);
    }

    public String getKeyUnoinId() {
        // Defaults to null rather than "", so callers must check for null, not emptiness.
        return getString(KEY_UNOIN_ID, null);
    }

    public void setKfLogo(String kfLogo) {
        putString(KF_LOGO, kfLogo);
    }

    public String getKfLogo() {
        return getString(KF_LOGO, "");
    }

    public void setKeyGuide(String guide) {
        putString(KEY_GUIDE, guide);
    }

    public String getKeyGuide() {
        return getString(KEY_GUIDE, "");
    }

    public void setKeyNotification(boolean isShow) {
        putBoolean(KEY_NOTIFICATION, isShow);
    }

    public boolean getKeyNotification() {
        // Defaults to true, so the notification request stays on until it is explicitly set to
        // false.
        return getBoolean(KEY_NOTIFICATION, true);
    }

    public void setKeyAutoStart(boolean isShow) {
        putBoolean(KEY_AUTO_START, isShow);
    }

    public boolean isShowAutoStart() {
        // Also defaults to true until setKeyAutoStart(false) is stored.
        return getBoolean(KEY_AUTO_START, true);
    }

    /**
     * Serializes with a plain Gson through an instrumentation wrapper. Reading back goes through
     * JsonUtil.json2Bean, so both sides must agree on the JSON field names.
     */
    public void setKeyWater(WaterBean content) {
        Gson gson = new Gson();
        String json = NBSGsonInstrumentation.toJson(gson, content);
        putString(KEY_WATER, json);
    }

    /**
     * A missing or empty stored string yields null instead of an empty bean.
     */
    public WaterBean getKeyWater() {
        String json = getString(KEY_WATER, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return JsonUtil.json2Bean(json, WaterBean.class);
        }
    }

    public void setKeyAudioDatas(String datas) {
        putString(KEY_AUDIO_DATAS, datas);
    }

    public String getKeyAudioDatas() {
        return getString(KEY_AUDIO_DATAS, "");
    }

    public void setKeyIsInsatll(boolean isInsatll) {
        putBoolean(KEY_IS_INSATLL, isInsatll);
    }

    public boolean getInStall() {
        return getBoolean(KEY_IS_INSATLL, false);
    }


    public void setKeyCrmReload(boolean reload){
        putBoolean(KEY_CRM_RELOAD,reload);
    }
    public boolean getCrmReload(){
        return getBoolean(KEY_CRM_RELOAD,false);
    }

    public void setAppFirstStart(boolean isFirst) {
        putBoolean(KEY_APP_FIRST_START, isFirst);
    }

    public boolean isAppFirstStart() {
        // Reports true until setAppFirstStart(false) has been written once.
        return getBoolean(KEY_APP_FIRST_START, true);
    }

    public void setKeyCardReload(boolean reload){
        putBoolean(KEY_CARD_RELOAD,reload);
    }
    public boolean getCardReload(){
        return getBoolean(KEY_CARD_RELOAD,false);
    }

    public void setKeyIsToProjList(boolean isToProjList){
        putBoolean(KEY_IS_TO_PROJ_LIST,isToProjList);
    }

    public boolean isToProjList(){
        return getBoolean(KEY_IS_TO_PROJ_LIST,false);
    }

    public void setKeyRefresCrm(boolean isRefres){
        putBoolean(KEY_REFRES_CRM,isRefres);
    }

    public boolean isRefreshCrm(){
        return getBoolean(KEY_REFRES_CRM,false);
    }

    public void setRefreshDynamic(boolean isRefresh) {
        putBoolean(KEY_IS_REFRESH_DYNAMIC, isRefresh);
    }

    public boolean isRefreshDynamic() {
        return getBoolean(KEY_IS_REFRESH_DYNAMIC, false);
    }

    /**
     * The only setter that returns a result: the boolean passed back from putString.
     */
    public boolean setDeviceId(String deviceId) {
        return putString(KEY_DEVICE_ID, deviceId);
    }

    public String getDeviceId() {
        // Null means no device id has been stored yet.
        return getString(KEY_DEVICE_ID, null);
    }

    @Override
    public boolean isLogin() {
        // Requires both the base class login state and a positive stored user id. With the default
        // id of 0, the result is false even if the base check passes.
        return super.isLogin() && getLoginUserId() > 0L;
    }

    public boolean isFormalLogin() {
        // Defaults to true, so an install that has never stored this flag counts as a formal
        // login.
        return getBoolean(KEY_IS_FORMAL_LOGIN, true);
    }

    public void setIsFormalLogin(boolean formal) {
        putBoolean(KEY_IS_FORMAL_LOGIN, formal);
    }
}
