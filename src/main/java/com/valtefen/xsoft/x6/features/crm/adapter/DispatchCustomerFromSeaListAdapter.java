/*
 * Lists a mix of departments and employees when a customer is being dispatched.
 * getDefaultItemViewType picks a layout from the item's runtime class, and
 * onCreateDefaultViewHolder inflates the matching binding. onBindDefaultViewHolder then casts that
 * binding back and fills either a department row (name and count) or an employee row (name,
 * activation state, position and avatar).
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceContactItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class DispatchCustomerFromSeaListAdapter extends BaseRecyclerViewAdapter<Contacts, DispatchCustomerFromSeaListAdapter.DispatchViewHolder> {


    /**
     * 部门
     */
    public static final int TYPE_DEPARTMENT_VIEW = 0;

    /**
     * 员工
     */
    public static final int TYPE_EMPLOYEE_VIEW = 1;

    public DispatchCustomerFromSeaListAdapter(Context context, List<Contacts> data) {
        super(context, data);
    }

    @Override
    public DispatchViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = null;
        // Only the two types returned by getDefaultItemViewType reach here. Any other value would
        // leave the binding null.
        switch (viewType) {
            case TYPE_DEPARTMENT_VIEW:
                viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_department_item, parent, false);
                break;
            case TYPE_EMPLOYEE_VIEW:
                viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_contact_item, parent, false);
                break;
        }
        return new DispatchViewHolder(viewDataBinding);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        Contacts item = getItem(position);
        // Any item that is not a Department is given the employee layout.
        if (item instanceof Department) {
            return TYPE_DEPARTMENT_VIEW;
        } else {
            return TYPE_EMPLOYEE_VIEW;
        }
    }

    @Override
    public void onBindDefaultViewHolder(DispatchViewHolder holder, int position) {
        Contacts contacts = getItem(position);
        switch (holder.getItemViewType()) {
            case TYPE_DEPARTMENT_VIEW:
                setDepartment((ListDepartmentItemBinding) holder.binding, contacts);
                break;
            case TYPE_EMPLOYEE_VIEW:
                // Non-department items are cast to Employee, so the list may hold only Department
                // and Employee objects.
                setEmployee((ListChoiceContactItemBinding) holder.binding, (Employee) contacts);
                break;
        }
    }

    private void setDepartment(ListDepartmentItemBinding bind, Contacts contacts) {
        bind.setName(contacts.getName());
        // The count comes from getChildCount and is passed to the binding as text.
        bind.setCount(String.valueOf(contacts.getChildCount()));
    }

    private void setEmployee(ListChoiceContactItemBinding bind, Employee employee) {

        //姓名
        bind.setName(TextUtils.isEmpty(employee.getNameOrNickname()) ? employee.getName() : employee.getNameOrNickname());

        //激活状态
        boolean isActivated = employee.getActivated() == 1;
        // Only getActivated() == 1 counts as activated. Every other value gets the inactivated
        // text and the c999999 colour.
        bind.tvActivated.setText(isActivated ? R.string.activated : R.string.inactivated);
        if (isActivated) {
            bind.tvActivated.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            bind.tvActivated.setTextColor(ContextCompat.getColor(getContext(), R.color.c999999));
        }

        //员工职位
        if (TextUtils.isEmpty(employee.getPosition())) {
            // An empty position hides the summary line. A non-empty one shows it again, which
            // matters when a recycled row had hidden it.
            bind.tvSummary.setVisibility(View.GONE);
        } else {
            bind.tvSummary.setVisibility(View.VISIBLE);
            bind.setSummary(employee.getPosition());
        }

        // The choice checkbox in the shared contact layout is always hidden in this list.
        bind.cbtnChoice.setVisibility(View.GONE);

        //头像
        FrescoUtil.loadThumbAvatar(employee.getLogo(), employee.getGender(), bind.avatar);
    }

    /**
     * Keeps the generic binding, which is cast to the department or contact binding according to
     * the view type.
     */
    public class DispatchViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ViewDataBinding binding;

        DispatchViewHolder(ViewDataBinding bd) {
            super(bd.getRoot());
            binding = bd;
        }
    }
}
