/*
 * Shows an upload screen whose title comes from a type string that newInstance places in the
 * launch intent. onCreate starts an NBS trace, inflates the layout, then runs initView and
 * initData in that order before closing the trace. initData reads the type back under the same key
 * and retitles the screen only when the value is non-empty. The other lifecycle overrides surround
 * each super call with NBS instrumentation calls so the monitor sees every start, stop, resume and
 * restart.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.valtefen.xsoft.x6.R;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * KEY_FILE_TYPE is the single key shared by newInstance and initData; changing it in one place
 * only would leave the title unset.
 */
public class CustomerFileUploadActivity extends AppBaseActivity { private static final String KEY_FILE_TYPE = "file_type";
    public NBSTraceUnit _nbs_trace;

    /**
     * Callers should build the launch intent here so the type lands under KEY_FILE_TYPE; a null
     * type is stored as is and later keeps the default title.
     */
    public static Intent newInstance(Context context, String type) {
        Intent intent = new Intent(context, CustomerFileUploadActivity.class);
        intent.putExtra(KEY_FILE_TYPE, type);
        return intent;
    }

    private String mFileType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate so creation and layout inflation both fall inside
        // the trace that activityCreateEndIns closes.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_customer_file_upload);

        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {

    }

    private void initData() {
        mFileType = getIntent().getStringExtra(KEY_FILE_TYPE);
        // TextUtils.isEmpty covers both null and "", so either leaves the default title; a type of
        // "Contract" gives the title "Contract-上传".
        if (!TextUtils.isEmpty(mFileType)) {
            setTitle(mFileType + "-上传");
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
        // The state monitor is told of the start before super runs, pairing with the
        // activityStopped call in onStop.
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
