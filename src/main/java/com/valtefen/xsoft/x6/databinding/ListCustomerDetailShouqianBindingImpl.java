/*
 * Holds the views of one layout by position and runs a bind pass that writes nothing. The static
 * table maps 23 view ids to slots 1 to 23 of the array that mapBindings fills, and slot 0 is the
 * root ConstraintLayout. The private constructor hands those slots, cast to their view types, to
 * the parent constructor. The layout declares no variables or observed fields, so the dirty flag
 * is only ever set whole, by its initial value or by invalidateAll, and cleared by
 * executeBindings.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListCustomerDetailShouqianBindingImpl extends ListCustomerDetailShouqianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the bindings array. Changing one means changing the
        // matching bindings[n] cast in the constructor, or a view lands in the wrong field or
        // fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_center_v, 1);
        sViewsWithIds.put(R.id.label_shouqian, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.labelabel_shouqian_stage, 5);
        sViewsWithIds.put(R.id.tv_shouqian_stage, 6);
        sViewsWithIds.put(R.id.label_shangmen_first, 7);
        sViewsWithIds.put(R.id.tv_shangmen_first, 8);
        sViewsWithIds.put(R.id.label_dingjin_yingjiao, 9);
        sViewsWithIds.put(R.id.tv_dingjin_yingjiao, 10);
        sViewsWithIds.put(R.id.label_dingjin_yijiao, 11);
        sViewsWithIds.put(R.id.tv_dingjing_yijiao, 12);
        sViewsWithIds.put(R.id.labelabel_shangmen_second_date, 13);
        sViewsWithIds.put(R.id.tv_tv_shangmen_second_date, 14);
        sViewsWithIds.put(R.id.label_dingjin_yingjiao_date, 15);
        sViewsWithIds.put(R.id.tv_dingjin_yingjiao_date, 16);
        sViewsWithIds.put(R.id.cl_arrange, 17);
        sViewsWithIds.put(R.id.iv_clender_icon, 18);
        sViewsWithIds.put(R.id.tv_liangfang_date, 19);
        sViewsWithIds.put(R.id.tv_order_status, 20);
        sViewsWithIds.put(R.id.tv_description, 21);
        sViewsWithIds.put(R.id.iv_add, 22);
        sViewsWithIds.put(R.id.loading_view, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListCustomerDetailShouqianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root plus the 23 slots named in sViewsWithIds. No
        // layouts are included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ListCustomerDetailShouqianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The view arguments follow the parent
        // constructor's parameter order, not slot order: the first comes from slot 4
        // (R.id.btn_edit) and the last from slot 14.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[11]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[9]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[15]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[7]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[2]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[13]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[5]
            , (android.view.View) bindings[1]
            , (com.android.common.views.LoadingView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[10]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[16]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[12]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[19]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[20]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[8]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[6]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this class uses and it
                // stands for a full rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
