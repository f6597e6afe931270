/*
 * Concrete binding for the search title row: it keeps one dirty bit per input and copies the name
 * into the TextView on the next binding pass. setName records the value, sets a bit under the
 * object lock, notifies listeners and requests a rebind. executeBindings snapshots and clears the
 * bits, then calls setText only when a relevant bit is set. The constructor marks everything
 * dirty, so the first pass always shows the current name.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListContactsSearchTitleItemBindingImpl extends ListContactsSearchTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the name changed and 0x2 means rebind everything; the constructor replaces
     * this start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListContactsSearchTitleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up a single view, which lands at index 0 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListContactsSearchTitleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                                   @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );

        // Clears the tag that mapBindings used to locate this view.
        this.name.setTag(null);

        // Stores this binding on the root view so bind can return it later for the same view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 41 is accepted and routed to setName; any other id leaves the binding unchanged
        // and returns false.
        if (41 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a setName arriving during this
        // pass sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vitemContactsFriendNameJavaLangStringNull = null;

        vitemContactsFriendNameJavaLangStringNull = mName;

        // 0x3 covers a name change (0x1) and a full invalidate (0x2); after setName alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is rewritten, with a null name
        // passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vitemContactsFriendNameJavaLangStringNull);
        }
    }

}
