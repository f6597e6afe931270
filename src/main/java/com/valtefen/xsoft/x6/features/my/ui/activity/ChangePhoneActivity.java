/*
 * Runs the steps of changing the account phone number as fragments in one container. It starts
 * with MyPhoneFragment, and startValidateOldPwdFragment shows the password check. A successful
 * check opens a confirmation dialog whose OK button shows the new-phone input with the logged-in
 * user's current phone and the checked password. That step's success shows the code input, and a
 * successful code finishes the activity.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.InputCodeType;
import com.valtefen.xsoft.x6.features.login.ui.InputCodeFragment;
import com.valtefen.xsoft.x6.features.login.ui.InputPhoneFragment;
import com.valtefen.xsoft.x6.features.my.ui.fragment.MyPhoneFragment;
import com.valtefen.xsoft.x6.features.my.ui.fragment.ValidateOldPwdFragment;
import com.android.common.activity.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 *
 * 更换手机号
 */

public class ChangePhoneActivity extends BaseActivity implements ValidateOldPwdFragment.OnValidateOldPwdListener,
        InputPhoneFragment.OnInputPhoneListener,
        InputCodeFragment.OnInputCodeListener {

    public NBSTraceUnit _nbs_trace;
    /**
     * Kept so its message view and positive button can be styled after show().
     */
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_common_fragment);

        // Added only on a fresh start; after recreation the fragment manager restores the current
        // step, which a new MyPhoneFragment would otherwise replace.
        if (savedInstanceState == null) {
            replaceFragment(new MyPhoneFragment(), false, null);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Uses the same true flag as the later steps, unlike the first fragment, which is added with
     * false.
     */
    public void startValidateOldPwdFragment() {
        replaceFragment(new ValidateOldPwdFragment(), true, null);
    }

    @Override
    public void onValidateOldPwdSuccess(final String oldPwd) {
        mAlertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.alert_title_verification_results)
                .setMessage(R.string.alert_message_verify_success)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user is read when OK is tapped, not when the dialog opens; Cancel
                        // only closes the dialog and keeps the current step.
                        User user = DaoHelper.getUserDao().getLoginUser();
                        // TYPE_CHANGE_PHONE marks which flow the input step belongs to, and it
                        // returns as type in onInputPhoneSuccess.
                        replaceFragment(InputPhoneFragment.newInstance(user.getPhone(), oldPwd, InputCodeType.TYPE_CHANGE_PHONE), true, null);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();

        // The message view and button are looked up after show() because an AlertDialog builds its
        // views only when shown.
        TextView tvMessage = mAlertDialog.findViewById(android.R.id.message);
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(R.drawable.btn_alert_change_phone);
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert_message_success, 0, 0);
    }

    @Override
    public void onInputCodeSuccess(User user, String code) {
        finish();
    }

    @Override
    public void onInputPhoneSuccess(String phone, int type, String password) {
        // Phone, type and password are passed unchanged to the code step.
        replaceFragment(InputCodeFragment.newInstance(phone, type, password), true, null);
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
