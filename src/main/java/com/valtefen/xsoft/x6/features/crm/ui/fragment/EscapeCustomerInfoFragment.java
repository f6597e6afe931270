/*
 * Shows one escape customer's details in a web-view browser activity and lets the user resume that
 * customer. The menu's resume item opens a confirmation dialog, and confirming asks the presenter
 * for the logged-in user's departments. With exactly one department the customer is submitted
 * straight away; with more, a picker is started and its result comes back through
 * onActivityResult. Both paths end in submit, which sends this customer's id to recoverCustomer,
 * and a successful reply sets RESULT_OK and finishes the host activity.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.crm.EscapeCustomer;
import com.valtefen.xsoft.x6.features.crm.presenter.EscapeCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.SelectDepartmentActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WebViewBrowserActivity;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * 逃单项目详情
 */
public class EscapeCustomerInfoFragment extends CustomerInfoFragment implements
        EscapeCustomersPresenter.IEscapeCustomersView{

    /**
     * Request code for the department picker; results with any other code are ignored here.
     */
    private static final int REQUEST_DEPARTMENT_CODE = 1;
    private ProgressDialog mProgressDialog;
    private EscapeCustomersPresenter mPresenter;

    /**
     * The args come from the inherited createArgs under the key "customer", and the browser
     * activity hosts this fragment class; the list screen starts it for a result.
     */
    public static Intent newIntent(Context context, Customer customer) {
        Bundle args = createArgs(context, customer, "customer");
        return WebViewBrowserActivity.newIntent(context, EscapeCustomerInfoFragment.class, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the resume item never appears.
        setHasOptionsMenu(true);
        // The presenter lives from here until onDestroy, where it is released.
        mPresenter = new EscapeCustomersPresenter(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_escape_cusomter_info, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_resume) {
            alertDialog();
        }

        // The resume item is also passed on to super; the result is kept so the instrumentation
        // exit runs before returning.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does nothing, and data is only read on RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_DEPARTMENT_CODE:
                // -1 is the default when the extra is missing, so no recovery is sent in that
                // case.
                long departmentId = data.getLongExtra("data", -1);
                if (departmentId != -1) {
                    submit(departmentId);
                }
                break;
        }
    }

    //弹出对话框
    private void alertDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.title_dialog_escape_resume)
                .setView(R.layout.dialog_escape_resume_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Departments are only fetched after confirming; the reply arrives in
                        // getDepartmentSuccess or getDepartmentFailed.
                        mPresenter.getDepartmentList(AppPreference.getInstance().getLoginUserId());
                    }
                }).setCancelable(true)
                .create();
        // Touching outside does not close the dialog, but back still does because it is
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    private void submit(long departmentId) {

        // recoverCustomer takes a list of ids, so this single customer goes in as a one-element
        // list.
        List<Long> ids = new ArrayList<>(1);
        ids.add(mCustomer.getId());
        mPresenter.recoverCustomer(ids, departmentId);

    }


    /**
     * This screen loads no customer list, so the list callbacks of the view interface are left
     * empty.
     */
    @Override
    public void handleGetSuccess(ArrayList<EscapeCustomer> data) {

    }

    @Override
    public void handleGetFailed(String msg) {

    }

    @Override
    public void handleRecover(boolean isSuccess, String msg) {
        // The reply can arrive after the fragment has been detached; then there is no activity to
        // update.
        if (getActivity() == null) return;
        if (isSuccess) {
            // RESULT_OK tells the list screen's onActivityResult to refresh its rows.
            getBaseActivity().setResult(Activity.RESULT_OK);
            setMenuVisibility(false);
            getBaseActivity().showShortToast("操作成功！");
            getBaseActivity().finish();
        } else {
            getBaseActivity().showShortToast(msg);
        }
    }

    @Override
    public void showProgressDialog(boolean isShow) {
        if (isShow) {
            // The dialog is built once on first show and reused on later calls.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setMessage(getString(R.string.waiting));
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void getDepartmentSuccess(ArrayList<Department> data) {
        // An empty list gets the same toast as a failed request, because there is nothing to
        // recover into.
        if (data == null || data.size() <= 0) {
            ToastUtil.showToast(getContext(), "获取部门列表失败");
            return;
        }
        // For example, 3 departments open the picker, while 1 department submits its id directly.
        if (data.size() > 1) {
            startActivityForResult(SelectDepartmentActivity
                    .newIntent(getContext(), data), REQUEST_DEPARTMENT_CODE);
        } else {
            submit(data.get(0).getId());
        }
    }

    @Override
    public void getDepartmentFailed(String msg) {
        ToastUtil.showToast(getContext(), "获取部门列表失败");
    }

    @Override
    public boolean onBackPressed() {
        // Back finishes the host without setting a result, so the caller receives RESULT_CANCELED
        // and does not refresh.
        getActivity().finish();
        return true;
    }

    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any open progress dialog is dismissed before the presenter is released.
        showProgressDialog(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
