/*
 * Binds one contact row headed by a letter: a TextView shows the letter, and five other values
 * (checked-visible flag, name, click handler, checked state, phone) are pushed into an included
 * contact item binding. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock, announces the property change and asks for a rebind. executeBindings later
 * snapshots and clears the bits, then applies only the values whose bit, or the all-values bit
 * 0x80, is set. The included binding is watched as local field 0, and invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListChoicePhoneContactLetterItemBindingImpl extends ListChoicePhoneContactLetterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: the include entry says that inside the view at slot 0, the layout
        // list_choice_phone_contact_item is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"list_choice_phone_contact_item"}, new int[]{2}, new int[]{R.layout.list_choice_phone_contact_item});
        // With a null id map, every bound view is reached through its slot rather than looked up
        // by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListChoicePhoneContactLetterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-element array (0 root LinearLayout, 1
        // letter TextView, 2 included item binding), which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListChoicePhoneContactLetterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, the one
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.valtefen.xsoft.x6.databinding.ListChoicePhoneContactItemBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones start value of
        // mDirtyFlags with the single all-values bit 0x80, and the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x80 alone already matches every mask in
            // executeBindings, so earlier per-value bits add nothing.
            mDirtyFlags = 0x80L;
        }
        // The included binding is reset as well, so its own values are also reapplied on the next
        // pass.
        vItemContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit is set here or if the included binding still has its own
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vItemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell the variable doesn't belong to this layout. The
        // boolean ids are unboxed, so a null there throws NullPointerException.
        if (36 == variableId) {
            setLetter((String) variable);
        } else if (24 == variableId) {
            setIsCheckedVisible((boolean) variable);
        } else if (41 == variableId) {
            setName((String) variable);
        } else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        } else if (7 == variableId) {
            setChecked((boolean) variable);
        } else if (48 == variableId) {
            setPhone((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLetter(@Nullable String Letter) {
        this.mLetter = Letter;
        synchronized (this) {
            // Bit 0x2 is tested in executeBindings with mask 0x82 (this bit or the all-values bit)
            // before the letter text is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setIsCheckedVisible(boolean IsCheckedVisible) {
        this.mIsCheckedVisible = IsCheckedVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        vItemContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only observer slot 0, the included binding, is handled; returning true tells the base class
     * the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.ListChoicePhoneContactItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVItemContent(com.valtefen.xsoft.x6.databinding.ListChoicePhoneContactItemBinding VItemContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding sets bit 0x1, which makes this binding pending;
            // the pass that follows ends by executing the included binding.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock: a setter that runs while values are being applied
            // sets a fresh bit, so its change is kept for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letter = mLetter;
        boolean isCheckedVisible = mIsCheckedVisible;
        java.lang.String name = mName;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        boolean checked = mChecked;
        java.lang.String phone = mPhone;
        // Example: after setLetter alone, dirtyFlags is 0x2, and 0x2 & 0x82 is nonzero, so only
        // the letter text is set. After invalidateAll it is 0x80, and every branch runs.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, letter);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.vItemContent.setIsCheckedVisible(isCheckedVisible);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.vItemContent.setName(name);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.vItemContent.setOnClick(onClick);
        }
        // 0xc0 is the phone bit 0x40 plus 0x80; 0xa0 below is the checked bit 0x20 plus 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.vItemContent.setPhone(phone);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.vItemContent.setChecked(checked);
        }
        // Runs the included binding's own pending work in the same pass, after the values above
        // were pushed into it.
        executeBindingsOn(vItemContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
