/*
 * Implements the file-message binding. The constructor maps the root ConstraintLayout, the message
 * TextView and an included layout_chat_received binding into fields, then invalidates everything.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, applies only the view updates whose masks intersect them,
 * and then runs the included binding. The included binding shares the click handlers and receives
 * every invalidate, pending check and lifecycle owner this binding gets.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatReceivedFileBindingImpl extends ListChatReceivedFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots for mapBindings: 0 is the root, 1 is the message TextView, and 2 is the
        // binding of the layout_chat_received include placed inside view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_received"},
            new int[] {2},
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
    private com.valtefen.xsoft.x6.databinding.ListChatReceivedFileBindingImpl.OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListChatReceivedFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor reads indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListChatReceivedFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedBinding) bindings[2];
        // Registering the included binding as contained ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.vMsgContent.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the 0x8 bit alone. Every mask in
        // executeBindings contains that bit, so the first pass applies all three values, even null
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already selects every update.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included binding counts too, because this binding's executeBindings
        // is what runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 22 icon, 45 onClick, 38 message
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller the variable does not belong
        // to this layout.
        if (22 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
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

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // 0x1 is the icon bit, which mask 0x9 picks up. The lock keeps this update from racing
            // the snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The local field count passed to the parent is 0, so no observable fields are tracked and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit for a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.CharSequence message = mMessage;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xa means onClick changed or everything was invalidated. For example, after
        // setMessage alone the flags are 0x4: 0x4 & 0xa is 0, so the listeners stay untouched,
        // while 0x4 & 0xc is 4, so only the text is rebound.
        if ((dirtyFlags & 0xaL) != 0) {



                if (onClick != null) {
                    // One listener object is created lazily and reused, with only its handlers
                    // swapped. When onClick is null the local stays null, and the message view's
                    // click listener is removed below.
                    androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new com.valtefen.xsoft.x6.databinding.ListChatReceivedFileBindingImpl.OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The included layout gets the same handlers as the message view.
            this.mboundView0.setOnClick(onClick);
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Draws the icon at the left of the text. Mask 0x9 means the icon changed or
            // everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.vMsgContent, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vMsgContent, message);
        }
        // The included binding rebinds last, after this pass has handed it the handlers.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): onClick
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handlers the listener forwards to; each rebind with a non-null onClick replaces
         * them.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for null handlers lets the caller install no listener at all, rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Instrumentation hooks wrap the forwarded click on both sides.
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            this.value.onClick(arg0); 
            NBSActionInstrumentation.onClickEventExit(); 
        }
    }
}
