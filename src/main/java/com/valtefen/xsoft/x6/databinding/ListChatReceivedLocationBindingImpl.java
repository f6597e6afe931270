/*
 * Implements the location-message binding. The constructor maps the root ConstraintLayout, the
 * image view, the text view and an included layout_chat_received binding, then invalidates.
 * setOnClick and setMessage each store their value, set one dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, updates the text when the message changed, and,
 * when onClick changed, gives one shared listener to both views and the handlers to the include.
 * Invalidate, pending checks and the lifecycle owner forward to the included binding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatReceivedLocationBindingImpl extends ListChatReceivedLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the image view, 2 the text view, and 3 the include's
        // binding placed inside view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_received"},
            new int[] {3},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_chat_received});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.valtefen.xsoft.x6.databinding.LayoutChatReceivedBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // variables
    @Nullable
    private com.valtefen.xsoft.x6.databinding.ListChatReceivedLocationBindingImpl.OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListChatReceivedLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListChatReceivedLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 feeds tvMsgContent and index 1 feeds vMsgContent, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.tvMsgContent.setTag(null);
        this.vMsgContent.setTag(null);
        this.mboundView0 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedBinding) bindings[3];
        // Ties the include to this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Lets a later bind on the root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside both masks 0x5 and 0x6, so the first pass sets the
                // text and the listeners. It replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts, because executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 45 onClick, 38 message
        boolean variableSet = true;
        if (45 == variableId) {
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

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x1 is the onClick bit, read through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x2 is the message bit, read through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setter that runs during this pass re-flag for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.CharSequence message = mMessage;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: setMessage alone gives flags of 0x2. 0x2 & 0x5 is 0, so no listener is built,
        // and 0x2 & 0x6 is 2, so only the text updates.
        if ((dirtyFlags & 0x5L) != 0) {



                if (onClick != null) {
                    // One listener is created lazily and reused. A null onClick leaves the local
                    // null, which clears both views' listeners below.
                    androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new com.valtefen.xsoft.x6.databinding.ListChatReceivedLocationBindingImpl.OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgContent, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClick(onClick);
            // The same listener serves the text and the image, so tapping either one calls the
            // same handlers.
            this.tvMsgContent.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
        // The included binding runs after it has received the handlers.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Null handlers yield no listener rather than an empty one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Instrumentation hooks wrap the forwarded click.
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            this.value.onClick(arg0); 
            NBSActionInstrumentation.onClickEventExit(); 
        }
    }
}
