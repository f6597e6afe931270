/*
 * Shows one team member's attendance records for a chosen date by hosting a single
 * CheckingInRecordsFragment. Callers build the launch Intent with newIntent. onCreate copies the
 * same two extras, under the same keys, into the fragment's arguments.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.CheckingInEntity;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.CheckingInRecordsFragment;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Date;

/**
 * 指定人员与日期的考勤记录
 */
public class CheckingInTeamRecordsDetailActivity extends AppBaseActivity {


    /**
     * These keys name the values both in the Intent extras and in the fragment's argument bundle.
     */
    private static final String SELECTED_DATE = "DATE";
    private static final String USER = "user";
    public NBSTraceUnit _nbs_trace;

    /**
     * Packs the member as a Parcelable extra and the date as a Serializable extra; onCreate reads
     * them back with the matching getters.
     */
    public static Intent newIntent(Context context, CheckingInEntity user, Date date) {
        Intent intent = new Intent(context, CheckingInTeamRecordsDetailActivity.class);
        intent.putExtra(USER, user);
        intent.putExtra(SELECTED_DATE, date);
        return intent;
    }

    private CheckingInRecordsFragment fragment = null;
    private CheckingInEntity user;
    private Date selectedDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_search_contacts);
        setTitle("考勤记录");

        // A missing extra reads back as null and is passed to the fragment as null.
        user = getIntent().getParcelableExtra(USER);
        selectedDate=(Date)getIntent().getSerializableExtra(SELECTED_DATE);
        fragment = new CheckingInRecordsFragment();
        Bundle args = new Bundle();
        args.putParcelable(USER, user);
        args.putSerializable(SELECTED_DATE, selectedDate);
        fragment.setArguments(args);

        // replace removes whatever fragment sits in the content container, including one restored
        // after recreation, before adding this new instance; commitAllowingStateLoss does not
        // throw if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.v_content, fragment, "fragment").commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * This and the lifecycle methods below only wrap the default behaviour in tracing calls.
     */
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
