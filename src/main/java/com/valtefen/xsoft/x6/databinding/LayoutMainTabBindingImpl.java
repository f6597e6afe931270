/*
 * Binds one main-screen tab: a root LinearLayout with an icon ImageView, a title and an
 * unread-count text. The icon is the only bound value: setIcon or setVariable stores a drawable,
 * marks it dirty and queues a pass, and executeBindings then pushes the stored drawable into the
 * icon view. Both text views are handed to the superclass and never written here.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

/**
 * Binds one main tab. Dirty bits: 0x1 icon and 0x2 for a full rebind.
 */
public class LayoutMainTabBindingImpl extends LayoutMainTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two text views have ids; the icon in slot 1 and the root in slot 0 are found
        // without entries.
        sViewsWithIds.put(R.id.tv_unread_count, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, unread count 2, title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is icon, title, unread count, which is slots 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon carries a bound value and no id entry; its tag is cleared after mapping like
        // the root's.
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending icon bit, yet the pass still applies the icon because its
                // mask includes this bit.
                mDirtyFlags = 0x2L;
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
        // 22 is the one id this layout accepts; any other id returns false and changes nothing.
        if (22 == variableId) {
            // A value that is not a Drawable makes this cast throw ClassCastException.
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // Stored before the flag is raised so the pass that follows reads this drawable.
        this.mIcon = Icon;
        synchronized(this) {
            // ORed in so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 22 changed.
        notifyPropertyChanged(22);
        // Queues a pass; if several setIcon calls land before it runs, the last stored drawable
        // wins.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the lock so a setIcon arriving mid-pass leaves its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        // The mask covers both bits: after construction flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // icon is set even if setIcon was never called, receiving null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable leaves the image view empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): null
    flag mapping end*/
}
