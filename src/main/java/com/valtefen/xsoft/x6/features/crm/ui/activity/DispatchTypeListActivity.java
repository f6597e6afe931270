/*
 * Shows a fixed list of five dispatch categories and returns the one tapped to the calling
 * activity, then closes. Each category view is wired to the same click handler, which maps the
 * view id to an integer code and a display name. It hands both back through setResult with
 * RESULT_OK. The lifecycle overrides only wrap the superclass calls in tracing hooks.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.valtefen.xsoft.x6.R;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class DispatchTypeListActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * Trace handle for the tracing library; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the measured span covers base-class setup and
        // layout inflation. activityCreateEndIns closes it once the views are wired.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_dispatch_type_list);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        findViewById(R.id.tv_type_construction).setOnClickListener(this);
        findViewById(R.id.tv_type_desighn).setOnClickListener(this);
        findViewById(R.id.tv_type_logistics).setOnClickListener(this);
        findViewById(R.id.tv_type_marketing).setOnClickListener(this);
        findViewById(R.id.tv_type_meterial).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // An id outside the five cases leaves type at -1 and typeName empty, and that pair is
        // still returned with RESULT_OK.
        int type = -1;
        String typeName = "";
        switch (v.getId()) {

            // These codes match the ones DispatchWorkersActivity stores in postionType for the
            // same category labels, e.g. construction is 2 in both.
            case R.id.tv_type_construction:
                type = 2;
                typeName = "施工类";
                break;
            case R.id.tv_type_desighn:
                type = 1;
                typeName = "设计类";
                break;
            case R.id.tv_type_logistics:
                type = 4;
                typeName = "后勤类";
                break;
            case R.id.tv_type_marketing:
                type = 0;
                typeName = "营销类";
                break;
            case R.id.tv_type_meterial:
                type = 3;
                typeName = "材料类";
                break;
        }
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("typeName", typeName);
        // setResult must come before finish so the caller's onActivityResult receives the extras
        // "type" and "typeName".
        setResult(RESULT_OK, intent);
        finish();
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
