/*
 * Shows a search or share-item fragment inside a single container, choosing the mode from an
 * optional "contact" extra. With a contact it opens that contact's item list under the normal
 * theme with an up button; without one it opens a search list under the search theme with no up
 * button. The remaining lifecycle and key overrides only wrap the superclass calls with NBS
 * tracing hooks.
 */
package com.valtefen.xsoft.x6.features.share.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.features.share.ui.fragment.SearchShareItemFragment;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class SearchShareChatActivity extends AppBaseActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Stores the contact under the "contact" key that onCreate reads back; passing null produces
     * the search-mode screen.
     */
    public static Intent newIntent(Context context, Contacts contact) {
        Intent intent = new Intent(context, SearchShareChatActivity.class);
        intent.putExtra("contact", contact);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        Contacts contacts = getIntent().getParcelableExtra("contact");

        // The theme is chosen before setContentView so the inflated layout uses it; a missing
        // contact means search mode.
        setTheme(contacts == null ? R.style.AppTheme_Search : R.style.AppTheme);
        setDisplayHomeAsUpEnabled(contacts != null);
        setContentView(R.layout.activity_search_contacts);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // tagged "fragment" itself, and replacing it again would discard its restored state.
        if (savedInstanceState == null) {
            // Both branches must use the same null test as the theme and up-button lines so the
            // mode stays consistent.
            SearchShareItemFragment fragment = contacts == null ? SearchShareItemFragment.newSearchInstance() : SearchShareItemFragment.newInstance(contacts);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.v_content, fragment, "fragment")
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
