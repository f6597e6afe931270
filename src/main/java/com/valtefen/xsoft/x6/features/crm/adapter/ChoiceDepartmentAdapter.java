/*
 * Lists departments for picking, with at most one checked row tracked by selectedPosition.
 * setSelectedPosition toggles the choice and asks the adapter to redraw only the rows whose
 * checked state changed. Binding then reads selectedPosition to set each row's checked flag. Row
 * clicks are forwarded from each view holder through the data-binding onClick variable.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListChoiceDepartmentItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ChoiceDepartmentAdapter extends BaseRecyclerViewAdapter<Department,ChoiceDepartmentAdapter.ChoiceDepartmentViewHolder> {

    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public ChoiceDepartmentAdapter(Context con, List<? extends Department> arrayList) {
        super(con, arrayList);
    }

    /**
     * Passing the current selection back into the toggle clears it.
     */
    public void unSelectedPosition() {
        setSelectedPosition(selectedPosition);
    }

    /**
     * Choosing the same position again clears the selection. Choosing another position first
     * redraws the old row, then stores the new one. For example, with 2 selected, a call with 5
     * refreshes rows 2 and 5 and selects 5. A second call with 5 sets the selection to -1 and
     * refreshes row 5.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition == selectedPosition) {
            this.selectedPosition = -1;
        } else {
            if (this.selectedPosition >= 0) {
                notifyItemChanged(this.selectedPosition);
            }
            this.selectedPosition = selectedPosition;
        }
        notifyItemChanged(selectedPosition);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public ChoiceDepartmentViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ListChoiceDepartmentItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_department_item, parent, false);
        return new ChoiceDepartmentViewHolder(binding);
    }

    @Override
    public void onBindDefaultViewHolder(ChoiceDepartmentViewHolder holder, final int position) {
        Department department = getItem(position);
        // Only a department with children makes the check button clickable. The same flag is
        // handed to the layout through setIsChild.
        final boolean isChild = department.getChildCount() > 0;
        holder.binding.tvDepartmentName.setText(department.getName());
        holder.binding.btnCheck.setClickable(isChild);
        holder.binding.setChecked(position == selectedPosition);
        holder.binding.setIsChild(isChild);
        // Applies the binding variables now rather than on the next frame, so a recycled row does
        // not briefly show the previous item's state.
        holder.binding.executePendingBindings();
    }

    static class ChoiceDepartmentViewHolder extends BaseViewHolder {
        ListChoiceDepartmentItemBinding binding;
        public ChoiceDepartmentViewHolder(ListChoiceDepartmentItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // The handler reads getAdapterPosition at click time, so it reports the row's current
            // position rather than the position at creation.
            binding.setVariable(BR.onClick,new ClickHandlers(){

                @Override
                public void onClick(View view){
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    onItemClick(view,getAdapterPosition(),getItemViewType());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            binding.executePendingBindings();
        }
    }
}
