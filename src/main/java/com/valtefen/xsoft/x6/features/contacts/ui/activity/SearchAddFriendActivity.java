/*
 * Menu screen with two ways to add a friend: from phone contacts or by searching. The layout is
 * bound through data binding with this activity as click handler, and each choice opens its screen
 * for a result. Any RESULT_OK coming back closes this screen too, so a successful add returns past
 * it. The NBS calls bracket each lifecycle method and click, entering before and exiting after the
 * real work.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.FragmentSearchAddFriendBinding;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class SearchAddFriendActivity extends AppBaseActivity implements ClickHandlers {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setDisplayHomeAsUpEnabled(true);

        // bindContentView returns the generated binding; setOnClick routes clicks on the layout's
        // items to onClick below.
        FragmentSearchAddFriendBinding binding = bindContentView(R.layout.fragment_search_add_friend);
        binding.setOnClick(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();

        // Set on every resume, so the title is restored whenever the screen comes back to the
        // front.
        setTitle(R.string.title_activity_add_friend);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.contacts.ui.activity.SearchAddFriendActivity");
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Ids other than the two items fall to default and do nothing, but the exit call after the
        // switch still runs.
        switch (view.getId()) {
            //通讯录
            case R.id.v_item_phone:
                // Both items use request code 1; onActivityResult ignores the request code, so
                // only the result code matters.
                startActivityForResult(new Intent(this, AddPhoneContactsActivity.class), 1);
                break;

            //搜索加好友
            case R.id.v_item_search:
                startActivityForResult(new Intent(this, AddSearchContactActivity.class), 1);
                break;

            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as RESULT_CANCELED after pressing back, keeps this screen open
        // for another choice.
        if (resultCode == RESULT_OK) {
            finish();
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
