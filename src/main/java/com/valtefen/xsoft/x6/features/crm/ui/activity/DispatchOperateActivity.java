/*
 * A form that dispatches a team member to a customer, using the DispatchingBean passed in through
 * newIntent. The user picks a dispatch category, then a service position for that category, then a
 * member for that position. If the member has several departments, the user also picks one. Each
 * pick is done in another screen via startActivityForResult, and a new earlier choice clears every
 * later one. The OK menu item checks all three choices and calls the presenter's addTeamUser.
 * handlerSubmit then finishes with RESULT_OK on success or shows the error message.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.UserPosition;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.crm.DispatchingBean;
import com.valtefen.xsoft.x6.entity.crm.TeamUserDepartment;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IAddTeamUserView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class DispatchOperateActivity extends AppBaseActivity implements View.OnClickListener, IAddTeamUserView {
    /**
     * Request codes for the four pickers; onActivityResult tells their results apart by these.
     */
    private static final int REQUEST_DISPATCH_TYPE = 1;
    private static final int REQUEST_SELECT_PEOPLE = 0;
    private static final int REQUEST_SERVICE_JOB = 2;
    private static final String DISPATCHING = "DISPATCHING";
    public NBSTraceUnit _nbs_trace;

    private LinearLayout llDispatchType;
    private TextView tvDispatchType;
    private LinearLayout llServiceJob;
    private TextView tvServiceJob;
    private LinearLayout llSelectPeople;
    private TextView tvSelectPeople;
    private static final int REQUEST_DEPARTMENT = 3;
    private ICustomerDetailPresenter mPresenter;
    private ProgressDialog mProgressDialog;

    private DispatchingBean bean;
    /**
     * Stored from the category result, but submission and the position picker use only `typeName`.
     */
    private int type=-1;//派工类别类型
    /**
     * An empty value means no category is chosen yet; it blocks both the position row and
     * submission.
     */
    private String typeName="";//派工类别
    /**
     * Null until a position is chosen; a new category resets it.
     */
    private UserPosition userPosition;
    /**
     * The chosen member; its department id is set here before submitting, and a new category or
     * position resets it.
     */
    private TeamMember teamMember;


    public static Intent newIntent(Context context, DispatchingBean bean) {
        Intent intent = new Intent(context, DispatchOperateActivity.class);
        intent.putExtra(DISPATCHING, bean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_dispatch_operate);
        // The bean is read before the views exist because the click and submit paths read its
        // customer id.
        initDataPre();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initDataPre() {
        bean = getIntent().getParcelableExtra(DISPATCHING);
    }

    private void initView() {
        llDispatchType = (LinearLayout) findViewById(R.id.ll_dispatch_type);
        tvDispatchType = (TextView) findViewById(R.id.tv_dispatch_type);
        llServiceJob = (LinearLayout) findViewById(R.id.ll_service_job);
        tvServiceJob = (TextView) findViewById(R.id.tv_service_job);
        llSelectPeople = (LinearLayout) findViewById(R.id.ll_select_people);
        tvSelectPeople = (TextView) findViewById(R.id.tv_select_people);

        llDispatchType.setOnClickListener(this);
        llServiceJob.setOnClickListener(this);
        llSelectPeople.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Home skips validation and goes straight to the base handling.
        if (item.getItemId() == android.R.id.home) {
            boolean handledHome = super.onOptionsItemSelected(item);
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return handledHome;
        }
        // The checks run in pick order, and each one stops submission with a toast and returns
        // false.
        if (TextUtils.isEmpty(typeName)) {
            ToastUtil.showLongToast(getApplicationContext(), "请选择派工类别！");
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return false;
        }
        if(userPosition==null){
            ToastUtil.showLongToast(getApplicationContext(),"请选择服务岗位！");
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return false;
        }
        if(teamMember==null){
            ToastUtil.showLongToast(getApplicationContext(), "请选择待派人员!");
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return false;
        }
        // Created on the first valid submit and reused for later submits.
        if (mPresenter == null) {
            mPresenter = new CustomerDetailPresenter(this);
        }
        // Sends the customer id, position id, the member's department id and member id, and the
        // category name.
        mPresenter.addTeamUser(bean.getCustomer_id(), userPosition.getId(), teamMember.getDepartmentId(),teamMember.getId(),typeName);
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    public void onClick(View v) {
        // Every path through this method calls onClickEventExit, including the early returns, so
        // enter and exit stay paired.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_dispatch_type:
                Intent intent = new Intent(this, DispatchTypeListActivity.class);
                startActivityForResult(intent, REQUEST_DISPATCH_TYPE);
                break;
            case R.id.ll_service_job:
                // The position picker needs the category name, so it cannot open before a category
                // is chosen.
                if (TextUtils.isEmpty(typeName)) {
                    ToastUtil.showLongToast(getApplicationContext(), "请先选择派工类别");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                Intent intentService = SelectServiceJobActivity.newIntent(this, bean.getCustomer_id(),typeName);
                startActivityForResult(intentService, REQUEST_SERVICE_JOB);
                break;
            case R.id.ll_select_people:
                // The member picker is given the chosen position, so a position is required first.
                if(userPosition==null){
                    ToastUtil.showLongToast(getApplicationContext(),"请先选择服务岗位");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                Intent intentPeople = SelectServiceJobActivity.newIntentForPeople(this,userPosition);
                startActivityForResult(intentPeople,REQUEST_SELECT_PEOPLE);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or non-OK results are ignored, and earlier choices stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DISPATCH_TYPE:
                    if(data!=null){
                        type=data.getIntExtra("type",-1);
                        typeName = data.getStringExtra("typeName");
                        // A new category clears the position and member and their labels, since
                        // both depended on the old category. Labels get three trailing spaces.
                        if(!TextUtils.isEmpty(typeName)){
                            tvDispatchType.setText(typeName+"   ");
                            userPosition =null;
                            teamMember = null;
                            tvServiceJob.setText("");
                            tvSelectPeople.setText("");
                        }

                    }
                    break;
                case REQUEST_SERVICE_JOB:
                    if(data!=null){
                        userPosition = data.getParcelableExtra("userposition");
                        // A new position clears only the member.
                        if(userPosition!=null){
                            tvServiceJob.setText(userPosition.getName()+"   ");
                            teamMember = null;
                            tvSelectPeople.setText("");
                        }
                    }
                    break;
                case REQUEST_SELECT_PEOPLE:
                    if(data!=null){
                        teamMember = data.getParcelableExtra("member");
                        if(teamMember!=null){
                            tvSelectPeople.setText(teamMember.getNameOrNickname()+"   ");
                            ArrayList<TeamUserDepartment> list = teamMember.getDepartments();
                            // Two or more departments open a department picker; exactly one is
                            // used directly. With none, the member's department id is left
                            // unchanged.
                            if(list.size()>1){
                                Intent intentDepartment = SelectServiceJobActivity.newIntentForDepartment(this,list);
                                startActivityForResult(intentDepartment,REQUEST_DEPARTMENT);
                            }else if (list.size()==1){
                                teamMember.setDepartmentId(teamMember.getDepartments().get(0).getId());
                            }


                        }
                    }
                    break;
                case REQUEST_DEPARTMENT:
                    if(data!=null){
                        TeamUserDepartment teamUserDepartment = data.getParcelableExtra("teamUserDepartment");
                        if(teamUserDepartment!=null){
                            // Updates the member chosen in the previous step.
                            teamMember.setDepartmentId(teamUserDepartment.getId());
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void showProgress(boolean flag) {
        if (flag) {
            // The dialog is built once and reused; back can cancel it, but a touch outside cannot.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("正在提交...");
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void handlerSubmit(boolean success, String errorMessage) {
        // Success closes the form with RESULT_OK and no data; failure keeps the form open so the
        // user can resubmit.
        if(success){
            ToastUtil.showLongToast(getApplicationContext(),"操作成功");
            setResult(RESULT_OK);
            finish();
        }else{
            ToastUtil.showLongToast(getApplicationContext(),errorMessage);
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
