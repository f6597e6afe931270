/*
 * Shows one user's dynamics list. Callers build the intent with newIntent. onCreate titles the
 * screen with the username and hosts a DynamicListFragment for the uid. The options menu links to
 * DynamicMessagesActivity only when that uid is the logged-in user's. The other overrides only
 * wrap their superclass calls with tracing instrumentation.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.dynamic.ui.fragment.DynamicListFragment;
import com.android.common.activity.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class PersonalDynamicActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    private long mUid;

    /**
     * The extra keys "uid" and "username" must match the ones onCreate reads back.
     */
    public static Intent newIntent(Context context, String username, long uid) {
        Intent intent = new Intent(context, PersonalDynamicActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("username", username);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_common_fragment);

        setTitle(getString(R.string.format_title_dynamic, getIntent().getStringExtra("username")));

        // A missing uid reads as 0, which is then used both for the fragment and for the menu
        // check.
        mUid = getIntent().getLongExtra("uid", 0);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation; replacing it again would discard the restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, DynamicListFragment.newPersonal(mUid))
                    .commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Compares against the stored login user id. For any other user no menu is inflated, so
        // the notify item can never be selected.
        if (mUid == AppPreference.getInstance().getLoginUserId()) {
            getMenuInflater().inflate(R.menu.menu_personal_dynamic, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The notify item opens the message list. The event is still passed to the superclass, and
        // the superclass's return value is what is reported.
        if (item.getItemId() == R.id.menu_notify) {
            startActivity(new Intent(this, DynamicMessagesActivity.class));
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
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
