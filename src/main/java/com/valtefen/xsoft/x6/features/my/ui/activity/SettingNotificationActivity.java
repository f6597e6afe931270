/*
 * Shows four notification switches bound to UserPreference values and writes each toggle straight
 * back to that preference singleton. initView loads the stored values into the rows, then
 * registers this activity as the listener for every row's switch. onCheckedChanged tells the
 * switches apart by reference and saves the matching flag. The master notification switch also
 * shows or hides the detail, sound and vibrate rows and the hint through updateVisible. The other
 * overrides only wrap the superclass lifecycle calls with instrumentation hooks.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.databinding.ActivitySettingNotificationBinding;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class SettingNotificationActivity extends AppBaseActivity
        implements CompoundButton.OnCheckedChangeListener {
    public NBSTraceUnit _nbs_trace;
    private ActivitySettingNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);

        binding = bindContentView(R.layout.activity_setting_notification);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {

        UserPreference userPreference = UserPreference.getInstance();
        boolean isShowNotification = userPreference.isShowNotification();

        // Initial states are set before any listener is registered, so loading the stored values
        // cannot reach onCheckedChanged and write them back.
        binding.vItemNotification.setChecked(isShowNotification);
        binding.vItemShowDetail.setChecked(userPreference.isShowNotificationDetail());
        binding.vItemSound.setChecked(userPreference.isNotificationSound());
        binding.vItemVibrate.setChecked(userPreference.isNotificationVibrate());

        binding.vItemNotification.vSwitch.setOnCheckedChangeListener(this);
        binding.vItemShowDetail.vSwitch.setOnCheckedChangeListener(this);
        binding.vItemSound.vSwitch.setOnCheckedChangeListener(this);
        binding.vItemVibrate.vSwitch.setOnCheckedChangeListener(this);

        // Matches visibility to the stored master flag, so with notifications off the sub-rows
        // start hidden.
        updateVisible(isShowNotification);
    }

    private void updateVisible(boolean visible) {
        // GONE rather than INVISIBLE, so hidden rows take no space. Hidden rows keep their stored
        // values and reappear unchanged when the master switch is turned on again.
        int vis = visible ? View.VISIBLE : View.GONE;

        binding.vItemShowDetail.getRoot().setVisibility(vis);
        binding.vItemSound.getRoot().setVisibility(vis);
        binding.vItemVibrate.getRoot().setVisibility(vis);
        binding.tvHint.setVisibility(vis);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserPreference userPreference = UserPreference.getInstance();

        // Each switch is compared by reference against each row's switch; a view that matches none
        // is ignored.
        if (buttonView == binding.vItemNotification.vSwitch) {
            userPreference.setIsShowNotification(isChecked);
            // Turning the master switch off, for example, writes false and hides the three
            // sub-rows and the hint in one step.
            updateVisible(isChecked);

        } else if (buttonView == binding.vItemShowDetail.vSwitch) {
            userPreference.setIsShowNotificationDetail(isChecked);

        } else if (buttonView == binding.vItemSound.vSwitch) {
            userPreference.setIsNotificationSound(isChecked);

        } else if (buttonView == binding.vItemVibrate.vSwitch) {
            userPreference.setIsNotificationVibrate(isChecked);
        }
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
