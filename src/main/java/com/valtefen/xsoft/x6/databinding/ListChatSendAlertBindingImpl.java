/*
 * Concrete binding for the sent alert row: title and message go into two text views, and one
 * ClickHandlers value serves as the click target for the content container and for both included
 * layouts. Setters record a dirty bit and request a rebind. executeBindings snapshots and clears
 * the bits, updates only the affected views, then runs the pending bindings of the
 * layout_chat_send and layout_chat_received_status children. Invalidation, the pending check and
 * the lifecycle owner are forwarded to both children.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatSendAlertBindingImpl extends ListChatSendAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: both includes sit inside the root at slots 4 and 5, and sd_pic is found by
        // its view id and stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_send", "layout_chat_received_status"},
            new int[] {4, 5},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_chat_send, com.valtefen.xsoft.x6.R.layout.layout_chat_received_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtefen.xsoft.x6.R.id.sd_pic, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding mboundView01;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding mboundView02;
    // variables
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListChatSendAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListChatSendAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 3, 2 and 1 become sdPic, tvContent, tvTitle and vMsgContent; sdPic is the only
        // one whose tag is not cleared below.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.vMsgContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xa, 0xc, 0x9), so all views
                // are refreshed on the next pass; both children are invalidated too.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        // Either child being dirty counts as pending, even when this binding's own flags are
        // clear.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 69, 45 and 38 are the ones the setters notify; any other id returns false, and a
        // wrongly typed value fails the cast with ClassCastException.
        if (69 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (38 == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps bits set by setters during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = mTitle;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.CharSequence message = mMessage;
        // reuse one wrapper instance; it stays detached while no handler is set
        if ((dirtyFlags & 0xaL) != 0 && onClick != null) {
            // Example: setOnClick(handler) alone leaves 0x2, and 0x2 & 0xa is nonzero, so the one
            // wrapper is created if absent and pointed at the handler.
            if (this.mOnClickOnClickAndroidViewViewOnClickListener == null) {
                this.mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            onClickOnClickAndroidViewViewOnClickListener = this.mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
        }
        // Example: setMessage alone leaves 0x4; 0x4 & 0xc updates tvContent, while 0x4 & 0x9 is
        // zero so tvTitle is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, message);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView01.setOnClick(onClick);
            this.mboundView02.setOnClick(onClick);
            // A null handler leaves the local listener null, so the container's click listener is
            // removed while both children receive null.
            this.vMsgContent.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        // Children run after their setOnClick calls, so they pick up the new handler in the same
        // pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue(null) returns null, so no wrapper without a handler gets attached to the
         * container.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Forwards the view click to the handler's onClick between the instrumentation enter
            // and exit hooks.
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
