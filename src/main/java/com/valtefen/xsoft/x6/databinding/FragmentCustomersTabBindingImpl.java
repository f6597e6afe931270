/*
 * Binds the customers tab layout, whose search bar is an included layout with its own binding, and
 * keeps that child binding in step with this one. The include table makes the library create the
 * search binding inside the root and put it in slot 1. The id table places the toolbar, title,
 * tabs and pager in slots 2 to 5. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the search binding, and a change reported for local field 0
 * marks this binding dirty.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

/**
 * Binds fragment_customers_tab. The search bar is an included binding, field 0 (0x1); 0x2 is a full
 * rebind.
 */
public class FragmentCustomersTabBindingImpl extends FragmentCustomersTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The first argument is the slot of the parent view (0, the root). The included layout's
        // binding goes into slot 1, which is why the id table starts at 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_view"},
            new int[] {1},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_search_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.v_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomersTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCustomersTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.valtefen.xsoft.x6.databinding.LayoutSearchViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the search binding, so the child's rebind requests
        // go through this one.
        setContainedBinding(this.vSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is left for a change in the search binding (see
                // onChangeVSearch).
                mDirtyFlags = 0x2L;
        }
        vSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the search binding has work, so callers waiting on pending bindings
        // wait for both.
        if (vSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVSearch((com.valtefen.xsoft.x6.databinding.LayoutSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVSearch(com.valtefen.xsoft.x6.databinding.LayoutSearchViewBinding VSearch, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == com.valtefen.xsoft.x6.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the search binding's own pass after this one clears its flags, so one
        // executePendingBindings call updates both layouts.
        executeBindingsOn(vSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
