/*
 * Concrete binding for list_customer_detail_datas. A static table gives each view id a slot,
 * mapBindings fills a 22-slot array from the inflated tree, and the constructor hands those slots
 * to the parent's fields by position. The layout has no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings write no data to any view. The only mutable state
 * is mDirtyFlags, guarded by synchronized(this). invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListCustomerDetailDatasBindingImpl extends ListCustomerDetailDatasBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is kept for the root
        // ConstraintLayout, so the ids here run from 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_center_v, 1);
        sViewsWithIds.put(R.id.label_data, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        // Example: btn_edit maps to 4, and the constructor casts bindings[4] to View and passes it
        // as the btnEdit argument.
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.label_yewu_type, 5);
        sViewsWithIds.put(R.id.tv_yewu_type, 6);
        sViewsWithIds.put(R.id.label_proj_type, 7);
        sViewsWithIds.put(R.id.tv_proj_type, 8);
        sViewsWithIds.put(R.id.label_hu_type, 9);
        sViewsWithIds.put(R.id.tv_hu_type, 10);
        sViewsWithIds.put(R.id.label_floor_area, 11);
        sViewsWithIds.put(R.id.tv_floor_area, 12);
        sViewsWithIds.put(R.id.label_source, 13);
        sViewsWithIds.put(R.id.tv_source, 14);
        sViewsWithIds.put(R.id.label_wechat, 15);
        sViewsWithIds.put(R.id.tv_wechat, 16);
        sViewsWithIds.put(R.id.label_house_type, 17);
        sViewsWithIds.put(R.id.tv_house_type, 18);
        sViewsWithIds.put(R.id.label_build_up_area, 19);
        sViewsWithIds.put(R.id.tv_build_up_area, 20);
        sViewsWithIds.put(R.id.loading_view, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListCustomerDetailDatasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus the 21 mapped ids, so it must stay above
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListCustomerDetailDatasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. Each cast slot must
        // line up with the parent parameter at the same position; for example, bindings[19] feeds
        // labelBuildUpArea and bindings[20] feeds tvBuildUpArea.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[19]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[2]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[11]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[17]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[9]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[7]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[13]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[15]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[5]
            , (android.view.View) bindings[1]
            , (com.android.common.views.LoadingView) bindings[21]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[20]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[12]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[18]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[10]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[8]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[14]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[16]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[6]
            );
        // Slot 0 is the layout's root, held privately because the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the layout, now that mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup by that view can return it.
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind is scheduled without holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs, because the field starts with
            // all bits set and invalidateAll then sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as accepted and the argument is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registered zero observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; with no expressions the copy is not read
            // again, and clearing is what makes hasPendingBindings return false afterwards.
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
