/*
 * Fetches a customer's team member classes from the server and lists them. Tapping a class marks
 * it as the only selected one and opens AddTeamMemberActivity with that class plus the customer
 * id, clerk flag and permission taken from the launch intent. Any result that comes back is copied
 * as this activity's own result, and the activity then closes. The lifecycle overrides only add
 * NBS tracing calls.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.entity.crm.TeamType;
import com.valtefen.xsoft.x6.features.crm.adapter.TeamMemberClassSelectAdapter;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.entity.HttpResponse;
import com.android.common.util.DividerItemDecoration;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class TeamMemberClassSelectActivity extends AppBaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * The extra keys here must match the reads in onCreate.
     */
    public static Intent newIntent(Context context, long customerId, boolean isClerk, MyCustomerPermission data) {
        Intent intent = new Intent(context, TeamMemberClassSelectActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("isClerk", isClerk);
        intent.putExtra("data", data);
        return intent;
    }

    public NBSTraceUnit _nbs_trace;
    private RecyclerView recyclerView;
    private long customerId; //客户ID
    /**
     * isClerk and permission are never used here except to be passed unchanged to
     * AddTeamMemberActivity.
     */
    private boolean isClerk;
    private MyCustomerPermission permission;
    /**
     * Stays null until the first response with a non-null list arrives.
     */
    private TeamMemberClassSelectAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_calss_select);
        setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        // customerId falls back to 0 when the extra is missing, and that 0 is then sent as
        // customer_id.
        customerId = intent.getLongExtra("customerId", 0);
        isClerk = intent.getBooleanExtra("isClerk", false);
        permission = intent.getParcelableExtra("data");

        recyclerView.addItemDecoration(new DividerItemDecoration(1.0F, Color.parseColor("#e5e5e5")));

        // The request is made once per onCreate, and this class has no retry.
        getTeamMemberClass();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Posts a form map holding customer_id. Each successful call builds a new adapter from the
     * list. A null list leaves the screen empty with no message, and an error shows the server's
     * error text in a short toast.
     */
    public void getTeamMemberClass() {
        Map<String, Object> formBody = new HashMap<>();
        formBody.put("customer_id", this.customerId);

        Call<HttpResponse<ArrayList<TeamType>>> call = AppRetrofitFactory.getApiService().queryTeamMemberClass(formBody);
        call.enqueue(new OnHttpResponseListener<ArrayList<TeamType>>() {
            @Override
            public void onResponse(ArrayList<TeamType> list, String msg) {
                if (list != null) {
                    mAdapter = new TeamMemberClassSelectAdapter(TeamMemberClassSelectActivity.this, list);
                    recyclerView.setAdapter(mAdapter);
                    // The click listener is registered only after data exists, so onItemClick can
                    // rely on mAdapter being set.
                    mAdapter.setOnItemClickListener(TeamMemberClassSelectActivity.this);
                }
            }

            @Override
            public void onErrorResponse(String error, boolean unauthorized, int code) {
                Toast.makeText(TeamMemberClassSelectActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static final int REQUEST_ADD_MEMBER_CODE = 2;

    /**
     * Every result is forwarded and the activity finishes, whatever the request code or result
     * code; cancelling AddTeamMemberActivity therefore closes this screen as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onItemClick(View view, final int position, int viewType) {
        // Clearing every flag and then setting the tapped one leaves exactly one class selected;
        // notifyDataSetChanged then redraws all rows.
        for (TeamType teamType :
                mAdapter.getData()) {
            teamType.setSelect(false);
        }
        mAdapter.getData().get(position).setSelect(true);
        mAdapter.notifyDataSetChanged();
        // This scan returns the first selected class, which is the tapped one. Example: tapping
        // row 2 of three clears rows 0 to 2, sets row 2, and the loop stops at row 2.
        String team_class = "";
        for (TeamType teamType :
                mAdapter.getData()) {
            if (teamType.isSelect()) {
                team_class = teamType.getTeam_class();
                break;
            }
        }

        // The request code only matters for identifying the call, since onActivityResult ignores
        // it.
        startActivityForResult(AddTeamMemberActivity.newIntent(TeamMemberClassSelectActivity.this, customerId, team_class, isClerk, permission)
                , REQUEST_ADD_MEMBER_CODE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tracing hook only; key handling is left to the superclass.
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
