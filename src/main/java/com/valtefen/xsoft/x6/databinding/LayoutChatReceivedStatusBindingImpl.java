/*
 * Implements the status binding for a single root view. It maps four views, keeps pending work in
 * the bit mask mDirtyFlags, and on each rebind sets btnChatResend's click listener to forward to
 * the ClickHandlers in mOnClick. setOnClick ORs in bit 0x1 and invalidateAll assigns 0x2, and both
 * request a rebind. executeBindings takes the bits under the lock and clears them, then applies
 * the listener when either bit is set. A single OnClickListenerImpl is created on first use and
 * reused, with its target replaced on each rebind.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutChatReceivedStatusBindingImpl extends LayoutChatReceivedStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // progress and tv_read_state have no binding tag, so they are located by view id and
        // stored at slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tv_read_state, 3);
    }
    // variables
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public LayoutChatReceivedStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: 0 flStatus (the root), 1 btnChatResend, 2 progress and 3
        // tvReadState.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutChatReceivedStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two tagged views need their tags cleared; progress and tvReadState were found
        // by id.
        this.btnChatResend.setTag(null);
        this.flStatus.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2, so the first pass sets btnChatResend's
        // listener, which is null until a handler is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 discards any pending 0x1, which is harmless because 0x2 by itself
            // passes the 0x3 check.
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
            // Variable id 45 is the only one handled; other ids return false, and a value of the
            // wrong type for 45 fails the cast.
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
            // Bit 0x1 marks the handler as changed. Observers of id 45 are then notified, and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setOnClick for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: flags 0x1 with a handler h; the cached impl gets value h and is
                // returned. A null handler leaves the local null, and btnChatResend loses its
                // listener.
                if (onClick != null) {
                    // read onClick::onClick
                    androidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChatResend.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives forwarded clicks; each rebind with a non-null handler replaces it.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // A null result tells executeBindings to remove the view's listener instead of
            // installing an empty one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // NBSActionInstrumentation enter and exit calls wrap the forwarded handler call.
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
