/*
 * Keeps a CheckedTextView's checked state in step with one boolean variable. setChecked stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the
 * flags under the lock and calls setChecked on the view whenever bit 0x1 or the full-refresh bit
 * 0x2 is set. The constructor maps three view slots and calls invalidateAll, so the first pass
 * writes the view even if setChecked was never called.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListChoiceBusinessItemBindingImpl extends ListChoiceBusinessItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is found by id, in slot 2. Slot 0 is the root LinearLayout and slot 1 is
        // the bound CheckedTextView.
        sViewsWithIds.put(R.id.avatar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListChoiceBusinessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListChoiceBusinessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and tvBusiness are the views the binding writes or tracks. Their lookup tags
        // are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.tvBusiness.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the initial false of mChecked reaches the view on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2. Because 0x2 is inside the 0x3 mask, the checked
                // state is rewritten.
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
        if (7 == variableId) {
            // Unboxes the value, so null or a non-Boolean throws instead of being ignored.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 is the same id that setVariable routes here.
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
            // Copying and zeroing under the lock means a setChecked racing this pass leaves its
            // bit set for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Checked = mChecked;

        // 0x3 is the checked bit 0x1 plus the full-refresh bit 0x2. For example, dirtyFlags 0x1
        // gives 0x1 & 0x3 = 0x1, which is nonzero, so the view is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvBusiness.setChecked(Checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): null
    flag mapping end*/
}
