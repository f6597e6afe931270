/*
 * Binds fragment_register_pwd: the mobile number goes into a text view, and resource-string labels
 * and hints go into three included rows for username, password and confirmation. Setters and
 * child-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the mask under the lock, loads the six strings only when the full-invalidation bit 0x10
 * is set, writes the number when bit 0x8 or 0x10 is set, and then flushes the three children in
 * order. The go-in button is only located here and has no bound value.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class FragmentRegisterPwdBindingImpl extends FragmentRegisterPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, LinearLayout 1, mobile text 2, three includes at 3 to 5, and the
        // button at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All three includes sit inside the view at index 1. They fill slots 3, 4 and 5 in that
        // order, which the constructor hands out as vUsername, vPassword and vConfirmPassword.
        sIncludes.setIncludes(1, 
            new String[] {"layout_setting_password", "layout_setting_password", "layout_setting_password"},
            new int[] {3, 4, 5},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_setting_password,
                com.valtefen.xsoft.x6.R.layout.layout_setting_password,
                com.valtefen.xsoft.x6.R.layout.layout_setting_password});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has no binding expression and is found only by its id, in slot 6.
        sViewsWithIds.put(R.id.btn_go_in, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRegisterPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns the 7-slot array that the private constructor
        // casts apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, the child bindings, are observed as ids 0 to 2. The slots are passed
        // in reverse: slot 5 is the confirmation row, 4 the password row and 3 the username row.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) bindings[5]
            , (com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) bindings[4]
            , (com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The button's marker tag is not cleared here because it was located by id and not by tag.
        this.tvMobileNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone covers every output: the strings check is 0x10 and the text check is
                // 0x18.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated so that state this binding does not set is also redone.
        vUsername.invalidateAll();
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
        // The parent reports pending work if any of the three children has pending work.
        if (vUsername.hasPendingBindings()) {
            return true;
        }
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
        // 39 is the variable id for mobileNumber; any other id returns false.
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
            // 0x8 is the mobileNumber bit. It passes the 0x18 text check but not the 0x10 strings
            // check.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to all three rows so their observation follows the same lifecycle.
        vUsername.setLifecycleOwner(lifecycleOwner);
        vPassword.setLifecycleOwner(lifecycleOwner);
        vConfirmPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the confirmation, password and username rows; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVConfirmPassword((com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) object, fieldId);
            case 1 :
                return onChangeVPassword((com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) object, fieldId);
            case 2 :
                return onChangeVUsername((com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVConfirmPassword(com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding VConfirmPassword, int fieldId) {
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
    private boolean onChangeVUsername(com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding VUsername, int fieldId) {
        // Only change id 0 sets 0x4 and returns true. No output tests 0x4, so the effect is the
        // children being flushed at the end of executeBindings.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.String vConfirmPasswordHint = null;
        java.lang.String vConfirmPasswordLabel = null;
        java.lang.String vPasswordHint = null;
        java.lang.String vPasswordLabel = null;
        java.lang.String vUsernameHint = null;
        java.lang.String vUsernameLabel = null;

        // Six resource lookups happen only on a full invalidation and are skipped when just the
        // number changed.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read root.getResources().getString(R.string.hint_confirm_password)
                    vConfirmPasswordHint = getRoot().getResources().getString(R.string.hint_confirm_password);
                    // read root.getResources().getString(R.string.confirm_password)
                    vConfirmPasswordLabel = getRoot().getResources().getString(R.string.confirm_password);
                    // read root.getResources().getString(R.string.hint_password)
                    vPasswordHint = getRoot().getResources().getString(R.string.hint_password);
                    // read root.getResources().getString(R.string.password)
                    vPasswordLabel = getRoot().getResources().getString(R.string.password);
                    // read root.getResources().getString(R.string.hint_username)
                    vUsernameHint = getRoot().getResources().getString(R.string.hint_username);
                    // read root.getResources().getString(R.string.username)
                    vUsernameLabel = getRoot().getResources().getString(R.string.username);
        }
        // 0x18 is 0x8 | 0x10. For example, after setMobileNumber the mask is 0x8, and 0x8 & 0x18 =
        // 0x8, so only the text is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, mobileNumber);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Each row gets its hint before its label, and all three rows are handled within the
            // same 0x10 check.
            this.vConfirmPassword.setHint(vConfirmPasswordHint);
            this.vConfirmPassword.setLabel(vConfirmPasswordLabel);
            this.vPassword.setHint(vPasswordHint);
            this.vPassword.setLabel(vPasswordLabel);
            this.vUsername.setHint(vUsernameHint);
            this.vUsername.setLabel(vUsernameLabel);
        }
        // These run after the hint and label calls so that anything those calls left pending is
        // applied in this same pass.
        executeBindingsOn(vUsername);
        executeBindingsOn(vPassword);
        executeBindingsOn(vConfirmPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vConfirmPassword.hasChange
        flag 1 (0x2L): vPassword.hasChange
        flag 2 (0x4L): vUsername.hasChange
        flag 3 (0x8L): mobileNumber
        flag 4 (0x10L): null
    flag mapping end*/
}
