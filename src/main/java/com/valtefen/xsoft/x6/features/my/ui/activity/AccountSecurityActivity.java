/*
 * Shows the account and security menu. onCreate binds the layout and registers the activity as the
 * click handler. onResume reads the logged-in user to set the protection flag, and onClick opens
 * the phone-change, account-protection or password screen for the tapped row. The other lifecycle
 * overrides only wrap the superclass calls with tracing hooks.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ActivityAccountSecurityBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 *
 * 账号与安全
 */

public class AccountSecurityActivity extends AppBaseActivity implements ClickHandlers {
    public NBSTraceUnit _nbs_trace;

    /**
     * Created in onCreate, and onResume relies on it already being set when it writes the
     * protection flag.
     */
    private ActivityAccountSecurityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace is opened before super.onCreate and closed by activityCreateEndIns after the
        // binding is set, so the timed span covers the whole setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setDisplayHomeAsUpEnabled(true);
        binding = bindContentView(R.layout.activity_account_security);
        // Routes taps on the layout's rows back to onClick below.
        binding.setOnClick(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();

        // Read on every resume rather than once in onCreate, so the flag reflects any change made
        // in AccountProtectedActivity when the user comes back.
        User user = DaoHelper.getUserDao().getLoginUser();
        // Only a status of exactly 1 counts as protected; any other value, including 0, shows as
        // unprotected.
        binding.setIsProtected(user.getDeviceLockStatus() == 1);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Ids other than the three rows start nothing, but the exit hook after the switch still
        // runs.
        switch (v.getId()) {
            case R.id.v_item_change_phone:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;

            case R.id.v_item_account_security:
                startActivity(new Intent(this, AccountProtectedActivity.class));
                break;

            case R.id.v_item_set_pwd:
                startActivity(new Intent(this, SettingPwdActivity.class));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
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
