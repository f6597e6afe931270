/*
 * Keeps the concrete binding for the back-log row: each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits and
 * writes only the changed values into the views. The name goes to the second text view as text,
 * while the summary is the first text view's text and the icon becomes that same view's
 * background. Bit 0x8 is a full-refresh bit that invalidateAll sets and that every mask in
 * executeBindings includes. The flags are read and written under a lock on this object; the view
 * updates happen outside it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListCrmBackLogItemBindingImpl extends ListCrmBackLogItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListCrmBackLogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and gathers the 3 bound views into an array indexed
        // 0 to 2; both lookup tables are null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListCrmBackLogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers the binder used to locate these views, leaving them
        // as plain views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so a later bind on the same root returns it
        // instead of building a new one.
        setRootTag(root);
        // The mDirtyFlags initializer has run once super returned; this call replaces its all-ones
        // value with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any single bits already set, which loses nothing because 0x8 is
                // in every mask in executeBindings, so all three updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by a setter whose requested rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a matched id given a value of the wrong
        // type fails on the cast with ClassCastException.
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
            // The field is written before the bit is set, so the rebind that follows reads the new
            // icon.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 22 hear of the change before the rebind is requested; calling
        // again before the rebind runs only sets the same bit again.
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
        // Reading and zeroing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and gets its own later rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every adapter call below uses one snapshot.
        android.graphics.drawable.Drawable Icon = mIcon;
        java.lang.String Summary = mSummary;
        java.lang.String Name = mName;

        // 0x9 is the icon bit 0x1 or the full-refresh bit 0x8; after setIcon alone dirtyFlags is
        // 0x1, so only this branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Icon
            // read androidx.databinding.adapters.ViewBindingAdapter.setBackground(View,Drawable)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, Icon);
        }
        // 0xa is the summary bit 0x2 or 0x8; after invalidateAll dirtyFlags is 0x8, so this branch
        // and both others run.
        if ((dirtyFlags & 0xaL) != 0) {
            // read Summary
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView,CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Summary);
        }
        // 0xc is the name bit 0x4 or 0x8; setSummary then setName before a rebind gives 0x6, which
        // runs this branch and the summary one but skips the icon.
        if ((dirtyFlags & 0xcL) != 0) {
            // read Name
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView,CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Name);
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
