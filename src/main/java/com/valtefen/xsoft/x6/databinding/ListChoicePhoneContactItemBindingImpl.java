/*
 * Binds a phone-contact row: the name and phone texts, a check box whose state and visibility
 * follow two flags, and a row-wide click handler that is active only while the check box is
 * visible. Setters store their values, set one dirty bit each and request a rebind.
 * executeBindings snapshots and clears the bits, then touches only views whose masks intersect
 * them. Bit 0x20 is the full-refresh bit used by invalidateAll and is included in every mask.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChoicePhoneContactItemBindingImpl extends ListChoicePhoneContactItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The avatar has an id but no bound expression, so it is mapped by id into slot 4, after
        // the four views marked for binding in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    private OnClickListenerImpl mOnClickListener;

    public ListChoicePhoneContactItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: root layout 0, check box 1, username 2, phone 3 and avatar 4. The
        // base constructor receives them in avatar, phone, username order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListChoicePhoneContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone; because every mask includes 0x20,
                // this still refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Ids 24, 41, 7, 48 and 45 select isCheckedVisible, name, checked, phone and onClick.
        // Unknown ids return false, and a null for a boolean id fails on unboxing.
        boolean variableSet = true;
        if (24 == variableId) {
            setIsCheckedVisible((boolean) variable);
        }
        else if (41 == variableId) {
            setName((String) variable);
        }
        else if (7 == variableId) {
            setChecked((boolean) variable);
        }
        else if (48 == variableId) {
            setPhone((String) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCheckedVisible(boolean IsCheckedVisible) {
        this.mIsCheckedVisible = IsCheckedVisible;
        synchronized(this) {
            // Bit 0x1 feeds two masks: 0x21 for check-box visibility and 0x31 for the row click
            // binding, because the same flag decides whether the row is clickable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setPhone(String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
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
        boolean isCheckedVisible = mIsCheckedVisible;
        int isCheckedVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String name = mName;
        boolean checked = mChecked;
        java.lang.String phone = mPhone;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickAndroidViewViewOnClickListener = null;

        // The listener and the visibility flag share this block because
        // ViewBindingAdapter.setOnClick needs both. A change to either one (0x1 or 0x10)
        // recomputes the listener.
        if ((dirtyFlags & 0x31L) != 0) {
                if ((dirtyFlags & 0x21L) != 0) {
                    if (isCheckedVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: isCheckedVisible false gives View.INVISIBLE, so the check box hides
                // and, further down, the row is made unclickable.
                if ((dirtyFlags & 0x21L) != 0) {
                    // the check box keeps its space when hidden
                    isCheckedVisibleViewVISIBLEViewINVISIBLE = isCheckedVisible ? View.VISIBLE : View.INVISIBLE;
                }
                // A null handler leaves the listener null, and the adapter call below then clears
                // the row's listener.
                if (onClick != null) {
                    OnClickListenerImpl onClickNew = mOnClickListener;
                    if (onClickNew == null) {
                        onClickNew = new OnClickListenerImpl();
                        mOnClickListener = onClickNew;
                    }
                    onClickAndroidViewViewOnClickListener = onClickNew.setValue(onClick);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter sets the listener and then the clickable state. So with isCheckedVisible
            // false the row ignores taps even when a handler is set, although setting a listener
            // alone would have made it clickable.
            ViewBindingAdapter.setOnClick(this.mboundView0, onClickAndroidViewViewOnClickListener, isCheckedVisible);
        }
        // Example: after setChecked(true) the flags are 0x4. Only mask 0x24 matches, so just the
        // check box state is written, and the texts and listener stay as they were.
        if ((dirtyFlags & 0x24L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setVisibility(isCheckedVisibleViewVISIBLEViewINVISIBLE);
        }
        // Phone (0x8) and name (0x2) have separate masks, so setting one never rewrites the other
        // text.
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            // Returning null for a null handler leaves the row without a listener; otherwise the
            // same instance is reused across rebinds.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Instrumentation hooks bracket the delegated call. Within this binding, the listener
            // is attached only after a non-null handler has been stored.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
