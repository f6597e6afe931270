/*
 * Concrete binding for the sent text chat row: it maps five bound slots, two of them included
 * sub-layouts, and pushes the message text and click handler into them. Setters store a value, set
 * a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears the bits
 * under the object lock and updates only the views whose bits are set. Bit 0x1 tracks the click
 * handler, 0x2 the message and 0x4 a full invalidation, so each update mask combines its own bit
 * with 0x4. The two included bindings are invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatSendTxtBindingImpl extends ListChatSendTxtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the LinearLayout at 1, the TextView at 2, and the included
        // send and received-status layouts at 3 and 4, both declared inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_send", "layout_chat_received_status"},
            new int[] {3, 4},
            new int[] {R.layout.layout_chat_send,
                R.layout.layout_chat_received_status});
        // No views are looked up by id; every view is reached through the slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutChatSendBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    @NonNull
    private final LayoutChatReceivedStatusBinding mboundView02;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListChatSendTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the five-slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListChatSendTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (LayoutChatSendBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        // Clears the tag that the mapping pass used to find each view, once the view is captured
        // in a field.
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutChatReceivedStatusBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.tvMsgContent.setTag(null);
        this.vMsgContent.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass sees both included bindings; it also
        // replaces the all-ones initial mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Included layouts keep their own dirty state, so they need their own invalidation.
        mboundView0.invalidateAll();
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
        // Pending work in either included binding counts as pending for this row too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45 and 38 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, meaning the variable does not belong to this layout.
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
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the dirty bit and the notification, so observers and the
        // next executeBindings read the new handler.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running after this point sets a fresh bit
            // and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence Message = mMessage;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // With a null handler this branch is skipped and the listener stays null. For example,
        // after setOnClick(null) the flags are 0x1, so vMsgContent gets its click listener
        // removed.
        if ((dirtyFlags & 0x5L) != 0 && onClick != null) {
            // reuse one listener wrapper across rebinds
            if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            androidViewViewOnClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same handler is forwarded to both included bindings, which apply it during
            // executeBindingsOn below.
            this.mboundView0.setOnClick(onClick);
            this.mboundView02.setOnClick(onClick);
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListener);
        }
        // Example: setMessage alone leaves the flags at 0x2; 0x2 & 0x5 is 0, so click wiring is
        // skipped, while 0x2 & 0x6 is nonzero, so only the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgContent, Message);
        }
        // Included bindings are flushed after they receive the handler, so they apply it in the
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current handler; onClick forwards the click to it between the instrumentation
         * enter and exit calls.
         */
        private ClickHandlers value;
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
NBSActionInstrumentation.onClickEventEnter(view, this);
value.onClick(view); 
NBSActionInstrumentation.onClickEventExit();}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
