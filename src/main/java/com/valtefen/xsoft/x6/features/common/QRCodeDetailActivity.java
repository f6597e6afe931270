/*
 * Shows a piece of text passed in through newIntent under KEY_CONTENT in a single TextView, with
 * an up button in the toolbar. The other lifecycle overrides only call the tracing agent around
 * the default behaviour.
 */
package com.valtefen.xsoft.x6.features.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 二维码详情
 */
public class QRCodeDetailActivity extends AppBaseActivity {

    /**
     * Intent extra key shared by newIntent and onCreate; both must use the same key or the text is
     * lost.
     */
    private static final String KEY_CONTENT = "key_content";

    public NBSTraceUnit _nbs_trace;

    private TextView tvContent;

    /**
     * content may be null; the TextView then shows no text.
     */
    public static Intent newIntent(Context context, String content) {
        Intent intent = new Intent(context, QRCodeDetailActivity.class);
        intent.putExtra(KEY_CONTENT, content);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_detail);
        setDisplayHomeAsUpEnabled(true);
        tvContent = (TextView) findViewById(R.id.tv_content);

        // Read only in onCreate, so the text is fixed for the life of the activity.
        String contetn = getIntent().getStringExtra(KEY_CONTENT);

        tvContent.setText(contetn);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Reports the key to the tracing agent, then leaves handling, including back, to the default
     * behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
