/*
 * Binds one sent-location row: a root ConstraintLayout, an image view, a text view, and two
 * included layouts (a send header and a received-status part) with their own bindings. setMessage
 * and setOnClick store a value, OR in a dirty bit and request a rebind. A whole-binding change
 * from an included binding sets its bit through onFieldChange. executeBindings takes and clears
 * the bits under the lock, gives the handler to both included bindings and a listener to the
 * image, sets the message on the text view, then runs the included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to both included bindings.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.valtefen.xsoft.x6.R;

/**
 * Binds one sent location message. Bits 0x1 and 0x2 are the included header and status, 0x4
 * message, 0x8 onClick and 0x10 a full rebind.
 */
public class ListChatSendLocationBindingImpl extends ListChatSendLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, image 1, text 2, and the two included layouts in slots 3 and 4, as
        // setIncludes declares for the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_send", "layout_chat_received_status"},
            new int[] {3, 4},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_chat_send, com.valtefen.xsoft.x6.R.layout.layout_chat_received_status});
        // Null because the bound views are found by their layout tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding mboundView3;
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding mboundView4;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListChatSendLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListChatSendLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields (id 0 for the send header, id 1 for the status part). The image
        // is read from slot 1 and the text from slot 2, although they are passed text first.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vMsgContent.setTag(null);
        this.tvMsgContent.setTag(null);
        this.mboundView3 = (com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding) bindings[3];
        // Registers the header binding under local id 0 and, in the next step, the status binding
        // under id 1, so their changes reach onFieldChange.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and falls inside both masks in executeBindings, so
                // the text and listeners are reapplied. The included bindings are invalidated too.
                mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding keeps the whole row pending.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 selects message and 45 selects onClick. Any other id returns false and leaves
        // everything unchanged.
        if (38 == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps any other pending bit. For example, after setOnClick the flags read 0xc and
            // one pass updates both text and listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings share this owner with the row.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView3((com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding) object, fieldId);
            case 1 :
                return onChangeMboundView4((com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView3(com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding MboundView3, int fieldId) {
        // Only a BR._all change sets 0x1. Neither mask in executeBindings includes 0x1, so such a
        // pass only reruns the included bindings.
        if (fieldId == com.valtefen.xsoft.x6.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView4(com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding MboundView4, int fieldId) {
        if (fieldId == com.valtefen.xsoft.x6.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence message = mMessage;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        // 0x18 is onClick (0x8) plus full rebind (0x10). With a null handler the listener stays
        // null, and the image's listener is cleared below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (onClick != null) {
                    // read onClick::onClick
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        // The included bindings receive the raw handler. Only the image gets a click listener; the
        // text view gets none here.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setOnClick(onClick);
            this.vMsgContent.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClick(onClick);
        }
        // 0x14 is message (0x4) plus full rebind. For example, flags 0x8 from setOnClick alone
        // give 0x8 & 0x14 = 0, so the address text is not rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgContent, message);
        }
        // The included bindings run after they have been handed the handler, so they see it in the
        // same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null for a null handler so the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the stored handler, wrapped by the NBSActionInstrumentation
            // enter and exit calls.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView3
        flag 1 (0x2L): mboundView4
        flag 2 (0x4L): message
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
