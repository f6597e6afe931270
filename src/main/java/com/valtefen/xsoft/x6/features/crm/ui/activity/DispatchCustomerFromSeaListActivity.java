/*
 * Lets the user pick an employee from a company's department tree and returns that employee to the
 * caller. The caller passes a starting Contacts item, a mode number (`type`), the already-chosen
 * employees and a department list. For a Business, `onRefresh` loads the contact schema first and
 * then the root employees, and the list shows departments above employees; for a Department, only
 * that department's employees are loaded. Tapping a department opens a nested instance of this
 * same activity for results. Confirming an employee, here or in any nested level, sends it back
 * under "contact" with RESULT_OK, and each level relays it upward and finishes.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.contacts.ui.DepartmentsItemDivider;
import com.valtefen.xsoft.x6.features.crm.adapter.DispatchCustomerFromSeaListAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.DispatchCustomerFromSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IDispatchCustomerFromSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IDispatchCustomerFromSeaView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class DispatchCustomerFromSeaListActivity extends AppBaseActivity implements IDispatchCustomerFromSeaView
        , SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * Request code for the nested instance opened on a department tap; an OK result from it is
     * relayed upward in onActivityResult.
     */
    private static int REQUEST_DEPARTMENT_CODE=1;
    private static int REQUEST_APPROVAL_CODE=2;
    private static String KEY_DEPARTMENTS="keyDepartments";
    public NBSTraceUnit _nbs_trace;
    private LoadingView vLoading;
    private SwipeRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    private TextView tvTitle;
    /**
     * Mode read from the "type" extra: 1, 2 and 5 set a title, and 1 and 5 pick the dialog
     * wording; any other value takes the approver branch with its duplicate check.
     */
    private int type;
    private Contacts mContacts;
    private IDispatchCustomerFromSeaPresenter mPresenter;
    private DispatchCustomerFromSeaListAdapter mAdapter;

    /**
     * Employees from the "user" extra; the approver branch checks taps against their uids, and
     * they are handed unchanged to nested instances.
     */
    private ArrayList<Employee> employees;
    /**
     * Starts as the intent's list; a successful schema load replaces it.
     */
    private ArrayList<Department> departments;

    /**
     * The extra keys written here must match the ones read in initView and initData, because
     * nested levels are launched through this same method.
     */
    public static Intent newIntent(Context context, Contacts contact, ArrayList<Employee> employees,
                                   ArrayList<Department> departments, int type) {
        Intent intent = new Intent(context, DispatchCustomerFromSeaListActivity.class);
        intent.putExtra("contact", contact);
        intent.putExtra("type", type);
        intent.putExtra("user", employees);
        intent.putExtra(KEY_DEPARTMENTS,departments);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_dispatch_customer_from_sea);
        // initView must run first: it reads `type` and attaches the adapter and views that
        // initData's refresh and title update use.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        this.vLoading = (LoadingView) findViewById(R.id.v_loading);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.recyclerView = (RecyclerView) findViewById(R.id.list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.addItemDecoration(new DepartmentsItemDivider(this, getResources().getDimension(R.dimen.add_group_divider),
                ContextCompat.getColor(this, R.color.d9d9d9)));

        refreshLayout.setOnRefreshListener(this);
        // Attaches an empty adapter at once, so later loads only swap its data.
        setAdapter(null);
        // Defaults to -1 when absent, in which case no title is set.
        type = getIntent().getIntExtra("type", -1);
        switch (type){
            case 1:
                setTitle("分配公海池线索");break;
            case 2:
                setTitle("选择审批人");break;
            case 5:
                setTitle("选择所属人");break;
        }
    }

    /**
     * The placeholder message covers the list only while it has no rows; once rows exist it is
     * hidden.
     */
    private void showContentToast(int drawableId, String text) {
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(drawableId, text);
        } else {
            vLoading.hideMessage();
        }
    }

    private void initData() {
        // The presenter must exist before onRefresh, which does nothing while it is null.
        mPresenter = new DispatchCustomerFromSeaPresenter(this);
        mContacts = getIntent().getParcelableExtra("contact");
        departments=getIntent().getParcelableArrayListExtra(KEY_DEPARTMENTS);
        // The first load starts here, after `mContacts` and `departments` are read, because the
        // refresh branches on the contact's type.
        onRefresh();
        // Only a Business start point puts its name in the header text.
        if (mContacts != null&&mContacts instanceof Business) {
            tvTitle.setText(mContacts.getName());
        }
        employees = getIntent().getParcelableArrayListExtra("user");
    }

    /**
     * The first call creates the adapter and registers this activity as click listener; later
     * calls replace the data.
     */
    private void setAdapter(List<Contacts> datas) {
        if (mAdapter == null) {
            mAdapter = new DispatchCustomerFromSeaListAdapter(this, datas);
            mAdapter.setOnItemClickListener(this);
        } else {
            mAdapter.setData(datas);
        }
        // The empty-data check runs only when the adapter is already attached, so the first call
        // from initView does not show the empty message.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(mAdapter);
        } else {
            showContentToast(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    @Override
    public void handlerLoadContactSchemaSuccess(ContactResponse response) {
        // Presenter callbacks can arrive after finish(), so UI work is skipped then.
        if (isFinishing()) {
            return;
        }
        // The first department from the response is dropped before the list is stored.
        if(response!=null&&response.getDepartments()!=null){
            response.getDepartments().remove(0);
            departments=response.getDepartments();
        }
        // Chains the root employee load: business id, department id 0 and an empty name.
        mPresenter.getEmployee(mContacts.getId(), 0L, "");
    }

    @Override
    public void handlerLoadContactSchemaFailed(String errorMessage) {
        if (isFinishing()) {
            return;
        }
        ToastUtil.showToast(this, errorMessage);
    }

    @Override
    public void handlerLoadEmployeeSuccess(ArrayList<Employee> employees) {
        if (isFinishing()) {
            return;
        }
        if (employees == null) {
            setAdapter(null);
        } else {
            // Builds the rows with departments first and then employees. Departments are added
            // only at the Business level, so a department level shows employees only. Example: 3
            // departments and 10 employees give 13 rows, with the departments first.
            List<Contacts> contacts =new ArrayList<>();
            if(mContacts instanceof Business){
                if(departments!=null&&!departments.isEmpty()) {
                    List<Department> department = new ArrayList<>();
                    department.addAll(departments);
                    contacts.addAll(department);
                }
            }
            contacts.addAll(employees);
            setAdapter(contacts);
        }
    }

    @Override
    public void handlerLoadEmployeeFailed(String errorMessage) {
        if (isFinishing()) {
            return;
        }
        // With no rows, the failure shows in the loading view; with rows already shown, they stay
        // and the error appears as a short toast.
        showContentToast(R.drawable.ic_loading_data_failed, errorMessage);
        if (mAdapter != null && !mAdapter.isEmpty()) {
            showShortToast(errorMessage);
        }
    }

    @Override
    public void showProgress(boolean flag) {
        if (isFinishing()) {
            return;
        }

        // When a pull-to-refresh is in progress, its spinner is kept and no second progress view
        // is shown; finishing stops both.
        if (flag) {
            if (!refreshLayout.isRefreshing()) {
                vLoading.showProgress(true);
            } else {
                vLoading.hideMessage();
            }
        } else {
            vLoading.showProgress(false);
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Any other Contacts type starts no load.
        if (mPresenter != null) {
            if(mContacts instanceof Business){
                mPresenter.getContactSchema(mContacts.getId());
            }else if(mContacts instanceof Department) {
                Department department = (Department)mContacts;
                mPresenter.getEmployee(department.getBusinessId(), department.getId(), department.getName());
            }
        }
    }

    @Override
    public void onItemClick(View itemView, int position, int itemType) {
        // The row kind comes from the view holder at the tapped position, and the data comes from
        // the adapter at that same position.
        DispatchCustomerFromSeaListAdapter.DispatchViewHolder itemViewHolder = (DispatchCustomerFromSeaListAdapter.DispatchViewHolder)
                recyclerView.findViewHolderForAdapterPosition(position);
        Contacts contact = mAdapter.getItem(position);
        switch (itemViewHolder.getItemViewType()) {
            case DispatchCustomerFromSeaListAdapter.TYPE_DEPARTMENT_VIEW:
                // Copies the business id down to the tapped department so that the nested
                // instance's onRefresh can pass getBusinessId.
                Department department = (Department) contact;
                if(mContacts instanceof Business){
                    department.setBusinessId(mContacts.getId());
                }else  if(mContacts instanceof Department) {
                    department.setBusinessId(((Department)mContacts).getBusinessId());
                }
                Intent intent = newIntent(this,contact,employees,departments,type);
                startActivityForResult(intent,REQUEST_DEPARTMENT_CODE);
                break;
            case DispatchCustomerFromSeaListAdapter.TYPE_EMPLOYEE_VIEW:
                Employee employee = (Employee) contact;
                // Only employees with `getActivated()==1` react; taps on others do nothing.
                if(employee.getActivated()==1){
                    if(type==5){
                        showDisDialog(employee,"将所属人更换为：");
                    }else  if(type==1){
                        showDisDialog(employee,"分配给：");
                    }else{
                        // Approver mode rejects an employee already in the passed list. Example:
                        // if the list holds uid 7, tapping uid 7 shows a toast and opens no
                        // dialog.
                        for (Employee existingEmployee: employees ) {
                            if(existingEmployee.getUid()==employee.getUid()){
                                ToastUtil.showToast(this,"该申请人已经存在");
                                return;
                            }
                        }
                        showDisDialog(employee,"添加审批人：");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays a nested level's chosen employee under the same key and finishes. With three
        // levels, a choice on level 3 closes 3, then 2, then 1.
        if(requestCode==REQUEST_DEPARTMENT_CODE&&resultCode==RESULT_OK){
            Employee employee = data.getParcelableExtra("contact");
            Intent intent = new Intent();
            intent.putExtra("contact",employee);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is nulled after release, and onRefresh checks for null.
        mPresenter.onDestroy();
        mPresenter = null;
        super.onDestroy();
    }
    /**
     * The message shows getNameOrNickname unless it is empty, then getName. Confirming returns the
     * employee with RESULT_OK; cancel only closes the dialog.
     */
    private void showDisDialog(final Employee employee,String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title).
                setMessage(TextUtils.isEmpty(employee.getNameOrNickname())?employee.getName():employee.getNameOrNickname())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("contact",employee);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The NBS calls in the lifecycle and key overrides wrap or precede the super call in a
        // fixed begin/end order.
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
