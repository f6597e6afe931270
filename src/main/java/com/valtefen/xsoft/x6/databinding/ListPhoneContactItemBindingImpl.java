/*
 * Implements the contact-row binding. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies every flagged value to its views in a single
 * pass. The bits are 0x1 for the name, 0x2 for the click handler, 0x4 for the phone and 0x8 for a
 * full invalidate, and each view update tests its own bit together with 0x8. The click handler is
 * wrapped in one reused OnClickListenerImpl, which is attached to both the call button and the
 * inner LinearLayout.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListPhoneContactItemBindingImpl extends ListPhoneContactItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the avatar is registered by id, at slot 5. The other bound views are located
        // through their binding tags, which the constructor then resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private OnClickListenerImpl mOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ListPhoneContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array. Slot 0 is the SlideItemLayout root, 1 is the inner
        // LinearLayout, 2 is the name view, 3 is the phone view, 4 is the call button and 5 is the
        // avatar, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("UnusedDeclaration")
    private ListPhoneContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because none of the bound values is an observable that this
        // binding listens to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.android.common.widget.SlideItemLayout) bindings[0]
            );
        // Tags on the tag-located views are reset to null once mapped. The avatar, found by id,
        // keeps its tag.
        this.btnCall.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUsername.setTag(null);
        this.vItem.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough, because every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Maps variable ids to setters. An unrecognised id returns false and changes nothing. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (41 == variableId) {
            setName((String) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (48 == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 appears only in the 0x9 mask, so a name change updates only tvUsername.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the same lock, so a bit set by a setter after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String phone = mPhone;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick = null;

        // 0xa is 0x2 | 0x8, so the listener is rebuilt when the handler changed or on a full
        // invalidate. With a null handler the listener stays null, and the two setOnClickListener
        // calls below remove any earlier listener.
        if ((dirtyFlags & 0xaL) != 0) {



                // The cached OnClickListenerImpl is reused and only its handler is replaced, so
                // views already holding it call the new handler.
                if (onClick != null) {
                    // read onClick::onClick(android.view.View)
                    androidViewViewOnClickListenerOnClick = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnCall.setOnClickListener(androidViewViewOnClickListenerOnClick);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerOnClick);
        }
        // Example: after setPhone alone, dirtyFlags is 0x4. 0x4 & 0xc is nonzero, while 0x4 & 0xa
        // and 0x4 & 0x9 are zero, so only tvPhone is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null for a null handler, so the caller attaches no listener at all instead of
         * one holding null.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler call is bracketed by instrumentation enter and exit hooks. There is no
            // finally block, so the exit hook is not reached if the handler throws.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            value.onClick(view);
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
}
