/*
 * Implements the received-chat binding. It locates its three views among one or more root views
 * and records pending work in the bit mask mDirtyFlags. On each rebind it installs a click
 * listener on avatar that forwards to the ClickHandlers held in mOnClick. setOnClick and
 * invalidateAll set bits and request a rebind, and executeBindings reads and clears the bits under
 * the object's lock before it applies the listener. One OnClickListenerImpl is created lazily and
 * reused, and only its target changes between rebinds.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutChatReceivedBindingImpl extends LayoutChatReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // variables
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public LayoutChatReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 3-slot array: index 0 becomes tvTimestamp, 1 avatar and 2 tvName,
        // following the casts in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tags mapBindings used to find these views.
        this.avatar.setTag(null);
        this.tvName.setTag(null);
        this.tvTimestamp.setTag(null);
        // roots[0] serves as the binding root, but setRootTag tags every root in the array with
        // this binding.
        setRootTag(roots);
        // Replaces the all-ones starting mask with 0x2, so the first executeBindings sets the
        // avatar listener even if setOnClick is never called. In that case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is assigned, not ORed, so a pending 0x1 bit is dropped. This loses nothing,
            // because 0x2 alone already passes the 0x3 test in executeBindings.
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
            // Only variable id 45 is accepted. Any other id returns false and ignores the value,
            // and a non-ClickHandlers value for id 45 fails the cast.
            if (45 == variableId) {
                setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the listener. Observers of id 45 are
            // notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setOnClick that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: setOnClick(h) leaves flags 0x1. The impl is created once, setValue(h)
                // returns it, and it becomes the avatar's listener. With a null handler the local
                // stays null and the listener is removed.
                if (onClick != null) {
                    // read onClick::onClick
                    androidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; setValue swaps it on every rebind that has a non-null
         * handler.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the view's listener
            // rather than install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The handler call sits between the NBSActionInstrumentation enter and exit calls.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
