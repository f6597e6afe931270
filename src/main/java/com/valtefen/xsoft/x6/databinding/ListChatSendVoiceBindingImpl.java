/*
 * Binds a chat-list row for a sent voice message: it installs a click handler on one view and
 * passes the same handler to two included sub-layouts, a send layout and a received-status layout,
 * whose bindings it holds and drives. Setters record what changed as bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, pushes only
 * the affected values into the views, then runs the included bindings. The constructor must locate
 * the views first, since every later method uses the references it stores.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatSendVoiceBindingImpl extends ListChatSendVoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root layout, 1 the view handed to the parent constructor,
        // and 2 and 3 the two included layouts, which setIncludes places under the view at index
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_send", "layout_chat_received_status"},
            new int[] {2, 3},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_chat_send,
                com.valtefen.xsoft.x6.R.layout.layout_chat_received_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding mboundView0;
    @Nullable
    private final com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding mboundView02;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public ListChatSendVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array using sIncludes; with
        // sViewsWithIds null, no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListChatSendVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding) bindings[2];
        // Registers the included binding as a child of this one, so invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below can drive it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag once the view has been located and stored, as is done for
        // vMsgContent below.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.vMsgContent.setTag(null);
        setRootTag(root);
        // Runs before any setter can be called, so the first binding pass always happens with the
        // full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; this loses nothing because the
                // only mask in executeBindings, 0xa, includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh of this row also refreshes both included
        // layouts.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; any pending work in either included
            // binding also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Each recognised id is cast to the setter's type, so a value of the wrong type throws
        // ClassCastException; an unrecognised id changes nothing and returns false.
        if (67 == variableId) {
            setTimeLength((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (38 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set, no property change is announced and no rebind is
     * requested.
     */
    public void setTimeLength(@Nullable java.lang.String TimeLength) {
        this.mTimeLength = TimeLength;
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 stands for onClick; combined with the refresh bit 0x8 it gives the mask 0xa
            // tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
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
        // Taking and clearing the bits in one locked step means a setter running during the pass
        // sets its bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickListenerAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 (onClick) plus 0x8 (full refresh). After setOnClick alone the flags are 0x2,
        // and 0x2 & 0xa = 0x2, so this block runs.
        if ((dirtyFlags & 0xaL) != 0) {



                // One OnClickListenerImpl is created lazily and reused on later passes with its
                // handler replaced. If onClick is null, the listener stays null and
                // setOnClickListener below clears the click on vMsgContent.
                if (onClick != null) {
                    // read onClick::onClick
                    onClickOnClickListenerAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClick(onClick);
            this.mboundView02.setOnClick(onClick);
            this.vMsgContent.setOnClickListener(onClickOnClickListenerAndroidViewViewOnClickListener);
        }
        // Included bindings run after this binding has passed them the current handler.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that onClick forwards each click to; replaced on every setValue.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all instead
            // of a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The instrumentation enter and exit calls bracket the forwarded click with the
            // clicked view and this listener.
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            this.value.onClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeLength
        flag 1 (0x2L): onClick
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
