/*
 * Lets the user pick a department from a tree that opens one level at a time, then either saves it
 * on a customer through the presenter or returns it to the caller. onCreate places an empty list
 * fragment on a fresh start and asks the presenter for all departments. handlerDepartment groups
 * them by parent into mData and opens the root's children. Each onItemClick replaces the list with
 * the tapped department's children. onSelected stores the chosen item and enables the OK item,
 * whose handler decides between the two ways of finishing.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.ChoiceClassDepartmentFragment;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChoiceDepartmentView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChoiceDepartmentActivity extends AppBaseActivity implements IChoiceDepartmentView,
        ChoiceClassDepartmentFragment.OnClickDepartmentItemListener {

    public NBSTraceUnit _nbs_trace;
    private ProgressDialog progressDialog;
    private MenuItem menuOk;
    private static final String FRAGMENT_TAG = "ChoiceClassDepartmentFragment";

    private Department department;
    /**
     * Maps a parent id to its direct children; departments with parent 0 are roots and are never
     * added. It stays null until a non-empty load arrives.
     */
    private Map<Long, ArrayList<Department>> mData;
    private ICustomerDetailPresenter mPresenter;
    private Bundle mSavedInstanceState;
    private LoadingView vLoading;

    /**
     * "data" is passed unchanged to the presenter when saving; a customerId of -1 makes OK return
     * the selection to the caller without saving.
     */
    public static Intent newIntent(Context context, long customerId, String data) {
        Intent intent = new Intent(context, ChoiceDepartmentActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        mSavedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_chioce_department);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.v_content,
                    new ChoiceClassDepartmentFragment(), FRAGMENT_TAG).commit();
        }
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initView() {
        vLoading = (LoadingView) findViewById(R.id.v_loading);
    }

    private void initData() {
        mPresenter = new CustomerDetailPresenter(this);
        // Departments are fetched on every start so that mData is rebuilt after recreation too.
        mPresenter.getDepartment();
    }

    /**
     * Shows the message only while mData is null or empty and hides it otherwise, so
     * handlerDepartment can call it with the empty-data text after a successful load.
     */
    private void showToastView(String data) {
        if (mData == null || mData.isEmpty()) {
            vLoading.showMessage(data);
        } else {
            vLoading.hideMessage();
        }
    }

    /**
     * Counts departments whose parent is parentId, skipping one that names itself as parent; for
     * [A id 1 parent 0, B id 2 parent 1, C id 3 parent 1] and parentId 1 it returns 2.
     */
    private int getDepartmentCount(ArrayList<Department> departments, long parentId) {
        int count = 0;
        for (Department department : departments) {
            if (department.getParentId() == parentId && department.getId() != parentId) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        menuOk = menu.findItem(R.id.menu_ok);
        // OK stays disabled until onSelected receives a non-null department.
        menuOk.setEnabled(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_ok) {
            // A missing extra reads as 0 here, which differs from -1 and so takes the presenter
            // branch.
            long customerId = getIntent().getLongExtra("customerId", 0);
            String data = getIntent().getStringExtra("data");
            if (department != null && customerId != -1) {
                mPresenter.setDepartment(customerId, data, department.getId());
            } else if (department != null) {
                Intent intent = new Intent();
                intent.putExtra("data", department.getName());
                intent.putExtra("id", department.getId());
                setResult(2000, intent);
                finish();
            }
        }
        boolean result = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return result;
    }


    @Override
    public void handlerDepartment(ArrayList<Department> data) {
        // The presenter callbacks return early once the activity is finishing, so no UI is touched
        // while it closes.
        if (isFinishing()) {
            return;
        }
        Department rootDepartment = null;
        if (data == null || data.isEmpty()) {
            showToastView(getString(R.string.toast_empty_data));
            return;
        } else {
            mData = new HashMap<>();
            for (Department department : data) {
                if (department.getParentId() != 0) {
                    ArrayList<Department> list = mData.get(department.getParentId());
                    if (list == null) {
                        list = new ArrayList<>();
                        mData.put(department.getParentId(), list);
                    }
                    // Each department's child count is computed with a full pass over the list,
                    // which is quadratic in the number of departments.
                    department.setChildCount(getDepartmentCount(data, department.getId()));
                    list.add(department);
                } else {
                    // When more than one department has parent 0, the last one found becomes the
                    // root.
                    rootDepartment = department;

                }
            }
        }
        // After recreation the fragment manager has restored the open level already.
        if (mSavedInstanceState == null) {
            onItemClick(rootDepartment);
        }
        // If every department was a root, mData is empty and the empty-data message shows.
        showToastView(getString(R.string.toast_empty_data));

    }

    @Override
    public void handlerDepartmentFailed(String message) {
        if (isFinishing()) {
            return;
        }
        showShortToast(message);
    }

    @Override
    public void handlerSetDepartment(boolean isSuccess, String message) {
        if (isFinishing()) {
            return;
        }
        // department is the item selected when OK was pressed; OK is only enabled while it is
        // non-null.
        if (isSuccess) {
            Intent intent = new Intent();
            intent.putExtra("data", department.getName());
            intent.putExtra("id", department.getId());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showShortToast(message);
        }
    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showProgressDialog(boolean show) {
        // Showing is skipped while finishing, but hiding always runs so onDestroy can dismiss an
        // open dialog.
        if (show && isFinishing()) {
            return;
        }
        if (show) {
            // The dialog is created once and reused on later calls.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.waiting));
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

    }

    @Override
    public void onSelected(Department item) {
        department = item;
        // menuOk is null until the options menu is inflated, so a selection made before that
        // leaves only the field set.
        if (menuOk != null) {
            menuOk.setEnabled(item != null);
        }
    }

    @Override
    protected void onDestroy() {
        showProgressDialog(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(Department department) {
        // Taps that arrive before the departments are loaded are ignored.
        if (mData == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction().replace(R.id.v_content,
                ChoiceClassDepartmentFragment.newInstance(mData.get(department.getId())), FRAGMENT_TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Added to the back stack for every level below the root, or when the manager already
        // holds more than one fragment, so Back returns to the parent level.
        int count = manager.getFragments().size();
        if (count > 1 || department.getParentId() != 0) {
            ft.addToBackStack(null);
        }
        ft.commit();

    }

    @Override
    public Department getSelectedDepartment() {
        return department;
    }

    @Override
    public void onBackPressed() {
        // After the superclass pops a level or finishes, the selection is cleared and OK is
        // disabled again.
        super.onBackPressed();
        onSelected(null);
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
