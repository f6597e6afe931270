/*
 * Implements the add-friend row binding by mapping the layout's views, tracking each property
 * change as a bit in a shared dirty mask and updating only the affected views in executeBindings.
 * Setters store the value, set their bit under the object lock, notify observers and schedule a
 * rebind. executeBindings snapshots and clears the mask, then sets the username and phone text,
 * attaches the click handler to the add button, and shows either the button or the status text
 * according to the contact flag. Bit 0x10 is the full-refresh bit and is part of every mask.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListAddFriendItemBindingImpl extends ListAddFriendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the avatar is found by its view id, into slot 5; the other views are located
        // through their binding tags into slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The status text has no public field; it is shown in place of the add button for contacts.
     */
    @NonNull
    private final android.widget.TextView statusView;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public ListAddFriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 username, 2 phone, 3 add button, 4 status, 5 avatar, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListAddFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnItemAdd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false; id 26 unboxes its value, so a null contact flag throws
        // NullPointerException.
        if (41 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (26 == variableId) {
            setIsContact((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 reaches only the username text, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // Bit 0x2 reaches only the phone text, through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 rebuilds and reattaches the button listener through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsContact(boolean IsContact) {
        this.mIsContact = IsContact;
        synchronized(this) {
            // Bit 0x8 reaches both visibility calls through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass marks
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isContactViewVISIBLEViewGONE = 0;
        final java.lang.String name = mName;
        java.lang.String phone = mPhone;
        android.view.View.OnClickListener mOnClickAndroidViewViewOnClickListener = null;
        int isContactViewGONEViewVISIBLE = 0;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        boolean isContact = mIsContact;

        // Reuses the single listener wrapper; a null handler gives a null listener, which clears
        // the button's listener.
        if ((dirtyFlags & 0x14) != 0) {
                mOnClickAndroidViewViewOnClickListener = ((onClick != null) ? (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()).setValue(onClick) : mOnClickListener.setValue(onClick) : null);
        }
        if ((dirtyFlags & 0x18) != 0) {
            if((dirtyFlags & 0x18) != 0) {
                if(isContact) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // contacts show the status text instead of the add button
            isContactViewVISIBLEViewGONE = (isContact) ? 0 : 8;
            // 0 and 8 are View.VISIBLE and View.GONE: isContact true gives the button 8 and the
            // status 0, and false gives the reverse.
            isContactViewGONEViewVISIBLE = (isContact) ? 8 : 0;
        }
        if ((dirtyFlags & 0x14) != 0) {
            this.btnItemAdd.setOnClickListener(mOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18) != 0) {
            // Both visibilities are set together, so after each pass exactly one of the button and
            // the status text is visible.
            this.btnItemAdd.setVisibility(isContactViewGONEViewVISIBLE);
            this.statusView.setVisibility(isContactViewVISIBLEViewGONE);
        }
        // Example: after setPhone alone the copy is 0x2, which matches only mask 0x12, so only the
        // phone text is rewritten.
        if ((dirtyFlags & 0x12) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
        if ((dirtyFlags & 0x11) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returns null for a null handler so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            // value is non-null here because a listener is only attached after setValue returned
            // this for a non-null handler.
            value.onClick(view);
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): phone
        flag 2 (0x4L): onClick
        flag 3 (0x8L): isContact
        flag 4 (0x10L): null
        flag 5 (0x20L): isContact == false
        flag 6 (0x40L): isContact == true
        flag 7 (0x80L): isContact == false
        flag 8 (0x100L): isContact == true
    flag mapping end*/
}
