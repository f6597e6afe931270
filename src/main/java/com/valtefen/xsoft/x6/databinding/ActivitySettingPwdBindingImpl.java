/*
 * Concrete binding for the password settings screen. The constructor maps the inflated tree into
 * nine slots, passes them to the base class, clears the tags of the bound views and calls
 * invalidateAll. The dirty mask uses bits 0 to 2 for whole-object changes in the three included
 * fields, bit 3 for the mobile number and bit 4 for the pass that writes hints and labels.
 * executeBindings takes and clears the mask under the lock, writes the number text when bit 3 or 4
 * is set, writes hints and labels only on bit 4, and then runs each child's bindings.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ActivitySettingPwdBindingImpl extends ActivitySettingPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the inner layout, 2 the mobile number text, 3 to 5 the
        // included fields, and 6 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Includes inside the view in slot 1 go to slots 3, 4 and 5, which the constructor reads
        // as vUsername, vPassword and vConfirmPassword.
        sIncludes.setIncludes(1, 
            new String[] {"layout_setting_password", "layout_setting_password", "layout_setting_password"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_setting_password, R.layout.layout_setting_password, R.layout.layout_setting_password});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions, so they are located by id into slots 6
        // to 8.
        sViewsWithIds.put(R.id.action_bar, 6);
        sViewsWithIds.put(R.id.action_bar_title, 7);
        sViewsWithIds.put(R.id.btn_go_in, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySettingPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding. Note that vConfirmPassword receives slot 5
        // and vUsername slot 3, matching the include order above.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) bindings[5]
            , (com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) bindings[4]
            , (com.valtefen.xsoft.x6.databinding.LayoutSettingPasswordBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvMobileNumber carries a binding expression, so its lookup tag is cleared like those of
        // the layouts.
        this.tvMobileNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4. Bit 3 is not needed for the first text write, because
                // executeBindings tests the number with mask 0x18, which includes bit 4.
                mDirtyFlags = 0x10L;
        }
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
        // 39 is the same id that setMobileNumber passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing, and a value that is not a String fails the cast.
        if (39 == variableId) {
            setMobileNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMobileNumber(@Nullable String MobileNumber) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new value.
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of property 39 are told about the change first, and then a rebind is scheduled
        // to update the text view.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vUsername.setLifecycleOwner(lifecycleOwner);
        vPassword.setLifecycleOwner(lifecycleOwner);
        vConfirmPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping: 0 confirm password, 1 password, 2 username.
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
    private boolean onChangeVConfirmPassword(LayoutSettingPasswordBinding VConfirmPassword, int fieldId) {
        // Only a whole-object change (field id 0) sets a bit; other property ids return false and
        // trigger nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPassword(LayoutSettingPasswordBinding VPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVUsername(LayoutSettingPasswordBinding VUsername, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a setter call during this pass
            // sets bit 3 again and schedules another pass.
            mDirtyFlags = 0;
        }
        // The number is read once, after the lock, so both the test below and the text write use
        // the same value.
        java.lang.String mobileNumber = mMobileNumber;
        // 0x18 is bits 3 and 4 combined. For example, a mask of 0x8 from setMobileNumber passes,
        // while 0x1 from a confirm-password change does not, so the text stays untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, mobileNumber);
        }
        // Hints and labels come from string resources and are written only on the pass that
        // follows invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.vConfirmPassword.setHint(getRoot().getResources().getString(R.string.hint_confirm_password));
            this.vConfirmPassword.setLabel(getRoot().getResources().getString(R.string.confirm_password));
            this.vPassword.setHint(getRoot().getResources().getString(R.string.hint_password));
            this.vPassword.setLabel(getRoot().getResources().getString(R.string.password));
            this.vUsername.setHint(getRoot().getResources().getString(R.string.hint_username));
            this.vUsername.setLabel(getRoot().getResources().getString(R.string.username));
        }
        // Children run after their hints and labels are set, so they show the new values within
        // this pass.
        executeBindingsOn(vUsername);
        executeBindingsOn(vPassword);
        executeBindingsOn(vConfirmPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vConfirmPassword
        flag 1 (0x2L): vPassword
        flag 2 (0x4L): vUsername
        flag 3 (0x8L): mobileNumber
        flag 4 (0x10L): null
    flag mapping end*/
}
