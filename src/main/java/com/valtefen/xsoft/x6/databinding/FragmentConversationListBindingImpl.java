/*
 * Implements the conversation-list binding, whose only dynamic part is the included toolbar. It
 * maps three view slots, keeps a dirty-flag long, and forwards invalidation, lifecycle owner and
 * pending-binding checks to the toolbar. executeBindings writes no values of its own and only
 * flushes the toolbar binding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class FragmentConversationListBindingImpl extends FragmentConversationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, the toolbar include at 1, and the RecyclerView found by id at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar include sits directly under the root, slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_conversation_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_conversation_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the slot array in a single pass over root before the private constructor
     * casts the slots.
     */
    public FragmentConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, watched as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.LayoutConversationToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root view while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and 0x1 is reserved for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are set or the toolbar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        // Forwards the owner so the toolbar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched. Other ids are not handled and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.valtefen.xsoft.x6.databinding.LayoutConversationToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.valtefen.xsoft.x6.databinding.LayoutConversationToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the toolbar marks this binding dirty. Any other field id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock even though no branch reads them, so
        // hasPendingBindings reports false once this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is the only thing to update, so its bindings are executed directly.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
