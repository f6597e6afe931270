/*
 * Concrete binding for the expandable contacts title row: one TextView shows the name as its text
 * and, on its left, an expanded or collapsed icon chosen by the flag. Each setter stores its
 * value, sets its own dirty bit under the lock, notifies listeners and requests a rebind.
 * executeBindings tests the bits separately, so a name change rewrites only the text, a flag
 * change reloads only the icon, and a full invalidate does both.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListContactsTitleExpandedItemBindingImpl extends ListContactsTitleExpandedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the name, 0x2 the expanded flag and 0x4 a full rebind set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.TextView mboundView0;

    public ListContactsTitleExpandedItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListContactsTitleExpandedItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                                     @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Marks everything dirty so the first pass fills in both the text and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the text mask 0x5 and the icon mask 0x6, so this one value
            // refreshes everything.
            mDirtyFlags = 4L;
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
        // Id 41 goes to setName and id 20 to setExpended; any other id changes nothing and returns
        // false.
        if (41 == variableId) {
            setName((String) variable);
        } else if (20 == variableId) {
            // The cast unboxes the value, so it must be a non-null Boolean; null throws
            // NullPointerException here.
            setExpended((boolean) variable);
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
    public void setExpended(boolean Expended) {
        this.mExpended = Expended;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vitemContactsTitleNameJavaLangStringNull = null;
        android.graphics.drawable.Drawable vitemContactsTitleExpandedMExpendedBooleanDrawable1Drawable0 = null;
        boolean vitemContactsTitleExpandedMExpendedBoolean = false;

        vitemContactsTitleNameJavaLangStringNull = mName;
        vitemContactsTitleExpandedMExpendedBoolean = mExpended;

        // Entered only for a flag change or a full rebind; setExpended(true) alone leaves 0x2, and
        // 0x2 & 0x6 is nonzero, so the drawable is loaded from the expanded resource.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (vitemContactsTitleExpandedMExpendedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Left icon shows whether the group is expanded or collapsed
                vitemContactsTitleExpandedMExpendedBooleanDrawable1Drawable0 = getDrawableFromResource(mboundView0,vitemContactsTitleExpandedMExpendedBoolean ? R.drawable.ic_contacts_title_expanded : R.drawable.ic_contacts_title_collapsed);
        }

        // Uses the same mask as the block above, so the icon is applied only when it was just
        // computed there; in any other case the drawable local is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView0, vitemContactsTitleExpandedMExpendedBooleanDrawable1Drawable0);
        }
        // 0x5 covers the name bit and the full rebind; with only 0x2 set, 0x2 & 0x5 is 0 and the
        // text stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vitemContactsTitleNameJavaLangStringNull);
        }
    }
}
