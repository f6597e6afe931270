/*
 * Wires one customer-detail list layout to the view fields of its superclass and keeps the rebind
 * bookkeeping for it. A static table gives 20 view ids the slots 1 to 20. mapBindings then fills a
 * 21-slot array from the root, with the root itself in slot 0, and the private constructor casts
 * each slot and hands it to the superclass. A dirty-flag long, read and written only under
 * synchronized(this), records whether a rebind is pending: the constructor sets it and requests a
 * rebind, and executeBindings clears it. No variable or observable field feeds into it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

public class ListCustomerDetailLiangfangBindingImpl extends ListCustomerDetailLiangfangBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the array mapBindings returns, and the constructor reads
        // them back by those numbers, so a change here must be matched in the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_center_v, 1);
        sViewsWithIds.put(R.id.label_liangfang, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.tv_customer_confirm, 5);
        sViewsWithIds.put(R.id.tv_measure_finish, 6);
        sViewsWithIds.put(R.id.tv_shenpi, 7);
        sViewsWithIds.put(R.id.label_liangfang_date, 8);
        sViewsWithIds.put(R.id.tv_liangfang_date, 9);
        sViewsWithIds.put(R.id.label_huxing, 10);
        sViewsWithIds.put(R.id.tv_huxing, 11);
        sViewsWithIds.put(R.id.label_real_use_area, 12);
        sViewsWithIds.put(R.id.tv_real_use_area, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.cl_measure_record, 15);
        sViewsWithIds.put(R.id.iv_measure_icon, 16);
        sViewsWithIds.put(R.id.label_measure_record, 17);
        sViewsWithIds.put(R.id.tv_normal_count, 18);
        sViewsWithIds.put(R.id.tv_error_count, 19);
        sViewsWithIds.put(R.id.loading_view, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListCustomerDetailLiangfangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 sizes the array and must exceed the highest slot, 20, or storing that view
        // would run past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListCustomerDetailLiangfangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange. Arguments follow
        // the superclass's parameter order, not slot order: R.id.btn_edit maps to slot 4, so
        // bindings[4] is passed first, as a plain View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[10]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[2]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[8]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[17]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[12]
            , (android.view.View) bindings[1]
            , (com.android.common.views.LoadingView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[11]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 so that the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id and value is accepted and reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step. hasPendingBindings then turns false, and
        // a concurrent invalidateAll lands either wholly before this step or wholly after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
