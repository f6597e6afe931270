/*
 * Concrete binding for list_customer_detail_design. A static id table gives each view a slot, and
 * mapBindings builds a 20-slot array from the view tree. The constructor passes those slots to the
 * parent's fields by position and keeps slot 0 as the root ConstraintLayout. There are no
 * variables or observed fields, so a binding pass changes no view. The only shared state is
 * mDirtyFlags under synchronized(this): invalidateAll sets bit 0 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListCustomerDetailDesignBindingImpl extends ListCustomerDetailDesignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 come from this table, and slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_center_v, 1);
        sViewsWithIds.put(R.id.label_design, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.btn_change_design_scheme, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
        // Example: tv_customer_confirm maps to 7, so bindings[7] reaches the parent constructor as
        // the tvCustomerConfirm argument, cast to TextView.
        sViewsWithIds.put(R.id.tv_customer_confirm, 7);
        sViewsWithIds.put(R.id.tv_tv_design_approve, 8);
        sViewsWithIds.put(R.id.tv_shenpi, 9);
        sViewsWithIds.put(R.id.label_design_scheme, 10);
        sViewsWithIds.put(R.id.tv_design_style, 11);
        sViewsWithIds.put(R.id.llabel_design_date, 12);
        sViewsWithIds.put(R.id.tv_design_date, 13);
        sViewsWithIds.put(R.id.label_designer, 14);
        sViewsWithIds.put(R.id.tv_designer, 15);
        sViewsWithIds.put(R.id.label_scheme_descript, 16);
        sViewsWithIds.put(R.id.tv_scheme_descript, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.loading_view, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListCustomerDetailDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot 0 plus the 19 ids above; adding a view needs both a table entry and
        // a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListCustomerDetailDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[6] comes first
        // because btnAdd is the first parameter, and bindings[18] is cast to RecyclerView for
        // recyclerView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[2]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[10]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[14]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[16]
            , (android.view.View) bindings[1]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[12]
            , (com.android.common.views.LoadingView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[13]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[11]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[15]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root is the one view the parent has no field for, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup by that view returns it.
        setRootTag(root);
        // Leaves a pending pass so executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the single flag listed in the mapping below.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true and the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registered zero local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock; nothing else is bound, so clearing them is the
            // pass's only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
