/*
 * Connects one inflated view tree to its view fields and drives one included switch-item row,
 * whose name it sets from a string resource. The public constructor has mapBindings sort the tree
 * into a five-slot array, and the private constructor casts those slots into the superclass
 * fields. It then calls invalidateAll to queue a full rebind. The bits in mDirtyFlags, guarded by
 * this object's lock, record what changed. executeBindings takes and clears them, sets the row
 * name on a full rebind, and then flushes the row's own pending work.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountProtectedBindingImpl extends ActivityAccountProtectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the include table says the view in slot 1 holds
        // list_settings_switch_item, and that row's binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"list_settings_switch_item"},
            new int[] {2},
            new int[] {com.valtefen.xsoft.x6.R.layout.list_settings_switch_item});
        // These views are found by id alone: recycler_view fills slot 3 and v_loading fills slot
        // 4, which match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.recycler_view, 3);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_loading, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountProtectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountProtectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that onFieldChange handles as id
        // 0. Array slot 0 is the root swipe-refresh layout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout) bindings[0]
            , (com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) bindings[2]
            , (com.android.common.views.LoadingView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Links root back to this binding, so DataBindingUtil lookups on root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending child-change bit 0x1 is dropped here; the full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The included row is invalidated too, so executeBindingsOn reapplies all of its values.
        vItemAccountProtected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vItemAccountProtected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vItemAccountProtected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVItemAccountProtected((com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVItemAccountProtected(com.valtefen.xsoft.x6.databinding.ListSettingsSwitchItemBinding vItemAccountProtected, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, which executeBindings never tests but which
        // keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by another thread during the pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the mask is 0x2, so the name comes from
        // label_account_protected. A later child change alone (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.vItemAccountProtected.setName(getRoot().getResources().getString(com.valtefen.xsoft.x6.R.string.label_account_protected));
        }
        // Runs after the parent's setter, so the row applies the new name in this same pass.
        executeBindingsOn(vItemAccountProtected);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vItemAccountProtected
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
