/*
 * Wraps the list_checking_in_record_item layout, a LinearLayout root with eight child views found
 * by id, in a binding with nothing to update. The constructor maps the nine views into slots,
 * passes them to the base class, tags the root and marks the binding dirty. Each rebind pass only
 * clears that single flag.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

/**
 * Binds list_checking_in_record_item. It has no variables, so the pass only clears the flag.
 */
public class ListCheckingInRecordItemBindingImpl extends ListCheckingInRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 8. These numbers must agree with the bindings[] indices cast in the
        // private constructor; for example, list_view_check_in in slot 8 is cast to
        // NineGridLayout, so a different view type there would throw ClassCastException.
        sViewsWithIds.put(R.id.view_bg_10dp_height, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ll_sign_up, 3);
        sViewsWithIds.put(R.id.tv_sign_up_time, 4);
        sViewsWithIds.put(R.id.tv_sign_up_state, 5);
        sViewsWithIds.put(R.id.tv_sign_up_address, 6);
        sViewsWithIds.put(R.id.tv_check_in_remark, 7);
        sViewsWithIds.put(R.id.list_view_check_in, 8);
    }

    public ListCheckingInRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListCheckingInRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the base class in its own parameter order, not in slot order. The root
        // LinearLayout from slot 0 is passed second and is held there as llRoot.
        super(bindingComponent, root, 0
            , (com.android.common.widget.NineGridLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the root's layout tag after mapping; the root is reached through llRoot because
        // this class keeps no separate root field.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for rebinding everything.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The field starts at all ones, so a pending pass is reported even before the
                // first invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, because the 0 passed to the base class registered no observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock is the full effect of the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
