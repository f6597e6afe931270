/*
 * Builds intents that open this activity for a chosen Fragment class and an optional argument
 * Bundle, and sets its content from the activity_common_fragment layout. Each lifecycle override
 * wraps its super call in NBS begin and end calls, so the recorded timing includes the base
 * class's own work.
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

public class CommonFragmentActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Two-argument form: it passes null, so the fragment_arguments extra holds null.
     */
    public static Intent newIntent(Context context, Class<? extends Fragment> fragmentClass) {
        return newIntent(context, fragmentClass, null);
    }

    /**
     * Builds an explicit intent with the FRAGMENT_VIEW action and the default category. It stores
     * the Class object, which is serializable, under fragment_class and the Bundle under
     * fragment_arguments, so any reader of this intent must use these same key strings.
     */
    public static Intent newIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle args) {
        Intent in = new Intent(context, CommonFragmentActivity.class);
        in.setAction("com.android.common.intent.action.FRAGMENT_VIEW");
        in.addCategory(Intent.CATEGORY_DEFAULT);
        in.putExtra("fragment_arguments", args);
        in.putExtra("fragment_class", fragmentClass);
        return in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's setup is included, and
        // activityCreateEndIns closes it once the layout is set.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then defers to the base class so back and other keys behave as
        // usual.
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
        // The stop is reported before super.onStop, mirroring onStart, which reports before
        // super.onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
