/*
 * Shows one customer from the shared pool inside a web view page and lets the user edit, delete,
 * distribute it to an employee, or claim it. Each menu action first passes a permission check,
 * then calls the presenter, which answers through the handler callbacks. Distributing and claiming
 * both first settle a department (directly, by a department fetch, or by a picker screen), then
 * run a phone-number check, and only send the real request after the user confirms the check
 * dialog. The fields isDistribute, mEmployee and departmentId carry the running flow across these
 * asynchronous steps, and each success handler sets RESULT_OK and finishes the host activity.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.crm.adapter.PhoneCheckResultAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.DispatchCustomerFromSeaListActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.SelectDepartmentActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WebViewBrowserActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerSeaView;
import com.valtefen.xsoft.x6.utils.PermissionCheckUtil;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeaCustomerInfoFragment extends CustomerInfoFragment implements ICustomerSeaView {

    /**
     * Created in onCreate; every request goes through it, and its results come back through the
     * ICustomerSeaView callbacks below.
     */
    private ICustomerSeaPresenter mPresenter;
    /**
     * The three request codes must stay distinct because onActivityResult tells the returning
     * screens apart only by them.
     */
    private static int REQUEST_EMPLOYEE_CODE = 1;//选择员工
    private static int REQUEST_DEPARTMENT_CODE = 2;//选择部门
    private static int REQUEST_EDIT_CODE = 3;
    /**
     * Employee picked for distribution, read from the "contact" extra in onActivityResult; its
     * department id may be filled in later from a department lookup or picker.
     */
    private Employee mEmployee;

    private long departmentId;//本人领取时所用部门id

    /**
     * Chooses between the distribute and claim branches in the check request type, the check
     * dialog title and confirm action, and the department callbacks, so it must be set before
     * those run.
     */
    private boolean isDistribute = false;

    /**
     * Created on first use by showDialogProgress and then reused, so the confirm and cancel paths
     * can dismiss the same instance.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so onLoadFinished can enable it once the page has loaded.
     */
    private MenuItem moreMenu;


    /**
     * Packs the customer with the "sea" source into arguments and hosts this fragment inside
     * WebViewBrowserActivity.
     */
    public static Intent newIntent(Context packageContext, Customer customer) {
        Bundle args = createArgs(packageContext, customer, "sea");
        return WebViewBrowserActivity.newIntent(packageContext, SeaCustomerInfoFragment.class, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mPresenter = new CustomerSeaPresenter(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_custome_detail_sea, menu);
        moreMenu = menu.findItem(R.id.menu_more);
        // Disabled until the web page reports it has loaded.
        moreMenu.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // isDistribute is set before each flow starts, because the later asynchronous callbacks
        // read it to know which flow they belong to; every item, known or not, returns true.
        switch (item.getItemId()) {
            case R.id.menu_edit:
                editCustomer();
                break;
            case R.id.menu_delete:
                delCustomer();
                break;
            case R.id.menu_dis:
                isDistribute = true;
                disCustomer();
                break;
            case R.id.menu_claim:
                isDistribute = false;
                claimCustomer();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return true;
    }

    /**
     * Builds the phone-number check request for this one customer; to_uid is left out when uid is
     * 0, and type is 2 for distribute, 1 for claim. Example: distributing to uid 42 in department
     * 7 sends customer_ids [id], department_id 7, to_uid 42, type 2.
     */
    private void getCheckResult(long uid, long dpid) {
        long ids[] = new long[]{mCustomer.getId()};
        Map<String, Object> data = new HashMap<>();
        data.put("customer_ids", ids);
        data.put("department_id", dpid);
        if (uid != 0) {
            data.put("to_uid", uid);
        }
        data.put("type", isDistribute ? 2 : 1);//  1代表领取 2代表 分配
        mPresenter.checkPhoneNumber(data);
    }

    /**
     * Shows the check results in an expandable list with every group opened; confirming sends the
     * real distribute or claim request, while cancelling only hides the progress dialog.
     */
    private void toShowCheckResult(List<PhoneCheck> response) {

        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_check_phone_number,
                null);
        ExpandableListView vListView = (ExpandableListView) layout.findViewById(R.id.expand_list_view);
        PhoneCheckResultAdapter adapter = new PhoneCheckResultAdapter(response, getActivity());
        vListView.setAdapter(adapter);
        // The adapter was just set, so all groups are collapsed and the visible count equals the
        // number of groups, each of which is then expanded.
        int groupCount = vListView.getCount();
        vListView.setGroupIndicator(null);
        for (int i = 0; i < groupCount; i++) {
            vListView.expandGroup(i);
        }
        vListView.setClickable(false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(layout)
                .setCancelable(true)
                .setTitle(isDistribute?"公海池线索分配-号码校验":"公海池线索领取-号码校验")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // By this point the distribute flow has put a department on mEmployee and
                        // the claim flow has stored departmentId, so each branch uses those stored
                        // values.
                        if (isDistribute) {
                            disCustomer(mEmployee);
                        } else {
                            getCustomerFromSea(departmentId);
                        }
                    }
                })
                .create();
        // The back key can still close the dialog because it is cancelable; only taps outside it
        // are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Called when the web page has loaded; the menu stays disabled until then, and the null check
     * covers a load that finishes before the menu exists.
     */
    @Override
    public void onLoadFinished(WebView view, String title) {
        if (moreMenu != null) {
            moreMenu.setEnabled(true);
        }
    }

    /**
     * 编辑客户
     */
    private void editCustomer() {
        PermissionCheckUtil.checkPermission("/m/customer_sea/update", new PermissionCheckUtil.OnCrmPermissionListener() {
            @Override
            public void onSuccess() {
                startActivityForResult(CrmWebViewFragment.newAddOrEditCustomerIntent(getContext(),
                        getString(R.string.title_activity_edit_customer), mCustomer.getId(), "sea"), REQUEST_EDIT_CODE);
            }
        });
    }

    /**
     * 分配客户
     */
    private void disCustomer() {
        // Opens the employee picker; the chosen employee arrives in onActivityResult under
        // REQUEST_EMPLOYEE_CODE, which starts the department and check steps.
        PermissionCheckUtil.checkPermission("/m/customer_sea/distribute", new PermissionCheckUtil.OnCrmPermissionListener() {
            @Override
            public void onSuccess() {
                Business business = new Business(UserPreference.getInstance().getBusinessId(),
                        UserPreference.getInstance().getBusinessName());
                startActivityForResult(DispatchCustomerFromSeaListActivity.newIntent(getContext(),
                        business, null, null,REQUEST_EMPLOYEE_CODE), REQUEST_EMPLOYEE_CODE);
            }
        });
    }

    /**
     * Final step of distribution, reached from the check dialog's confirm button; the permission
     * is checked again before the request is sent with the employee's uid and department.
     */
    private void disCustomer(final Employee item) {
        PermissionCheckUtil.checkPermission("/m/customer_sea/distribute", new PermissionCheckUtil.OnCrmPermissionListener() {
            @Override
            public void onSuccess() {
                Map<String, Object> map = new HashMap<>();
                long[] ids = new long[1];
                ids[0] = mCustomer.getId();
                map.put("customer_ids", ids);
                map.put("to_uid", item.getUid());
                map.put("department_id", item.getDepartmentId());
                mPresenter.disCustomer(map);
                showDialogProgress(true);
            }
        });
    }

    /**
     * 领取客户
     */
    private void claimCustomer() {
        // Looks up the logged-in user's departments; handlerGetDepartmentSuccess then either uses
        // the only one or opens a picker.
        PermissionCheckUtil.checkPermission("/m/customer_sea/claim", new PermissionCheckUtil.OnCrmPermissionListener() {
            @Override
            public void onSuccess() {
                User user = DaoHelper.getUserDao().getLoginUser();
                mPresenter.getDepartment(user.getUid());
                isDistribute = false;
                showDialogProgress(true);
            }
        });
    }

    /**
     * The departmentId parameter shadows the field of the same name, and the listener below reads
     * the parameter.
     */
    public void getCustomerFromSea(long departmentId) {
        PermissionCheckUtil.checkPermission("/m/customer_sea/claim", new PermissionCheckUtil.OnCrmPermissionListener() {
            @Override
            public void onSuccess() {
                Map<String, Object> map = new HashMap<>();
                long[] ids = new long[1];
                ids[0] = mCustomer.getId();
                map.put("customer_ids", ids);
                map.put("department_id", departmentId);
                mPresenter.getCustomer(map);
                showDialogProgress(true);
            }
        });
    }

    /**
     * 删除客户
     */
    public void delCustomer() {
        // Asks for confirmation before sending the delete request for this customer.
        PermissionCheckUtil.checkPermission("/m/customer_sea/delete", new PermissionCheckUtil.OnCrmPermissionListener() {
            @Override
            public void onSuccess() {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.alert)
                        .setMessage("是否要删除此项目")
                        .setCancelable(true)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                long[] ids = new long[1];
                                ids[0] = mCustomer.getId();
                                mPresenter.delCustomer(ids);
                                showDialogProgress(true);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                        .setCanceledOnTouchOutside(false);
            }
        });
    }

    /**
     * Each success handler returns early if the fragment is detached; otherwise it sets RESULT_OK
     * so the caller can react, and then closes the screen.
     */
    @Override
    public void handlerGetCustomerSuccess(String message) {
        if (getActivity() == null) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(getContext(), "从公海池领取线索线索成功");
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void handlerGetCustomerFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void handlerDelCustomerSuccess(String message) {
        if (getActivity() == null) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(getContext(), "从公海池删除线索成功");
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void handlerDelCustomerFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void handlerDisCustomerSuccess(String message) {
        if (getActivity() == null) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(getContext(), "从公海池分配线索成功");
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void handlerDisCustomerFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(getContext(), message);
    }

    /**
     * With several departments a picker opens and the result returns under
     * REQUEST_DEPARTMENT_CODE; with exactly one it is used at once; an empty list takes neither
     * branch.
     */
    @Override
    public void handlerGetDepartmentSuccess(ArrayList<Department> response) {
        if (response.size() > 1) {
            startActivityForResult(SelectDepartmentActivity.newIntent(
                    getContext(), response), REQUEST_DEPARTMENT_CODE);
            showDialogProgress(false);
        } else if (response.size() == 1) {
            // Distribution stores the department on the chosen employee; claiming stores it in
            // departmentId for the confirm step and checks against the logged-in user's uid.
            if (isDistribute) {
                mEmployee.setDepartmentId(response.get(0).getId());
                getCheckResult(mEmployee.getUid(), mEmployee.getDepartmentId());
            } else {
                departmentId = response.get(0).getId();
                User user = DaoHelper.getUserDao().getLoginUser();
                getCheckResult(user.getUid(), response.get(0).getId());
            }
        }
    }

    @Override
    public void handlerGetDepartmentFailed(String message) {
        ToastUtil.showToast(getContext(), "获取部门列表失败");
        showDialogProgress(false);
    }


    @Override
    public void handlerLoadSelectItemSuccess(Map<String, Object> selectItems) {

    }

    @Override
    public void handlerLoadSelectItemFailed(String message) {

    }

    @Override
    public void handlerLoadCustomerSeaSuccess(ArrayList<CustomerSea> response) {

    }

    @Override
    public void handlerLoadCustomerSeaFailed(String message, boolean isEmpty) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    /**
     * A null list means there are no check results to show, so the operation ends as done and the
     * screen closes; otherwise the results dialog opens while the progress dialog stays up behind
     * it.
     */
    @Override
    public void handlerCheckPhoneNumberSuccess(List<PhoneCheck> response) {
        if (getActivity() == null) {
            return;
        }
        if (response == null) {
            showDialogProgress(false);
            ToastUtil.showToast(getContext(), "操作成功");
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            toShowCheckResult(response);
        }
    }

    @Override
    public void handlerCheckPhoneNumberFailed(String message) {
        showDialogProgress(false);
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked employee goes straight to the phone check when it already has a department;
        // otherwise its departments are fetched, with isDistribute set so the department callback
        // writes onto mEmployee.
        if (requestCode == REQUEST_EMPLOYEE_CODE && resultCode == Activity.RESULT_OK) {
            mEmployee = data.getParcelableExtra("contact");
            if (mEmployee.getDepartmentId() != 0) {
                getCheckResult(mEmployee.getUid(), mEmployee.getDepartmentId());
            } else {                        //获取所在部门
                mPresenter.getDepartment(mEmployee.getUid());
                isDistribute = true;
            }

        }
        if (requestCode == REQUEST_DEPARTMENT_CODE && resultCode == Activity.RESULT_OK) {
            // -1 is the fallback when the picker sent no id, and in that case nothing happens.
            long selectedDepartmentId = data.getLongExtra("data", -1);
            if (selectedDepartmentId != -1) {
                if (isDistribute) {
                    mEmployee.setDepartmentId(selectedDepartmentId);
                    getCheckResult(mEmployee.getUid(), mEmployee.getDepartmentId());
                } else {
                    departmentId = selectedDepartmentId;
                    User user = DaoHelper.getUserDao().getLoginUser();
                    getCheckResult(user.getUid(), selectedDepartmentId);
                }
            }
        }
        // After a successful edit the page reloads and RESULT_OK is passed on to the caller
        // without closing this screen.
        if (requestCode == REQUEST_EDIT_CODE && resultCode == Activity.RESULT_OK) {
            reload();
            getActivity().setResult(Activity.RESULT_OK);
        }

    }

    /**
     * Shows or hides the one shared progress dialog, doing nothing once the fragment is detached;
     * back can cancel it, but taps outside it cannot.
     */
    public void showDialogProgress(boolean isShow) {
        if (getActivity() == null) {
            return;
        }
        if (isShow) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getContext(), null, getResources().getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            } else {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

}
