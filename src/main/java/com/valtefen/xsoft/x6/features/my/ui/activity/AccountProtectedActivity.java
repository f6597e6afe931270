/*
 * Lists the account's devices, lets the user delete one after confirming, and switches device-lock
 * protection on or off. An `AccountProtectedPresenter` performs each request and reports back
 * through the `handle*` and progress methods here. The logged-in user is read from the local DAO
 * in `onResume`, and a successful protection change writes the new lock status (1 or 0) back to
 * it. A flag set by touches separates switch changes the user makes from ones the code makes, so
 * only user changes reach the presenter.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ActivityAccountProtectedBinding;
import com.valtefen.xsoft.x6.entity.DeviceInfo;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.my.adapter.AccountDevicesAdapter;
import com.valtefen.xsoft.x6.features.my.presenter.AccountProtectedPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.IAccountProtectedPresenter;
import com.valtefen.xsoft.x6.features.my.ui.i.IAccountProtectedView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.listener.OnSlideItemTouchListener;
import com.android.common.util.DividerItemDecoration;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class AccountProtectedActivity extends AppBaseActivity implements IAccountProtectedView,
        SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener {

    public NBSTraceUnit _nbs_trace;

    private User loginUser;

    private ActivityAccountProtectedBinding binding;

    private AccountDevicesAdapter mAdapter;

    private IAccountProtectedPresenter mPresenter;

    private ProgressDialog progressDialog;

    /**
     * Stays -1 until a row is clicked; `handleDeleteDevice` removes whatever row this holds, so a
     * delete result always applies to the last clicked row.
     */
    private int clickPosition = -1;

    /**
     * Starts true so the first change is handled; a touch-down sets it true and the change
     * listener sets it back to false, so code-driven changes with no preceding touch are ignored.
     */
    private boolean isUserChecked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        binding = bindContentView(R.layout.activity_account_protected);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration divider = new DividerItemDecoration(this);
        divider.showStartDivider(true);
        binding.recyclerView.addItemDecoration(divider);

        binding.refreshLayout.setOnRefreshListener(this);

        binding.vItemAccountProtected.vSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isUserChecked = true;
                }
                // Returning false lets the switch still handle the touch and toggle itself.
                return false;
            }
        });
        binding.vItemAccountProtected.vSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isUserChecked) {
                    return;
                } else {
                    isUserChecked = false;
                }
                if (isChecked) {
                    mPresenter.openProtection();
                } else {
                    mPresenter.closeProtection();
                }
            }
        });

        binding.recyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());
        // Creates the adapter with no data so the list has an adapter before the first load
        // arrives.
        setAdapter(null);
    }

    private void initData() {
        // The presenter must exist before `onRefresh`, which uses it to load the devices.
        mPresenter = new AccountProtectedPresenter(this);
        onRefresh();
    }

    /**
     * The adapter and its click listener are set up only once; later loads replace its data.
     */
    private void setAdapter(ArrayList<DeviceInfo> data) {
        if (mAdapter == null) {
            mAdapter = new AccountDevicesAdapter(this, data);
            mAdapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    private void deleteDeviceAlertDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.alert).setMessage("确定要删除此设备？")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The device is looked up by position when the user confirms, not when the
                        // dialog opens.
                        DeviceInfo device = mAdapter.getItem(position);
                        mPresenter.deleteDevice(device.getId());
                    }
                })
                .setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Reloaded on every resume so the switch reflects the stored lock status; the handlers
        // below rely on `loginUser` being set here.
        loginUser = DaoHelper.getUserDao().getLoginUser();
        binding.vItemAccountProtected.setChecked(loginUser.getDeviceLockStatus() == 1);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void handleOpenProtection(boolean success, String message) {
        if (isFinishing()) {
            return;
        }
        if (!success) {
            // On failure the switch is reset to the stored status, undoing the user's toggle;
            // because no touch preceded this change, the change listener ignores it.
            binding.vItemAccountProtected.setChecked(loginUser.getDeviceLockStatus() == 1);
            showShortToast(message);
        } else {
            loginUser.setDeviceLockStatus(1);
            DaoHelper.getUserDao().update(loginUser);
        }
    }

    @Override
    public void handleCloseProtection(boolean success, String message) {
        if (isFinishing()) {
            return;
        }
        if (!success) {
            binding.vItemAccountProtected.setChecked(loginUser.getDeviceLockStatus() == 1);
            showShortToast(message);
        } else {
            loginUser.setDeviceLockStatus(0);
            DaoHelper.getUserDao().update(loginUser);
        }
    }

    @Override
    public void handleDevices(ArrayList<DeviceInfo> data) {
        if (isFinishing()) {
            return;
        }
        setAdapter(data);
    }

    @Override
    public void handleDevicesFailed(String errorResponse) {
        if (isFinishing()) {
            return;
        }
        showShortToast(errorResponse);
    }

    @Override
    public void handleDeleteDevice(boolean success, String message) {
        if (isFinishing()) {
            return;
        }
        if (!success) {
            showShortToast(message);
        } else {
            // Removes the row recorded by `onItemClick` when the delete was started.
            mAdapter.remove(clickPosition);
        }
    }

    @Override
    public void showProgressDialog(boolean flag) {
        // A finishing activity shows no new dialog but may still dismiss an open one.
        if (flag && isFinishing()) {
            return;
        }
        if (flag) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                // Back can cancel the dialog, but a touch outside it cannot.
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.waiting));
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgress(boolean flag) {
        if (isFinishing()) {
            return;
        }
        if (flag) {
            // The inline loading view appears only when no pull-to-refresh is running, so that
            // only one indicator is on screen; for example, during a swipe refresh it is passed
            // false.
            binding.vLoading.showProgress(!binding.refreshLayout.isRefreshing());
        } else {
            binding.vLoading.showProgress(false);
            // Stops both indicators, whichever one was shown.
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getDevices();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before teardown; the presenter is then released and cleared.
        showProgressDialog(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, final int position, int viewType) {
        clickPosition = position;
        // Only the delete button acts; clicks on any other view just record the position.
        switch (view.getId()) {
            case R.id.btn_delete:
                deleteDeviceAlertDialog(position);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key action before the default key handling runs.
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
