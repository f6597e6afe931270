/*
 * Shows the app name and version and opens the service agreement, the app store listing or the
 * update log when their views are tapped. `onCreate` binds the layout and then fills it in
 * `initView`, which registers this activity as the click handler. Each lifecycle override brackets
 * the superclass call with the NBS instrumentation calls for tracing.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ActivityAboutBinding;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyWebviewActivity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.AppInfoUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class AboutActivity extends AppBaseActivity implements ClickHandlers {
    private static final String LOG_TAG = "AboutActivity";
    public NBSTraceUnit _nbs_trace;

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        // The binding must exist before `initView`, which reads it.
        binding = bindContentView(R.layout.activity_about);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // The layout routes its clicks to `onClick` through this handler.
        binding.setOnClick(this);
        // Adds the underline flag to the existing flag set of this TextView's paint.
        binding.tvServiceAgreement.getPaint().setFlags(binding.tvServiceAgreement.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Builds text such as "AppName v1.2.3" from the app name string and the installed version
        // name.
        binding.tvVersion.setText(TextUtils.concat(
                getString(R.string.app_name),
                " v",
                AppInfoUtils.getVersionName(this)));
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket the whole switch so the click is recorded however it is
        // handled.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_service_agreement:
                startActivity(MyWebviewActivity.newIntent(this, getString(R.string.string_service_aggreement), getString(R.string.label_activity_service_agreement)));
                break;
            case R.id.tv_praise:
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // Uses this app's own package name, so the store opens this app's page.
                    Uri content_url = Uri.parse("market://details?id=" + getPackageName());
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w(LOG_TAG, "", e);
                    showShortToast("没有安装应用市场");
                }
                break;
            case R.id.tv_update_log:
                // Passes a relative page path rather than a full URL.
                startActivity(CrmWebViewFragment.newIntent(this, getString(R.string.update_log), "static/H5/log.html"));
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
        // The begin and end calls wrap `super.onRestart()` so the restart time is measured around
        // it.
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
        // The state monitor is told before `super.onStart()` and the start-end hook runs after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The monitor is told of the stop before the superclass handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
