/*
 * Runs the registration and code-login flows: phone entry, then code entry, and for registration a
 * password step. The intent factories put the phone in "data" and the flow type in "type", and
 * onCreate hands those extras unchanged to InputPhoneFragment as its arguments. Each step reports
 * to the matching listener method, which swaps in the next fragment. ChoiceBusinessDialog's
 * onSuccess callback then opens MainActivity and finishes this activity.
 */
package com.valtefen.xsoft.x6.features.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.features.login.InputCodeType;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.android.common.activity.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity
        implements InputPhoneFragment.OnInputPhoneListener, InputCodeFragment.OnInputCodeListener,
        ChoiceBusinessDialog.OnSetBusinessSuccessListener {

    public NBSTraceUnit _nbs_trace;

    /**
     * TYPE_REGISTER and TYPE_CODE_LOGIN are the type codes InputPhoneFragment receives through the
     * "type" extra. LoginActivity uses TYPE_LOGIN for code input directly.
     */
    public static Intent newRegisterIntent(Context context, String data) {
        return newIntent(context, data, InputCodeType.TYPE_REGISTER);
    }

    public static Intent newCodeLoginIntent(Context context, String data) {
        return newIntent(context, data, InputCodeType.TYPE_CODE_LOGIN);
    }

    /**
     * data is the text of the login phone field and can be an empty string.
     */
    private static Intent newIntent(Context context, String data, int type) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_common_fragment);
        // Builds the first fragment only on a fresh start; after recreation the restored "phone"
        // fragment is kept. commitAllowingStateLoss lets the commit go through even after state
        // has been saved.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            InputPhoneFragment fragment = new InputPhoneFragment();
            fragment.setArguments(args);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment, "phone")
                    .commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the "password" fragment is present, so that step cannot be left by
        // back; in every other state the default handling applies.
        Fragment pwdFragment = getSupportFragmentManager().findFragmentByTag("password");
        if (pwdFragment == null) {
            super.onBackPressed();
        }
    }

    @Override
    public void onInputPhoneSuccess(String phone, int type, String password) {
        // Goes on the back stack, so back from code entry returns to phone entry with the same
        // type and password.
        replaceFragment(InputCodeFragment.newInstance(phone, type, password), true, "code");
    }

    @Override
    public void onInputCodeSuccess(User user, String code) {
        // Unlike the previous step, this one is not marked for the back stack, and onBackPressed
        // also blocks back while it is shown.
        replaceFragment(RegisterPwdFragment.newInstance(user, code), false, "password");
    }

    @Override
    public void onSuccess(Business business) {
        // Same ending as LoginActivity: open the main screen and remove this one from the task.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These overrides only wrap the super calls with the tracing agent's begin and end hooks.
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
