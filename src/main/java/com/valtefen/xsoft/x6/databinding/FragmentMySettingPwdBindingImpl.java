/*
 * Binds fragment_my_setting_pwd: the mobile number goes into a text view, and resource-string
 * labels and hints go into two included password rows. What needs redrawing is tracked in the
 * mDirtyFlags bit mask. Setters and child-change callbacks OR bits into it and request a rebind.
 * executeBindings takes the mask and resets it to zero under the lock, then writes only the
 * outputs whose bits are set, and last flushes both child bindings. invalidateAll sets only the
 * 0x8 bit, which every output checks, so the constructor's call forces one full first pass.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class FragmentMySettingPwdBindingImpl extends FragmentMySettingPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 5 slots because mapBindings fills five entries: root 0, LinearLayout 1,
        // mobile-number text 2, and the two includes at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view at index 1. The first goes to slot 3, which becomes
        // vPassword, and the second to slot 4, which becomes vConfirmPassword.
        sIncludes.setIncludes(1, 
            new String[] {"layout_setting_password", "layout_setting_password"},
            new int[] {3, 4},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_setting_password,
                com.valtefen.xsoft.x6.R.layout.layout_setting_password});
        // No view is looked up by id; tags and include entries locate all five.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMySettingPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 5-slot array that the private
        // constructor casts apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMySettingPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the two child bindings, handled as ids 0 and 1 in
        // onFieldChange. Note the crossover: slot 4 is passed as vConfirmPassword and slot 3 as
        // vPassword.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) bindings[4]
            , (com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMobileNumber.setTag(null);
        setRootTag(root);
        // The field initializer left all bits set, and this replaces them with 0x8 so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every output: the
                // text check is 0xc and the strings check is 0x8.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because this pass only sets their hint and label.
        // Their other state is redone by their own invalidation.
        vPassword.invalidateAll();
        vConfirmPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending for the parent.
        if (vPassword.hasPendingBindings()) {
            return true;
        }
        if (vConfirmPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id for mobileNumber. Any other id returns false so the caller knows
        // this binding has no such variable.
        if (39 == variableId) {
            setMobileNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMobileNumber(@Nullable String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            // 0x4 is the mobileNumber bit. In executeBindings it passes the 0xc text check but not
            // the 0x8 strings check.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 39 before scheduling the rebind that redraws the text.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both children so their observation follows the same lifecycle.
        vPassword.setLifecycleOwner(lifecycleOwner);
        vConfirmPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vConfirmPassword and 1 is vPassword; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVConfirmPassword((com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) object, fieldId);
            case 1 :
                return onChangeVPassword((com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVConfirmPassword(com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding VConfirmPassword, int fieldId) {
        // Only change id 0 sets bit 0x1 and returns true, which triggers a rebind. executeBindings
        // tests no output against 0x1, so the effect is that the children are flushed at its end.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVPassword(com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding VPassword, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.String vConfirmPasswordHint = null;
        java.lang.String vConfirmPasswordLabel = null;
        java.lang.String vPasswordHint = null;
        java.lang.String vPasswordLabel = null;

        // Resource strings are loaded only on a full invalidation; a mobile-number change alone
        // skips them.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read root.getResources().getString(R.string.hint_confirm_password)
                    vConfirmPasswordHint = getRoot().getResources().getString(R.string.hint_confirm_password);
                    // read root.getResources().getString(R.string.confirm_password)
                    vConfirmPasswordLabel = getRoot().getResources().getString(R.string.confirm_password);
                    // read root.getResources().getString(R.string.hint_password)
                    vPasswordHint = getRoot().getResources().getString(R.string.hint_password);
                    // read root.getResources().getString(R.string.password)
                    vPasswordLabel = getRoot().getResources().getString(R.string.password);
        }
        // 0xc is 0x4 | 0x8. For example, after setMobileNumber the mask is 0x4, so 0x4 & 0xc = 0x4
        // and the text is written while the label block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, mobileNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.vConfirmPassword.setHint(vConfirmPasswordHint);
            this.vConfirmPassword.setLabel(vConfirmPasswordLabel);
            this.vPassword.setHint(vPasswordHint);
            this.vPassword.setLabel(vPasswordLabel);
        }
        // These run after the setHint and setLabel calls so that anything those calls left pending
        // in the children is applied in this same pass.
        executeBindingsOn(vPassword);
        executeBindingsOn(vConfirmPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vConfirmPassword.hasChange
        flag 1 (0x2L): vPassword.hasChange
        flag 2 (0x4L): mobileNumber
        flag 3 (0x8L): null
    flag mapping end*/
}
