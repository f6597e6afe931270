/*
 * Binds list_crm_item_1, a LinearLayout root with six child views found by id and one included
 * layout, activity_crm_item_body_bottom, held as the child binding laoutCouts. The parent owns the
 * child's lifecycle: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to laoutCouts. The child is registered as observed field 0, so a full change in it
 * raises flag 0x1 here. There are no variables, so a pass of the parent writes no views itself and
 * only runs the child's pending bindings.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

/**
 * Binds list_crm_item_1. The counts bar is an included binding, field 0 (0x1); 0x2 is a full
 * rebind.
 */
public class ListCrmItem1BindingImpl extends ListCrmItem1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: the root, the included binding and six views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under the view in slot 0, the root, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_crm_item_body_bottom"},
            new int[] {1},
            new int[] {com.valtefen.xsoft.x6.R.layout.activity_crm_item_body_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining ids take slots 2 to 7; each must match the cast in the private
        // constructor.
        sViewsWithIds.put(R.id.view_my_proj, 2);
        sViewsWithIds.put(R.id.iv_my_proj, 3);
        sViewsWithIds.put(R.id.text_view15, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.text_view17, 6);
        sViewsWithIds.put(R.id.tv_new_proj, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListCrmItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListCrmItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setContainedBinding fills with laoutCouts
        // below. Slot 1 holds a binding object rather than a View, which is why it is cast to
        // ActivityCrmItemBodyBottomBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.valtefen.xsoft.x6.databinding.ActivityCrmItemBodyBottomBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as field 0, so its changes reach onFieldChange and its
        // passes run with this one.
        setContainedBinding(this.laoutCouts);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and is separate from 0x1, which marks a change in
                // laoutCouts.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, otherwise its views would keep stale values after a
        // parent-wide refresh.
        laoutCouts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here, even when the parent's own flags are
        // zero.
        if (laoutCouts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value; no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child must observe the same owner, so the owner is forwarded after the base class
        // stores it.
        laoutCouts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the included binding registered in the constructor.
            case 0 :
                return onChangeLaoutCouts((com.valtefen.xsoft.x6.databinding.ActivityCrmItemBodyBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLaoutCouts(com.valtefen.xsoft.x6.databinding.ActivityCrmItemBodyBottomBinding LaoutCouts, int fieldId) {
        // Only a whole-object change (BR._all) marks the parent dirty; a change to any single
        // field of the child returns false and leaves the flags untouched.
        if (fieldId == com.valtefen.xsoft.x6.BR._all) {
            synchronized(this) {
                    // ORs 0x1 in, so a pending 0x2 full rebind is not lost.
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
        // Runs the child's pending bindings on every pass, whichever flags were set.
        executeBindingsOn(laoutCouts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): laoutCouts
        flag 1 (0x2L): null
    flag mapping end*/
}
