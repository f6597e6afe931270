/*
 * Adds members to a customer's team in two steps hosted in R.id.v_content: choose a position, then
 * choose users for it. The fragments report back through OnAddTeamMemberListener. onNext stores
 * the chosen position and swaps in the member list, and onOk sends the customer id, the position,
 * the team class from the "type" extra and the selected members to a presenter. The result arrives
 * through handlerSubmit, and progress through showProgress. mPosition is saved in the instance
 * state because onOk needs it after the activity is recreated.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.UserPosition;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.entity.crm.TeamUserDepartment;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceMemberPositionFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceTeamMemberFragment;
import com.valtefen.xsoft.x6.features.crm.ui.i.IAddTeamUserView;
import com.valtefen.xsoft.x6.features.crm.ui.i.OnAddTeamMemberListener;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class AddTeamMemberActivity extends AppBaseActivity implements OnAddTeamMemberListener, IAddTeamUserView {
    /**
     * Public so other classes can read the clerk flag with the same extra key.
     */
    public static final String KEY_IS_CLERK = "isClerk";
    public NBSTraceUnit _nbs_trace;

    /**
     * Read from the intent in onCreate, with 0 when the extra is missing.
     */
    private long mCustomerId;
    /**
     * Set in step one and read by onOk, so it is saved and restored across recreation.
     */
    private UserPosition mPosition;
    private List<TeamMember> mUsers; // 已选择的成员
    private ProgressDialog progressDialog;
    /**
     * Created on the first onOk and released in onDestroy.
     */
    private ICustomerDetailPresenter mPresenter;

    public static Intent newIntent(@NonNull Context context, long customerId, String teamClass, boolean isClerk, MyCustomerPermission customerPermission) {
        Intent intent = new Intent(context, AddTeamMemberActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("type", teamClass);
        intent.putExtra(KEY_IS_CLERK, isClerk);
        intent.putExtra("data", customerPermission);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_add_team_member);
        mCustomerId = getIntent().getLongExtra("customerId", 0);
        // On first creation the position step is added. On recreation the fragment manager
        // restores the current fragment and its back stack, and replacing again would reset the
        // flow to step one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.v_content, ChoiceMemberPositionFragment.newInstance(getIntent().getStringExtra("type"), mCustomerId))
                    .commit();
        } else {
            // May be null if the activity was recreated before a position was chosen.
            mPosition = savedInstanceState.getParcelable("position");
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null position is stored as null and restored as null.
        outState.putParcelable("position", mPosition);
    }

    @Override
    public void onNext(UserPosition position) {
        // A null choice is ignored, so the flow stays on the position step.
        if (position == null) return;
        mPosition = position;
        // Adding to the back stack lets back return from the member list to the position list. The
        // first step is not on the back stack, so back from it closes the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.v_content, ChoiceTeamMemberFragment.newInstance(mPosition.getId()))
                .addToBackStack(null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }


    @Override
    public void onOk(List<TeamMember> selectedList) {
        mUsers = selectedList;
        String team_class = getIntent().getStringExtra("type");
        if (mPresenter == null) {
            mPresenter = new CustomerDetailPresenter(this);
        }
        // mPosition is used without a null check; it is always set because the member list is only
        // opened by onNext with a non-null position, or restored after recreation.
        mPresenter.addTeamUsers(mCustomerId,
                mPosition.getId(), mPosition.getName(), team_class, selectedList);
    }

    @Override
    public void onFinish(TeamUserDepartment department) {

    }


    @Override
    public void handlerSubmit(boolean isSuccess, String remark) {
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        } else {
            showShortToast(remark);
        }
    }


    @Override
    public void showProgress(boolean show) {
        // The dialog is built once and reused; hiding it before it exists does nothing.
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.waiting));
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the presenter released before the activity is torn down, and
        // only if a presenter was ever created.
        showProgress(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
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
