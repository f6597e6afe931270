/*
 * Hosts one of three selection fragments in v_content: position choice, team member choice or
 * department choice. Each factory method puts its own extras into the intent and sets the static
 * state to 0, 1 or 2, and onCreate switches on that value the first time the activity is created.
 * Pages 1 and 2 are added to the back stack, which is why onBackPressed calls super a second time
 * for them. Because state lives in a static field, the page shown depends on the most recent
 * factory call in the process, not on the intent being launched.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.UserPosition;
import com.valtefen.xsoft.x6.entity.crm.TeamUserDepartment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceMemberDepartmentFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceMemberPositionFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceTeamMemberFragment;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * 选择岗位、成员或部门；显示哪一页由最后调用的 newIntent 方法决定
 */
public class SelectServiceJobActivity extends AppBaseActivity {
    /**
     * Static, so every instance shares it and it is set when an intent is built rather than
     * carried inside it; while it is still -1, onCreate adds no fragment.
     */
    static int state = -1;
    public NBSTraceUnit _nbs_trace;

    /**
     * Page 0 reads customerId and type from the intent.
     */
    public static Intent newIntent(Context context, int customerId, String type) {
        Intent intent = new Intent(context, SelectServiceJobActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("type", type);
        state = 0;
        return intent;
    }

    /**
     * Page 1 needs a non-null position, because onCreate calls getId on it.
     */
    public static Intent newIntentForPeople(Context context, UserPosition position) {
        Intent intent = new Intent(context, SelectServiceJobActivity.class);
        intent.putExtra("userPosition", position);
        state = 1;
        return intent;
    }

    /**
     * Page 2 passes the department list straight to its fragment.
     */
    public static Intent newIntentForDepartment(Context context, ArrayList<TeamUserDepartment> departments) {
        Intent intent = new Intent(context, SelectServiceJobActivity.class);
        intent.putExtra("departments", departments);
        state = 2;
        return intent;
    }

    /**
     * For pages 1 and 2 the fragment transaction sits on the back stack, so the first super call
     * is there to undo it, letting a single press also leave the activity instead of showing an
     * empty container. Page 0 was not back-stacked and needs only one call.
     */
    @Override
    public void onBackPressed() {
        if (state == 1 || state == 2) {
            super.onBackPressed();
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_add_team_member);
        // Fragments are added only on first creation; after recreation the fragment manager
        // already holds the restored fragment.
        if (savedInstanceState == null) switch (state) {
            case 0:
                // customerId falls back to 0 when the extra is missing.
                int customerId = getIntent().getIntExtra("customerId", 0);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.v_content, ChoiceMemberPositionFragment.newInstance(getIntent().getStringExtra("type"), customerId))
                        .commit();
                break;
            case 1:
                UserPosition position = getIntent().getParcelableExtra("userPosition");
                // The back-stacked replace with an open transition is what the extra super call in
                // onBackPressed pairs with.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.v_content, ChoiceTeamMemberFragment.newInstance(position.getId()))
                        .addToBackStack(null)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
                break;
            case 2:
                // The list is read under the same "departments" key that newIntentForDepartment
                // wrote.
                ArrayList<TeamUserDepartment> list = getIntent().getParcelableArrayListExtra("departments");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.v_content, ChoiceMemberDepartmentFragment.newInstance(list))
                        .addToBackStack(null)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
                break;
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
