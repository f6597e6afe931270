/*
 * Hosts a CrmCustomersFragment for the CrmItem that newIntent places under "data". onCreate passes
 * the whole extras bundle to the fragment as its arguments, so the fragment reads the item under
 * that same key. The fragment is attached only on first creation; after recreation the
 * FragmentManager restores the existing one. The remaining overrides wrap lifecycle calls with NBS
 * instrumentation.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersFragment;
import com.android.common.activity.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class CustomersStageActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * CrmItem has to be Parcelable or Serializable for putExtra to take it, and "data" is the key
     * the fragment receives in its arguments.
     */
    public static Intent newIntent(Context context, CrmItem data) {
        Intent intent = new Intent(context, CustomersStageActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customers);

        // A null bundle means first creation; on recreation the restored fragment already sits in
        // v_container, and replacing it would swap in a fresh copy and lose its state.
        if (savedInstanceState == null) {
            CrmCustomersFragment fragment = new CrmCustomersFragment();
            // Passing the intent's extras unchanged means any extra the caller adds also reaches
            // the fragment.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.v_container, fragment)
                    .commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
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
        // The start is reported to the state monitor before super runs, matching the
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
