/*
 * Binds the dynamic-feed row, where one boolean sets both the switch's text and its checked state.
 * setIsLookDynamic sets bit 0x1 and requests a rebind. executeBindings copies and clears the
 * flags, picks the text, and writes the checked state and text to the switch. No observable fields
 * are watched, so onFieldChange always reports no change.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

public class ListUserDetailDynamicItemBindingImpl extends ListUserDetailDynamicItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 2 is the content text view, found by its id; it is handed to the superclass, but no
        // expression writes to it.
        sViewsWithIds.put(R.id.tv_dynamic_content, 2);
    }
    // views
    @NonNull
    private final androidx.gridlayout.widget.GridLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as dirty until the constructor narrows it to
     * the refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ListUserDetailDynamicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: 0 is the grid root, 1 the switch and 2 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListUserDetailDynamicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (androidx.gridlayout.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and is included in the 0x3 mask, so the first pass
            // always writes the switch.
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
        // 28 is the id for isLookDynamic; any other id returns false.
        if (28 == variableId) {
            setIsLookDynamic((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLookDynamic(boolean IsLookDynamic) {
        this.mIsLookDynamic = IsLookDynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            mDirtyFlags = 0;
        }
        boolean isLookDynamic = mIsLookDynamic;
        java.lang.String vSwitchAndroidStringLookTaDynamicVSwitchAndroidStringNotLookTaDynamic = null;
        boolean vSwitchIsLookDynamic = false;

        // For example, true gives the look_ta_dynamic text with an unchecked switch, and false
        // gives not_look_ta_dynamic with a checked switch, because the checked state is the
        // negation of the flag.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isLookDynamic) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isLookDynamic ? @string/look_ta_dynamic : @string/not_look_ta_dynamic
                vSwitchAndroidStringLookTaDynamicVSwitchAndroidStringNotLookTaDynamic = ((boolean) isLookDynamic) ? (vSwitch.getResources().getString(R.string.look_ta_dynamic)) : (vSwitch.getResources().getString(R.string.not_look_ta_dynamic));


                // read !isLookDynamic
                vSwitchIsLookDynamic = !(isLookDynamic);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter calls setChecked only when the state differs, so an unchanged value does
            // not fire the switch's change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vSwitch, vSwitchIsLookDynamic);
            // The chosen text is set on the switch itself, not on tvDynamicContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vSwitch, vSwitchAndroidStringLookTaDynamicVSwitchAndroidStringNotLookTaDynamic);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isLookDynamic
        flag 1 (0x2L): null
    flag mapping end*/
}
