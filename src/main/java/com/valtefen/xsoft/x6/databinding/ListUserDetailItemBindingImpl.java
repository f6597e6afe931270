/*
 * Implements the user-detail item binding with one long bit mask of dirty flags that setters,
 * child-change callbacks and invalidateAll set under a lock. executeBindings snapshots and clears
 * that mask, works out which values to read from the user and business, and pushes labels, click
 * handlers, values and the is-myself flag into the four included child bindings. It then runs each
 * child's own pending bindings. A change to a variable therefore reaches the screen only after
 * requestRebind schedules the next executeBindings pass.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.MyBusiness;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class ListUserDetailItemBindingImpl extends ListUserDetailItemBinding {
    /**
     * Five slots: slot 0 is the root LinearLayout and slots 1 to 4 hold the included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits 0x1 to 0x8 mark child-binding changes, 0x10 user, 0x20 business, 0x40 isMyself, 0x80
     * onClick, and 0x100 a full invalidation. executeBindings ORs higher bits into its local copy
     * only.
     */
    private long mDirtyFlags = -1L;

    static {
        // Includes inside view index 0 land in binding slots 1 to 4 in the order listed, so slot 2
        // is the phone item and slots 1, 3 and 4 are plain detail items.
        sIncludes.setIncludes(0, new String[]{"layout_user_detail_item", "layout_user_detail_phone_item", "layout_user_detail_item", "layout_user_detail_item"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.layout_user_detail_item, R.layout.layout_user_detail_phone_item, R.layout.layout_user_detail_item, R.layout.layout_user_detail_item});
    }

    public ListUserDetailItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListUserDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes vBusinessName, slot 4 vDepartmentName, slot 2 vPhone and slot 1
        // vUsername. This order must match the include table above.
        super(bindingComponent, root, 4
                , (LayoutUserDetailItemBinding) bindings[3]
                , (LayoutUserDetailItemBinding) bindings[4]
                , (LayoutUserDetailPhoneItemBinding) bindings[2]
                , (LayoutUserDetailItemBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings also writes the fixed
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x100 is in every mask that executeBindings
            // tests, so every block runs whatever other bits were pending.
            mDirtyFlags = 256L;
        }
        vUsername.invalidateAll();
        vPhone.invalidateAll();
        vBusinessName.invalidateAll();
        vDepartmentName.invalidateAll();
        // Children are invalidated before the rebind request so their own passes also redo
        // everything.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any pending bit here first; otherwise it reports whether any child
            // still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vUsername.hasPendingBindings()) {
            return true;
        }
        if (vPhone.hasPendingBindings()) {
            return true;
        }
        if (vBusinessName.hasPendingBindings()) {
            return true;
        }
        if (vDepartmentName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the same ids that the setters pass to notifyPropertyChanged and returns false
        // for any other id, so the caller can tell that nothing was set.
        if (71 == variableId) {
            setUser((BaseUser) variable);
        } else if (5 == variableId) {
            setBusiness((MyBusiness) variable);
        } else if (30 == variableId) {
            // The value is unboxed into a boolean, so a non-null Boolean is required here.
            setIsMyself((Boolean) variable);
        } else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable BaseUser User) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify listeners, then schedule a rebind.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setBusiness(@Nullable MyBusiness Business) {
        this.mBusiness = Business;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setIsMyself(boolean IsMyself) {
        this.mIsMyself = IsMyself;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vUsername.setLifecycleOwner(lifecycleOwner);
        vPhone.setLifecycleOwner(lifecycleOwner);
        vBusinessName.setLifecycleOwner(lifecycleOwner);
        vDepartmentName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 map to business name, phone, department name and username. Any other
        // id returns false, which reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVBusinessName((LayoutUserDetailItemBinding) object, fieldId);
            case 1:
                return onChangeVPhone((LayoutUserDetailPhoneItemBinding) object, fieldId);
            case 2:
                return onChangeVDepartmentName((LayoutUserDetailItemBinding) object, fieldId);
            case 3:
                return onChangeVUsername((LayoutUserDetailItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVBusinessName(LayoutUserDetailItemBinding VBusinessName, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other field id on the child is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVPhone(LayoutUserDetailPhoneItemBinding VPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVDepartmentName(LayoutUserDetailItemBinding VDepartmentName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVUsername(LayoutUserDetailItemBinding VUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String businessDepName = null;
        boolean userIsNull = false;
        java.lang.String businessEmployeeName = null;
        com.valtefen.xsoft.x6.entity.BaseUser user = mUser;
        java.lang.String userPhone = null;
        java.lang.String employeeNameOrNull = null;
        com.valtefen.xsoft.x6.entity.contacts.MyBusiness business = mBusiness;
        java.lang.String businessNameOrNull = null;
        java.lang.String businessName = null;
        boolean businessIsNull = false;
        boolean isMyself = mIsMyself;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String depNameOrNull = null;
        java.lang.String phoneOrNull = null;

        // For example, setUser sets 0x10, which matches mask 0x110. A non-null user then adds
        // 0x800, and that bit gates reading the phone below.
        if ((dirtyFlags & 0x110L) != 0) {
            if (user == null) {
                userIsNull = true;
            }
            if ((dirtyFlags & 0x110L) != 0) {
                if (userIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (business == null) {
                businessIsNull = true;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                // A non-null business adds 0x200, 0x2000 and 0x8000, which gate the three business
                // getter calls below.
                if (businessIsNull) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {
            if (business != null) {
                businessName = business.getBusinessName();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (business != null) {
                businessEmployeeName = business.getEmployeeName();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (user != null) {
                userPhone = user.getPhone();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (business != null) {
                businessDepName = business.getDepName();
            }
        }

        if ((dirtyFlags & 0x120L) != 0) {
            // A null business makes all three values null; otherwise each value is what the getter
            // returned.
            depNameOrNull = businessIsNull ? null : businessDepName;
            employeeNameOrNull = businessIsNull ? null : businessEmployeeName;
            businessNameOrNull = businessIsNull ? null : businessName;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            phoneOrNull = userIsNull ? null : userPhone;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Labels and the hint come from resources and change only on a full invalidation, bit
            // 0x100, so setting onClick alone does not reload them.
            this.vBusinessName.setLabel(getRoot().getResources().getString(R.string.company));
            this.vDepartmentName.setLabel(getRoot().getResources().getString(R.string.label_department));
            this.vPhone.setLabel(getRoot().getResources().getString(R.string.phone));
            this.vUsername.setHint(getRoot().getResources().getString(R.string.hint_no_set));
            this.vUsername.setLabel(getRoot().getResources().getString(R.string.name));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Mask 0x180 matches either an onClick change or a full invalidation; the same handler
            // goes to all four rows.
            this.vBusinessName.setOnClick(onClick);
            this.vDepartmentName.setOnClick(onClick);
            this.vPhone.setOnClick(onClick);
            this.vUsername.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.vBusinessName.setValue(businessNameOrNull);
            this.vDepartmentName.setValue(depNameOrNull);
            // The username row shows the business's employee name, not a value from the user.
            this.vUsername.setValue(employeeNameOrNull);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Only the phone row receives the is-myself flag.
            this.vPhone.setIsMyself(isMyself);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.vPhone.setValue(phoneOrNull);
        }
        // Runs on every pass for all four children, whatever bits were set, so values pushed above
        // are applied now.
        executeBindingsOn(vUsername);
        executeBindingsOn(vPhone);
        executeBindingsOn(vBusinessName);
        executeBindingsOn(vDepartmentName);
    }
}
