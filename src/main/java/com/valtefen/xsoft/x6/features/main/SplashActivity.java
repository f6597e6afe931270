/*
 * Routes app launch. On create, it starts a business-list fetch through BusinessPresenter, sends
 * the user to LoginActivity or MainActivity depending on stored login state, and finishes itself.
 * The presenter reports back through the IBusinessView methods here. Only handleBusiness acts on
 * its result, writing the list as JSON into the shared_data preferences; the failure,
 * customer-service and progress callbacks are empty.
 */
package com.valtefen.xsoft.x6.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.CustomerServiceBean;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.features.login.ui.LoginActivity;
import com.valtefen.xsoft.x6.features.my.presenter.BusinessPresenter;
import com.valtefen.xsoft.x6.utils.SharePreferenceUtil;
import com.android.common.activity.BaseActivity;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity implements BusinessPresenter.IBusinessView {
    public NBSTraceUnit _nbs_trace;

    /**
     * Created in onCreate with this activity as its view, so its results arrive through the
     * callbacks below.
     */
    private BusinessPresenter businessPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        businessPresenter = new BusinessPresenter(this);
        // The result is delivered through handleBusiness rather than returned here, and navigation
        // below does not wait for it.
        businessPresenter.getBusiness();

        // The main screen needs both a stored login user and the login flag; if either is missing,
        // the user goes to LoginActivity. Example: a user record with isLogin() false still goes
        // to login.
        if (DaoHelper.getUserDao().getLoginUser() == null || !AppPreference.getInstance().isLogin()) {
            //未登录跳转到登录界面
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            // Zero for both animation resources.
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(
                    this, 0,
                    0);
            ActivityCompat.startActivity(this, intent, compat.toBundle());
        } else {
            //已登录跳转到主界面
            getIntent().getSourceBounds();
            ActivityOptionsCompat.makeCustomAnimation(
                    this, 0,
                    0);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }

        // Finishing in both branches removes the splash from the back stack, so pressing back on
        // the next screen does not return here.
        finish();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void handleBusiness(ArrayList<Business> businesses) {
        // A null list leaves whatever was stored before untouched.
        if (businesses == null) {
            return;
        }
        //将其保存在本地
        Gson gson = new Gson();
        String businesesList;
        // gson is a newly built Gson, so this test is false and serialization always goes through
        // NBSGsonInstrumentation.toJson.
        if (!(gson instanceof Gson)) {
            businesesList = gson.toJson(businesses);
        } else {
            businesesList = NBSGsonInstrumentation.toJson((Gson) gson, businesses);
        }
        // The list is saved in the shared_data preference file, so readers must open the same file
        // name.
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(this, "shared_data");
        sharePreferenceUtil.setBusinsessList(businesesList);
    }

    /**
     * Failures are ignored, because navigation in onCreate does not depend on the fetch.
     */
    @Override
    public void handleBusinessFailed(String message) {

    }


    @Override
    public void handleCustomerServiceSuccess(CustomerServiceBean customerServiceBean) {

    }

    @Override
    public void handleCustomerServiceFailed(String message) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
