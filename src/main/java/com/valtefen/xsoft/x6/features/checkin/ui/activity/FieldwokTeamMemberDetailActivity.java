/*
 * Wraps a FieldworkRecordsFragment for one user and one date, both passed in through newIntent.
 * onCreate copies the user id and date from the Intent into the fragment's arguments under the
 * same key names, then puts the fragment into the v_content container with the title set to field
 * records.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.FieldworkRecordsFragment;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Date;

public class FieldwokTeamMemberDetailActivity  extends AppBaseActivity {
    /**
     * These keys name both the Intent extras and the fragment arguments, so the fragment must read
     * the same names.
     */
    private static final String USER_ID = "user_id";
    private static final String DATE = "date";

    public NBSTraceUnit _nbs_trace;

    /**
     * -1 stands for a missing user id, both as the field's start value and as the getIntExtra
     * default.
     */
    private int userID = -1;
    private Date selectedDate;
    private FieldworkRecordsFragment fragment = null;

    // 获取Intent
    public static Intent newIntent(Context context, int user_id, Date date) {
        Intent intent = new Intent(context, FieldwokTeamMemberDetailActivity.class);
        intent.putExtra(USER_ID, user_id);
        // Date is Serializable, so it travels as a serializable extra and onCreate reads it back
        // with getSerializableExtra and a cast.
        intent.putExtra(DATE,date);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        // Only the v_content container of this layout is used here.
        setContentView(R.layout.activity_search_contacts);
        setTitle("外勤记录");
        userID = getIntent().getIntExtra(USER_ID,-1);
        selectedDate = (Date) getIntent().getSerializableExtra(DATE);
        // A new fragment is built on every onCreate, including recreation, and replace swaps out
        // whatever v_content holds.
        fragment = new FieldworkRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(USER_ID, userID);
        bundle.putSerializable(DATE,selectedDate);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw when state was already saved, but this
        // transaction can then be lost if that saved state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.v_content, fragment, "fragment")
                .commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, event);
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
