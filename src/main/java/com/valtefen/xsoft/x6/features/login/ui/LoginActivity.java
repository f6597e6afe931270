/*
 * Hosts the login screens in one fragment container: it starts with LoginFragment and swaps in the
 * experience or code-input fragment on the back stack, with back presses popping those first. On
 * each create it logs out any active session and fetches the business list through
 * BusinessPresenter, which reports back to handleBusiness, where the list is cached as JSON. On
 * first launch a privacy dialog stores the user's answer and makes LoginFragment re-read it. Once
 * a code is verified, ChoiceBusinessDialog asks for a business, and its onSuccess callback opens
 * MainActivity and finishes this screen.
 */
package com.valtefen.xsoft.x6.features.login.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.CommonPreference;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.CustomerServiceBean;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.features.login.InputCodeType;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.features.my.presenter.BusinessPresenter;
import com.valtefen.xsoft.x6.utils.SharePreferenceUtil;
import com.valtefen.xsoft.x6.utils.StatusBarUtils;
import com.android.common.activity.BaseActivity;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity
        implements ChoiceBusinessDialog.OnSetBusinessSuccessListener, InputCodeFragment.OnInputCodeListener,
        BusinessPresenter.IBusinessView {

    public NBSTraceUnit _nbs_trace;
    private BusinessPresenter businessPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_common_fragment);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.c_35435A);
        // Adds the login fragment only on a fresh start; after recreation the fragment manager
        // restores the "login" fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(new LoginFragment(), false, "login");
        }

        // Entering this screen always drops any logged-in state, so the user starts logged out.
        if (AppPreference.getInstance().isLogin()) {
            MainApplication.logout(false);
        }

        // The request runs on every create; its result arrives later through handleBusiness or
        // handleBusinessFailed.
        businessPresenter = new BusinessPresenter(this);
        businessPresenter.getBusiness();

        // The flag is cleared before the dialog is shown, so the dialog appears once per install
        // even if it is dismissed without either button.
        if (AppPreference.getInstance().isAppFirstStart()) {
            AppPreference.getInstance().setAppFirstStart(false);
            // The dialog body is a WebView that loads the privacy policy page named by the string
            // resource.
            WebView webView = new WebView(this);
            webView.loadUrl(getString(R.string.string_privacy_pollcy));
            AlertDialog.Builder hintDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert)
                    .setTitle("是否同意隐私政策?")
                    .setView(webView)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Stores consent, then refreshes LoginFragment so its privacy checkbox
                            // shows the new value.
                            CommonPreference.getInstance().setKeyAgreePrivacy(true);
                            refreshFragment();
                        }


                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // A refusal is stored too, which unchecks the checkbox, and login()
                            // then stops with a toast.
                            CommonPreference.getInstance().setKeyAgreePrivacy(false);
                            refreshFragment();

                        }
                    });
            hintDialog.create().show();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Calls onResume directly on each attached LoginFragment; its onResume copies the stored
     * consent into the checkbox and re-registers the keyboard listener by removing it first, so
     * the extra call adds no duplicate.
     */
    private void refreshFragment(){
        //当前页面的所有Fragment
        List<Fragment> mFragments = getSupportFragmentManager().getFragments();

        for (Fragment f : mFragments) {
            // 判断是否为我们要处理的Fragment, 防止出现空指针
            if (f instanceof LoginFragment) {
                f.onResume();
            }
        }

    }
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The action bar is hidden again on every resume, not only on the first.
        getSupportActionBar().hide();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 代客登陆页面
     */
    public void startExperienceLoginFragment() {
        // Goes on the back stack, so back returns to the login form.
        replaceFragment(ExperienceLoginFragment.newInstance(), true,"experience");
    }

    /**
     * 跳转验证码页面
     *
     * @param phone 手机号码
     */
    public void startCodeLoginFragment(String phone) {
        // Uses TYPE_LOGIN and goes on the back stack under "code"; a verified code comes back
        // through onInputCodeSuccess.
        replaceFragment(InputCodeFragment.newInstance(phone, InputCodeType.TYPE_LOGIN, null), true, "code");
    }

    /**
     * Called by ChoiceBusinessDialog after a business is chosen; finish() removes the login screen
     * so back from the main screen does not return here.
     */
    @Override
    public void onSuccess(Business business) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onInputCodeSuccess(User user, String code) {
        // The verified user's own business list is offered for selection.
        ChoiceBusinessDialog.newInstance(user.getBusinesses())
                .show(getSupportFragmentManager(), "ChoiceBusinessDialog");
    }

    @Override
    public void onBackPressed() {
        // A pushed fragment is popped first; only when the back stack is empty does the activity
        // close, and then the process is ended 500 ms later by a runnable posted on the decor
        // view.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            },500);
        }
    }

    @Override
    public void handleBusiness(ArrayList<Business> businesses) {
        // A null result is ignored, leaving any previously stored list in place.
        if (businesses == null) {
            return;
        }
        Gson gson = new Gson();
        String value;
        // gson is always a Gson here, so the else branch runs and the list is serialised through
        // the instrumentation wrapper.
        if (!(gson instanceof Gson)) {
            value = gson.toJson(businesses);
        } else {
            value = NBSGsonInstrumentation.toJson(gson, businesses);
        }
        // The JSON overwrites the stored business list in the "shared_data" preferences.
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(this, "shared_data");
        sharePreferenceUtil.setBusinsessList(value);
    }

    /**
     * Failures, customer-service results and progress are not shown on this screen.
     */
    @Override
    public void handleBusinessFailed(String msg) {

    }

    @Override
    public void handleCustomerServiceSuccess(CustomerServiceBean bean) {

    }

    @Override
    public void handleCustomerServiceFailed(String msg) {

    }

    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The remaining overrides only wrap the super calls with the tracing agent's begin and end
        // hooks.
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
