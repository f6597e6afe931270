/*
 * Shows a mixed contact list in a RecyclerView, drawing each Department as a department row and
 * every other item as an employee row. getDefaultItemViewType picks the row kind from the item's
 * runtime class. onCreateDefaultViewHolder inflates the matching data-binding layout for that
 * kind. onBindDefaultViewHolder casts the holder's stored binding back to the class that layout
 * produced and fills it. Each holder puts one click handler into its binding, and that handler
 * passes the view, the adapter position and the view type to the base holder's onItemClick.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutEmployeeItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class DepartmentListAdapter extends BaseRecyclerViewAdapter<Contacts,DepartmentListAdapter.DepartmentViewHolder> {

    /**
     * Login user id, read once from the app preferences when the adapter is built.
     */
    private long uid;

    /**
     * View type codes; getItemViewType also hands them to click listeners, so a listener can tell
     * a department row from an employee row.
     */
    public static final int TYPE_DEPARTMENT_VIEW = 0;
    public static final int TYPE_EMPLOYEE_VIEW = 1;

    public DepartmentListAdapter(Context context, List<Contacts> data) {
        super(context, data);
        uid = AppPreference.getInstance().getLoginUserId();
    }

    @Override
    public DepartmentViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // getDefaultItemViewType returns only these two constants, so one branch sets itemBinding;
        // the holder constructor needs a non-null binding to call getRoot.
        ViewDataBinding itemBinding = null;
        switch (viewType){
            case TYPE_DEPARTMENT_VIEW:
                itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_department_item, parent, false);
                break;
            case TYPE_EMPLOYEE_VIEW:
                itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_employee_item, parent, false);
                break;
        }
        return new DepartmentViewHolder(itemBinding);
    }

    @Override
    public void onBindDefaultViewHolder(DepartmentViewHolder holder, int position) {
        Contacts contacts = getItem(position);
        if (contacts==null) return;
        // The casts rely on the holder keeping the type it was inflated for; an employee row casts
        // the item to Employee, so any non-Department item in the list must be an Employee.
        int viewType = holder.getItemViewType();
        switch (viewType){
            case TYPE_DEPARTMENT_VIEW:
                setDepartment((ListDepartmentItemBinding) holder.itemBinding,contacts);
                break;
            case TYPE_EMPLOYEE_VIEW:
                setEmployee((LayoutEmployeeItemBinding) holder.itemBinding, (Employee) contacts);
                break;
        }
    }

    /**
     * Fills a department row: the name and the child count as text, so 12 children shows "12".
     * executePendingBindings applies the values at once, so a recycled row does not briefly show
     * the previous item.
     */
    private void setDepartment(ListDepartmentItemBinding itemBinding,Contacts contacts){
        itemBinding.setName(contacts.getName());
        itemBinding.setCount(String.valueOf(contacts.getChildCount()));
        itemBinding.executePendingBindings();
    }

    /**
     * Uses getNameOrNickname unless it is null or empty (TextUtils.isEmpty covers both), then
     * falls back to getName. The row counts as activated only when getActivated is exactly 1.
     */
    private void setEmployee(LayoutEmployeeItemBinding itemBinding,Employee employee){
        itemBinding.setName(TextUtils.isEmpty(employee.getNameOrNickname())
                ?employee.getName():employee.getNameOrNickname());
        FrescoUtil.loadThumbAvatar(employee.getLogo(), employee.getGender()
                ,itemBinding.avatar);
        itemBinding.setActivated(employee.getActivated() == 1);
        itemBinding.setPosition(employee.getPosition());
        itemBinding.executePendingBindings();
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // A null item is not a Department, so it gets the employee type, but binding returns early
        // for null items.
        Contacts contacts = getItem(position);
        if (contacts instanceof Department){
            return  TYPE_DEPARTMENT_VIEW;
        }else{
            return TYPE_EMPLOYEE_VIEW;
        }
    }

    /**
     * Holds the binding as the generic ViewDataBinding so one holder class serves both layouts.
     */
    public static class DepartmentViewHolder extends BaseViewHolder{
        ViewDataBinding itemBinding;

        public DepartmentViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // Generic setVariable with BR.onClick is used because the binding may be either
            // generated class.
            this.itemBinding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // getAdapterPosition is read when the click happens, so it reflects any moves
                    // since the row was bound.
                    DepartmentViewHolder.this.onItemClick(view,getAdapterPosition(),getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
