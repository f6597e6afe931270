/*
 * Keeps one TextView showing a timestamp string in step with the timestamp variable. setTimestamp,
 * or setVariable with id 68, stores the string, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the dirty bits under the lock. It writes the string into
 * the view when either the timestamp bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutChatTimestampBindingImpl extends LayoutChatTimestampBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutChatTimestampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for one bound view, which lands in slot 0, the root view, cast here to
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutChatTimestampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the tag that mapBindings used to find this view.
        this.timestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: only the full-refresh bit 0x2 is kept. The 0x3 mask in
            // executeBindings still matches it, so the next pass writes the current text even when
            // it is null.
            mDirtyFlags = 0x2;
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
        // 68 is the id that setTimestamp also passes to notifyPropertyChanged. Any other id
        // returns false, so the caller learns that the variable is not part of this layout.
        if (68 == variableId) {
            setTimestamp((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable String Timestamp) {
        this.mTimestamp = Timestamp;
        synchronized (this) {
            // Example: a fresh binding holds 0x2 and holds 0 after its first pass. A later
            // setTimestamp leaves 0x1, which the 0x3 mask in executeBindings still catches.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during the pass sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String timestamp = mTimestamp;
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.timestamp, timestamp);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timestamp
        flag 1 (0x2L): null
    */
}
