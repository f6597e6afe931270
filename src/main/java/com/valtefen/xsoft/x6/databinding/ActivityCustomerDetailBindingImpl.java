/*
 * Binds the customer-detail screen's views to fields and keeps one variable, a click handler, in
 * step with the included header layout. The constructor maps the inflated views into a 12-slot
 * array and passes them to the base class. Setters and change callbacks set bits in mDirtyFlags
 * under the object lock. executeBindings later reads and clears those bits, hands the handler to
 * the header binding, and then runs the pending work of both included bindings.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("unchecked")
public class ActivityCustomerDetailBindingImpl extends ActivityCustomerDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 each hold one included layout: the header binding goes to slot 3 inside
        // the collapsing toolbar, and the toolbar title binding goes to slot 4 inside the toolbar.
        // The total of 12 must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_customer_detail_header"},
            new int[] {3},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_customer_detail_header});
        sIncludes.setIncludes(2, 
            new String[] {"abc_toolbar_title"},
            new int[] {4},
            new int[] {com.valtefen.xsoft.x6.R.layout.abc_toolbar_title});
        // Views found by id fill slots 5 to 11; the constructor's casts must use the same slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.main_content, 6);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_pager, 7);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_loading, 8);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.v_app_bar, 9);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.tabs, 10);
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.fl_card_setting, 11);
    }
    /**
     * Root ConstraintLayout from slot 0; it is held so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 12-slot array that the private constructor
     * unpacks.
     */
    public ActivityCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the header binding is id 0 and the toolbar
        // title binding is id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.AbcToolbarTitleBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.valtefen.xsoft.x6.databinding.LayoutCustomerDetailHeaderBinding) bindings[3]
            , (com.android.common.views.LoadingView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Tags that marked these views for mapping are cleared once the views are held in fields.
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x8, so the first executeBindings still hands the click handler to the header,
        // even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 3 alone marks a full refresh; the included
                // bindings are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        vHeader.invalidateAll();
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; the included bindings keep their own state and are
        // asked afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the onClick variable id, the same id passed to notifyPropertyChanged. Any other id
        // returns false, telling the caller nothing was set.
        if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 45 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vHeader.setLifecycleOwner(lifecycleOwner);
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is vHeader and 1 is toolbarTitle; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVHeader((com.valtefen.xsoft.x6.databinding.LayoutCustomerDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeToolbarTitle((com.valtefen.xsoft.x6.databinding.AbcToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVHeader(com.valtefen.xsoft.x6.databinding.LayoutCustomerDetailHeaderBinding VHeader, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and leave the flags alone.
        // executeBindings never tests 0x1, so the bit only makes the binding report pending work.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarTitle(com.valtefen.xsoft.x6.databinding.AbcToolbarTitleBinding ToolbarTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change made during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        // 0xc is 0x4 (setOnClick) plus 0x8 (invalidateAll). After setOnClick, 0x4 & 0xc = 0x4, so
        // the header gets the handler. A lone 0x1 or 0x2 gives 0 and skips this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.vHeader.setOnClick(onClick);
        }
        // The included bindings run after the handler is set, so the header binds with the current
        // handler.
        executeBindingsOn(vHeader);
        executeBindingsOn(toolbarTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vHeader
        flag 1 (0x2L): toolbarTitle
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
