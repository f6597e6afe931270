/*
 * Builds intents that open this activity for a given Fragment class and optional arguments, in the
 * same shape as CommonFragmentActivity. The only difference is the content layout,
 * activity_no_action_bar_fragment. Its lifecycle methods bracket each super call with NBS start
 * and end reports, so measured durations cover the base class's work.
 */
package com.valtefen.xsoft.x6.features.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.R;
import com.android.common.activity.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class NoActionBarFragmentActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Without arguments, null is stored as the fragment_arguments extra.
     */
    public static Intent newIntent(Context context, Class<? extends Fragment> fragmentClass) {
        return newIntent(context, fragmentClass, null);
    }

    /**
     * The action, category and extra keys match CommonFragmentActivity's exactly, so code reading
     * fragment_class and fragment_arguments works for either activity. Only the target class
     * differs.
     */
    public static Intent newIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle args) {
        Intent in = new Intent(context, NoActionBarFragmentActivity.class);
        in.setAction("com.android.common.intent.action.FRAGMENT_VIEW");
        in.addCategory(Intent.CATEGORY_DEFAULT);
        in.putExtra("fragment_arguments", args);
        in.putExtra("fragment_class", fragmentClass);
        return in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing must begin before super.onCreate and end after setContentView so the measured
        // create phase covers both.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_action_bar_fragment);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is logged first and then handled by BaseActivity unchanged, so the return value
        // is the base class's.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end calls bracket super.onRestart, so its duration is measured.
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
        // The state monitor is told before super.onStop, matching the order used in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
