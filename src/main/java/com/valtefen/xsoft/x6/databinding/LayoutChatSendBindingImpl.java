/*
 * Implements the sent-chat binding. It finds its three views among the given root views and
 * records pending updates in the bit mask mDirtyFlags. On each rebind it points the avatar's click
 * listener at the ClickHandlers held in mOnClick. setOnClick ORs in 0x1 and invalidateAll assigns
 * 0x2, and each asks for a rebind. executeBindings reads and zeroes the bits under the lock and
 * applies the listener when 0x1 or 0x2 was set. One lazily created OnClickListenerImpl is reused,
 * and only its target changes.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutChatSendBindingImpl extends LayoutChatSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed; every view is located through its binding tag.
        sViewsWithIds = null;
    }
    // variables
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public LayoutChatSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings yields 3 slots, with index 0 as tvTimestamp, 1 as avatar and 2 as tvName.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        this.avatar.setTag(null);
        this.tvName.setTag(null);
        this.tvTimestamp.setTag(null);
        // The first root is the binding root, and every root in the array is tagged with this
        // binding.
        setRootTag(roots);
        // Replaces the all-ones starting value with 0x2, so the first bind pass always sets the
        // avatar's listener, which is null if no handler has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning discards a pending 0x1, but 0x2 alone satisfies the 0x3 test, so the
            // listener is still rebuilt.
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
            // Only id 45 is handled. Other ids return false, and a value of the wrong type for 45
            // fails the cast.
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
            // Bit 0x1 forces the listener to be rebuilt on the next pass, after observers of id 45
            // have been notified.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so bits set while binding carry over to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setOnClick(h) the cached impl receives h and becomes the avatar's
                // listener. With a null handler the local remains null, and the listener is
                // cleared.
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
         * Current click target, replaced by setValue on each rebind that has a non-null handler.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // A null handler yields null, so the view's listener is removed instead of pointing at
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The forwarded call is wrapped by the NBSActionInstrumentation enter and exit calls.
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
