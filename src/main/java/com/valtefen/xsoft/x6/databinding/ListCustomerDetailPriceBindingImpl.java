/*
 * Connects the customer-detail price layout to the view fields declared in
 * ListCustomerDetailPriceBinding. A static table gives 15 view ids the slots 1 to 15, and
 * mapBindings fills a 16-slot array with the root at slot 0. The private constructor casts each
 * slot into the superclass's constructor. A dirty-flag long guarded by synchronized(this) marks a
 * pending rebind: the constructor sets it and requests one, and executeBindings clears it. No
 * variables or observable fields feed into it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

public class ListCustomerDetailPriceBindingImpl extends ListCustomerDetailPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot index that the constructor reads back by hand, so renumbering an
        // entry means updating the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_center_v, 1);
        sViewsWithIds.put(R.id.label_price, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.btn_change_price_item, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
        sViewsWithIds.put(R.id.tv_customer_confirm, 7);
        sViewsWithIds.put(R.id.tv_tv_approve, 8);
        sViewsWithIds.put(R.id.tv_shenpi, 9);
        sViewsWithIds.put(R.id.label_design_scheme, 10);
        sViewsWithIds.put(R.id.tv_total_price, 11);
        sViewsWithIds.put(R.id.llabel_design_date, 12);
        sViewsWithIds.put(R.id.tv_price_type, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.loading_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListCustomerDetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListCustomerDetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's field-name order, not slot order. R.id.btn_add sits in
        // slot 6 and is passed first as btnAdd, while R.id.iv_add in slot 5 is cast to TextView
        // for ivAdd.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[10]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[2]
            , (android.view.View) bindings[1]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[12]
            , (com.android.common.views.LoadingView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared, then setRootTag records this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value; both count as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under one lock, so hasPendingBindings turns false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
