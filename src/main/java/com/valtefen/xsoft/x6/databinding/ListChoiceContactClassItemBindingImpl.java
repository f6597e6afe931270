/*
 * Concrete binding for the contact-class row that pushes the name and checked state into
 * tvClassName through dirty-flag bits. Each setter records its bit, notifies observers with the
 * variable id and requests a rebind. executeBindings takes and clears the flags under the object's
 * lock and updates only what the bits select. invalidateAll sets bit 0x4, which both masks
 * include, to force a full refresh.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.R;

public class ListChoiceContactClassItemBindingImpl extends ListChoiceContactClassItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has a plain id and no binding, so it is found by id and placed in slot 2, the
        // slot the private constructor casts to TextView.
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListChoiceContactClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the class-name view and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListChoiceContactClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the bound class-name view have their tags cleared, because the icon
        // was found by id rather than by tag.
        this.tvClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 maps to the name and id 7 to checked; any other id returns false.
        if (41 == variableId) {
            setName((String) variable);
        }
        else if (7 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means a setter called during this pass queues a
            // fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean checked = mChecked;
        boolean checkedSafeUnbox = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so setting checked to null leaves the
            // view unchecked.
            checkedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // Mask 0x6 is checked (0x2) or invalidate (0x4). After only setName the flags are 0x1, so
        // this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvClassName.setChecked(checkedSafeUnbox);
        }
        // Mask 0x5 is name (0x1) or invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassName, name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
