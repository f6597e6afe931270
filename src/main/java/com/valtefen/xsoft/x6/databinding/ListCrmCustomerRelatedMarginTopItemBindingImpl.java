/*
 * Keeps the concrete binding for the margin-top customer-related row: each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind, and executeBindings later reads and
 * clears the bits and updates only the changed properties. The icon becomes the name view's left
 * compound drawable, the name its text, and the summary the summary view's text. Bit 0x8, set by
 * invalidateAll and present in every mask, forces all three updates. Flags are touched only under
 * a lock on this object; the view writes happen outside it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListCrmCustomerRelatedMarginTopItemBindingImpl extends ListCrmCustomerRelatedMarginTopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListCrmCustomerRelatedMarginTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views from the root hierarchy into slots 0 to 2; both lookup
        // tables are null, so nothing more is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListCrmCustomerRelatedMarginTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are passed to the parent as tvName and tvSummary; slot 0 is the root
        // LinearLayout kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the markers used to locate these views during mapping.
        this.tvName.setTag(null);
        this.tvSummary.setTag(null);
        // Records this binding on the root view so a later bind on it finds this instance.
        setRootTag(root);
        // The all-ones initializer ran after super returned; this call sets the flags to 0x8 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning overwrites any single bits, which is fine because 0x8 by itself makes
                // every branch in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits left by a setter whose rebind has not run yet also count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a wrong-typed value for a matched id throws
        // ClassCastException at the cast.
        if (22 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (60 == variableId) {
            setSummary((String) variable);
        }
        else if (41 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Storing the value before setting the bit lets the requested rebind see the new icon.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 22 are told before the rebind is requested; repeated calls before
        // it runs only set the same bit again.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Reading and zeroing the flags together under the lock means a later setter sets a fresh
        // bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the adapter calls below share one snapshot.
        android.graphics.drawable.Drawable Icon = mIcon;
        java.lang.String Summary = mSummary;
        java.lang.String Name = mName;

        // 0x9 is the icon bit 0x1 or the full-refresh bit 0x8; after setIcon alone dirtyFlags is
        // 0x1 and only this branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Icon
            // read androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(TextView,Drawable)
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvName, Icon);
        }
        // 0xc is the name bit 0x4 or 0x8; the name text and the icon drawable are separate
        // properties of tvName, so these two branches can run in either order.
        if ((dirtyFlags & 0xcL) != 0) {
            // read Name
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView,CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, Name);
        }
        // 0xa is the summary bit 0x2 or 0x8; after invalidateAll dirtyFlags is 0x8, so this branch
        // and both earlier ones run.
        if ((dirtyFlags & 0xaL) != 0) {
            // read Summary
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView,CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, Summary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Icon
        flag 1 (0x2L): Summary
        flag 2 (0x4L): Name
        flag 3 (0x8L): null
    flag mapping end*/
}
