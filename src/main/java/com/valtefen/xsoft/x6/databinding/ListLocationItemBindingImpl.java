/*
 * Turns the name value of a location row into text on its two address views, using a bit set of
 * dirty flags guarded by the binding's own lock. Setters and invalidateAll set bits and request a
 * rebind. executeBindings then takes a snapshot of the flags, clears them and writes the views
 * only when a relevant bit is set. The constructor resolves views into a six-slot array: view ids
 * fill three slots, the root and the two text views take the rest. It ends by invalidating
 * everything, so the first pass always runs.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

public class ListLocationItemBindingImpl extends ListLocationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to array slots, so that v_line, ll_address and iv_checked land in slots
        // 3, 4 and 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.ll_address, 4);
        sViewsWithIds.put(R.id.iv_checked, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots must cover the highest index read below, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the binding markers from the views that mapBindings used,
        // while setRootTag ties the root back to this binding for later bind calls.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDetailAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all invalid" bit, and it replaces the all-ones field default.
                // executeBindings tests it together with the name bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a value changed since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 70 and 41 return false, so the caller knows this layout has no such
        // variable. A value of the wrong type fails with a ClassCastException at the cast.
        if (70 == variableId) {
            setType((android.graphics.drawable.Drawable) variable);
        }
        else if (41 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the drawable only. It sets no dirty bit and requests no rebind.
     */
    public void setType(@Nullable android.graphics.drawable.Drawable Type) {
        this.mType = Type;
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 marks the name as changed. It is set under the lock, so a concurrent
            // executeBindings either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Taking a snapshot and clearing in one locked step means a bit set after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;

        // The 0x6 mask covers the name bit and the invalidate bit. For example, after setName the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so both address views receive the same name text. A
        // null name is passed through to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAddress, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
