/*
 * Hosts ContactsListFragment in a chat-starting mode by giving it a "type" argument of "startChat"
 * and hiding its options menu. The fragment is put into v_content during onCreate. The NBS calls
 * bracket each lifecycle method, before and after the real work.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ContactsListFragment;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class StartChatActivity extends AppBaseActivity {
    /**
     * Value sent as the fragment's "type" argument.
     */
    private static final String START_CHAT = "startChat";
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout has to be set before the transaction below, since it supplies the v_content
        // container.
        setContentView(R.layout.activity_start_chat);

        setDisplayHomeAsUpEnabled(true);

        setTitle("发起聊天");

        ContactsListFragment fragment = new ContactsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", START_CHAT);
        fragment.setArguments(bundle);
        // Hides the fragment's options menu items while it sits in this screen.
        fragment.setMenuVisibility(false);

        // Runs on every onCreate, including recreation, where replace swaps any restored fragment
        // for a new one instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.v_content, fragment).commit();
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
