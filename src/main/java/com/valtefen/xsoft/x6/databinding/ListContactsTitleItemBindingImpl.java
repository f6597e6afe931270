/*
 * Concrete binding for the contacts title row: setName stores the string, sets dirty bit 0x1 under
 * the object lock, notifies listeners and requests a rebind. On the next pass executeBindings
 * takes and clears the bits in one locked step and calls setText on the TextView when the name bit
 * or the full rebind bit 0x2 is set. The constructor calls invalidateAll, so a freshly made
 * binding always runs one pass that shows the current name.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListContactsTitleItemBindingImpl extends ListContactsTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks a changed name and 0x2 a full rebind; invalidateAll overwrites this start value in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ListContactsTitleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one view; it is found at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListContactsTitleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                             @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );

        // Clears the tag mapBindings relied on to locate the TextView.
        this.name.setTag(null);

        // Records this binding on the root view, which bind uses to find it again.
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
        // Only id 41 maps to setName; other ids are ignored and reported with false.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setName made during this pass marks a new
        // bit and triggers a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vitemContactsTitleNameJavaLangStringNull = null;

        vitemContactsTitleNameJavaLangStringNull = mName;

        // With flags 0x1 after setName or 0x2 after invalidateAll, the AND with 0x3 is nonzero, so
        // the TextView receives mName, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vitemContactsTitleNameJavaLangStringNull);
        }
    }

}
