/*
 * Binds the account-security screen. Its three included rows get fixed names and arrows, a shared
 * click handler, and, on the first row only, a summary text and colour picked from isProtected.
 * The setters and the row-change callbacks set bits in mDirtyFlags under this object's lock and
 * request a rebind. executeBindings takes a snapshot of the bits and updates only the groups whose
 * bits are set. It then calls executeBindingsOn on each row, so their own values are applied in
 * the same pass. Variables arrive through setVariable by id (32, 45) or through the typed setters.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds three copies of list_account_security_item in
        // slots 2, 3 and 4. Slot 0 is the NestedScrollView root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"list_account_security_item", "list_account_security_item", "list_account_security_item"},
            new int[] {2, 3, 4},
            new int[] {com.valtefen.xsoft.x6.R.layout.list_account_security_item,
                com.valtefen.xsoft.x6.R.layout.list_account_security_item,
                com.valtefen.xsoft.x6.R.layout.list_account_security_item});
        // No view here is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the observed slots 0 to 2 used in onFieldChange. The slot
        // order differs from the constructor order: 1 is vItemSetPwd and 2 is vItemChangePhone.
        super(bindingComponent, root, 3
            , (com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBinding) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBinding) bindings[3]
            , (com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBinding) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Assigning it clears any other pending bits, because
                // the full pass redoes every group.
                mDirtyFlags = 0x20L;
        }
        vItemAccountSecurity.invalidateAll();
        vItemChangePhone.invalidateAll();
        vItemSetPwd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's bits are checked first, then each row in turn. The first one that has
        // pending work settles the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vItemAccountSecurity.hasPendingBindings()) {
            return true;
        }
        if (vItemChangePhone.hasPendingBindings()) {
            return true;
        }
        if (vItemSetPwd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            // The cast unboxes a Boolean, so a null variable for id 32 throws
            // NullPointerException.
            setIsProtected((Boolean) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsProtected(boolean IsProtected) {
        this.mIsProtected = IsProtected;
        synchronized(this) {
            // Bit 0x8 alone re-runs only the summary group in executeBindings, not the names or
            // the click wiring.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of property id 32, the same id setVariable accepts, before the rebind is
        // queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 re-runs only the click wiring for the three rows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vItemAccountSecurity.setLifecycleOwner(lifecycleOwner);
        vItemChangePhone.setLifecycleOwner(lifecycleOwner);
        vItemSetPwd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its row's handler. Any other id returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeVItemAccountSecurity((com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBinding) object, fieldId);
            case 1 :
                return onChangeVItemSetPwd((com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBinding) object, fieldId);
            case 2 :
                return onChangeVItemChangePhone((com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVItemAccountSecurity(com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBinding vItemAccountSecurity, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. The bit is never tested in executeBindings,
        // but it keeps hasPendingBindings true until the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVItemSetPwd(com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBinding vItemSetPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVItemChangePhone(com.valtefen.xsoft.x6.databinding.ListAccountSecurityItemBinding vItemChangePhone, int fieldId) {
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
        int vItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityProtectedVItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityUnprotectedVItemAccountSecurityItemSummaryTextColorAndroidColorC75bf4cAndroidColorC999999 = 0;
        boolean isProtected = false;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = null;
        java.lang.String vItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityProtectedVItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityUnprotected = null;
        synchronized(this) {
            // The snapshot is taken and cleared together, so a setter racing this pass marks bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags, so the pass uses the latest values even when only an
        // unrelated bit was set.
        isProtected = mIsProtected;
        onClick = mOnClick;

        // 0x28 is isProtected (0x8) or full rebind (0x20). Either one recomputes the summary pair.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(isProtected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // The summary string and the colour follow the same condition. true picks
            // label_settings_account_security_protected with c_75bf4c, and false picks the
            // unprotected label with c999999.
            vItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityProtectedVItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityUnprotected = ((isProtected) ?
                    (getRoot().getResources().getString(com.valtefen.xsoft.x6.R.string.label_settings_account_security_protected)) :
                    (getRoot().getResources().getString(com.valtefen.xsoft.x6.R.string.label_settings_account_security_unprotected)));
            vItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityProtectedVItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityUnprotectedVItemAccountSecurityItemSummaryTextColorAndroidColorC75bf4cAndroidColorC999999 = ((isProtected) ?
                    (getColorFromResource(getRoot(), com.valtefen.xsoft.x6.R.color.c_75bf4c)) :
                    (getColorFromResource(getRoot(), com.valtefen.xsoft.x6.R.color.c999999)));
        }
        // Names and arrows are fixed, so only a full rebind sets them. For example, after
        // setIsProtected(true) alone the mask is 0x8, and 0x8 & 0x20 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            this.vItemAccountSecurity.setName(getRoot().getResources().getString(com.valtefen.xsoft.x6.R.string.label_account_protected));
            this.vItemAccountSecurity.setShowRightArrow(true);
            this.vItemChangePhone.setName(getRoot().getResources().getString(com.valtefen.xsoft.x6.R.string.label_change_phone));
            this.vItemChangePhone.setShowRightArrow(true);
            this.vItemSetPwd.setName(getRoot().getResources().getString(com.valtefen.xsoft.x6.R.string.label_edit_password));
            this.vItemSetPwd.setShowRightArrow(true);
        }
        // 0x30 is onClick (0x10) or full rebind (0x20). All three rows get the same handler,
        // including null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.vItemAccountSecurity.setOnClick(onClick);
            this.vItemChangePhone.setOnClick(onClick);
            this.vItemSetPwd.setOnClick(onClick);
        }
        // Same mask as the computation above, so the summary values here were always computed in
        // this pass.
        if ((dirtyFlags & 0x28L) != 0) {
            this.vItemAccountSecurity.setSummary(vItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityProtectedVItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityUnprotected);
            this.vItemAccountSecurity.setSummaryTextColor(vItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityProtectedVItemAccountSecurityItemNameAndroidStringLabelSettingsAccountSecurityUnprotectedVItemAccountSecurityItemSummaryTextColorAndroidColorC75bf4cAndroidColorC999999);
        }
        // Each row applies the values just pushed into it, and any of its own pending changes, in
        // this same pass.
        executeBindingsOn(vItemAccountSecurity);
        executeBindingsOn(vItemChangePhone);
        executeBindingsOn(vItemSetPwd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vItemAccountSecurity
        flag 1 (0x2L): vItemSetPwd
        flag 2 (0x4L): vItemChangePhone
        flag 3 (0x8L): isProtected
        flag 4 (0x10L): onClick
        flag 5 (0x20L): full rebind
        flags 6-9 (0x40L-0x200L): isProtected branches
    flag mapping end*/
}
