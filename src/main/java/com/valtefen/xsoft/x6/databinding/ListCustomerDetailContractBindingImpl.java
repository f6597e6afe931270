/*
 * Implements the contract section binding with no variables. A static table maps nineteen view ids
 * to slots 1 to 19 of the array that mapBindings fills, with slot 0 holding the ConstraintLayout
 * root. The private constructor hands those slots to the parent's public fields. Nothing is bound,
 * so setVariable, onFieldChange and executeBindings do no view work. The one-bit dirty mask only
 * tells hasPendingBindings whether a pass is still due after invalidateAll.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListCustomerDetailContractBindingImpl extends ListCustomerDetailContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor casts. For example,
        // R.id.btn_add goes to slot 6, which is passed first as btnAdd.
        sViewsWithIds.put(R.id.line_center_v, 1);
        sViewsWithIds.put(R.id.label_contract, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.btn_change_contract, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
        sViewsWithIds.put(R.id.tv_customer_confirm, 7);
        sViewsWithIds.put(R.id.tv_tv_sign_status, 8);
        sViewsWithIds.put(R.id.tv_shenpi, 9);
        sViewsWithIds.put(R.id.label_design_scheme, 10);
        sViewsWithIds.put(R.id.tv_contract_amount, 11);
        sViewsWithIds.put(R.id.llabel_design_date, 12);
        sViewsWithIds.put(R.id.tv_contract_type, 13);
        sViewsWithIds.put(R.id.label_designer, 14);
        sViewsWithIds.put(R.id.tv_contract_sign, 15);
        sViewsWithIds.put(R.id.label_scheme_descript, 16);
        sViewsWithIds.put(R.id.tv_change_amount, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.loading_view, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListCustomerDetailContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at index 0 plus the nineteen ids above. Adding an id here
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListCustomerDetailContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bindings[6] comes first,
        // and bindings[1] is passed ninth as lineCenterV.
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
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[17]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[11]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[15]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root has no entry in the id table. mapBindings places it at index 0, and it stays
        // private here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings reports true until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can arrive, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole effect, so hasPendingBindings returns false
            // afterward.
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
