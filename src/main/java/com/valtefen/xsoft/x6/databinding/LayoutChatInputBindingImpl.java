/*
 * Binds the chat input bar by holding a showInput flag and a ClickHandlers object and pushing them
 * into the bar's views on each rebind. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings later reads and clears those bits under the instance lock and updates
 * only the views whose inputs changed. showInput swaps two groups of controls, and one shared
 * listener forwards taps from five buttons to the ClickHandlers. The constructor's invalidateAll
 * makes the first pass apply every value.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutChatInputBindingImpl extends LayoutChatInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the message EditText is located by its id, landing in slot 8 of the nine-slot array
        // built by mapBindings; the other slots are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_send_message, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Created on the first rebind that has a non-null handler, then reused, so later rebinds only
     * change the handler it forwards to.
     */
    private com.valtefen.xsoft.x6.databinding.LayoutChatInputBindingImpl.OnClickListenerImpl mOnClickListener;
    // bit 0: showInput, bit 1: onClick, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutChatInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's nine bound views into an array, and the private
        // constructor casts its indexes to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutChatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.valtefen.xsoft.x6.features.chat.ui.VoiceRecorderButton) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[8]
            );
        // Tags are cleared after lookup so the binding markers do not stay on the views;
        // setRootTag below links this binding to root.
        this.btnAdd.setTag(null);
        this.btnChatEmoji.setTag(null);
        this.btnPressHoldTalk.setTag(null);
        this.btnSendMessage.setTag(null);
        this.btnSendModeKeyboard.setTag(null);
        this.btnSendModeVoice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every view gets its initial visibility and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x4 alone already matches both the
                // showInput mask 0x5 and the onClick mask 0x6 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter left since the last pass, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave state unchanged; a null passed for the showInput id
        // throws when it is unboxed to boolean.
        if (55 == variableId) {
            setShowInput((boolean) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowInput(boolean ShowInput) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new value.
        this.mShowInput = ShowInput;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        // Null is accepted, and the next pass then clears the listeners on all five buttons.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed to super is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets its bit again and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showInput = mShowInput;
        int showInputVisibility = 0;
        android.view.View.OnClickListener onClickAndroidViewViewOnClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        boolean showInputJavaLangBooleanFalse = false;
        int showInputEmptyInt = 0;

        // Mask 0x5 is the showInput bit plus rebind-all. Example: after only setOnClick the flags
        // are 0x2, 0x2 & 0x5 is 0, and the visibility work is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(showInput) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            showInputVisibility = ((showInput) ? (0) : (8));


            // read !showInput
            showInputJavaLangBooleanFalse = !showInput;
            if((dirtyFlags & 0x5L) != 0) {
                if(showInputJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // With showInput false this is View.VISIBLE, showing the hold-to-talk button and
            // keyboard toggle, while showInputVisibility takes its other branch for the voice
            // toggle and the frame.
            showInputEmptyInt = ((showInputJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null handler the listener stays null, and the assignments below clear the
            // buttons' listeners.
            if (onClick != null) {
                // read onClick::onClick
                onClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
            }
        }
        // The hold-to-talk button is not in this list, so its taps are not routed to the
        // ClickHandlers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnAdd.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btnChatEmoji.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btnSendMessage.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btnSendModeKeyboard.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btnSendModeVoice.setOnClickListener(onClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnPressHoldTalk.setVisibility(showInputEmptyInt);
            this.btnSendModeKeyboard.setVisibility(showInputEmptyInt);
            this.btnSendModeVoice.setVisibility(showInputVisibility);
            this.mboundView4.setVisibility(showInputVisibility);
        }
    }
    /**
     * Forwards a click to the current handler between the instrumentation enter and exit hooks.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller assign the result straight into
            // the listener slot and so clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
}
    }
}
