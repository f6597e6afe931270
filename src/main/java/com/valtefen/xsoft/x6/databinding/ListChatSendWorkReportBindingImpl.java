/*
 * Implements the sent work-report row binding: five setters store title, month, content and two
 * click values, each marks its own bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits, then updates only the text views or listeners whose bit, or the
 * full-refresh bit 0x20, is set. The ClickHandlers value goes to two included layouts, and the
 * plain click listener is wrapped and installed on the message container. Included bindings are
 * run after this binding's own values have been applied.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatSendWorkReportBindingImpl extends ListChatSendWorkReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root layout, 1 message container, 2 title, 3 month, 4 content, and 5 and
        // 6 the two included layouts placed under view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_send", "layout_chat_received_status"},
            new int[] {5, 6},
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
    private OnClickListenerImpl mOnContentClickListener;

    public ListChatSendWorkReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListChatSendWorkReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes tvContent, tvMonth, tvTitle and vMsgContent in that order,
        // so slots 4, 3, 2 and 1 are passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding) bindings[5];
        // Registers the included binding as a child so lifecycle, invalidation and execution calls
        // below reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.tvContent.setTag(null);
        this.tvMonth.setTag(null);
        this.tvTitle.setTag(null);
        this.vMsgContent.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass writes every text view and listener
        // even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so
                // assigning it alone still refreshes everything.
                mDirtyFlags = 0x20L;
        }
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
        // Recognised ids go to their setter after a cast, which throws ClassCastException on a
        // wrong type; any other id changes nothing and returns false.
        if (12 == variableId) {
            setContent((java.lang.CharSequence) variable);
        }
        else if (69 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (46 == variableId) {
            setOnContentClick((android.view.View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (40 == variableId) {
            setMonth((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same steps in every setter: store the field, set its bit under the lock so the
     * take-and-clear in executeBindings cannot lose it, announce the change with the same id used
     * in setVariable, and request a rebind.
     */
    public void setContent(@Nullable java.lang.CharSequence Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setOnContentClick(@Nullable android.view.View.OnClickListener OnContentClick) {
        this.mOnContentClick = OnContentClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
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
    public void setMonth(@Nullable java.lang.CharSequence Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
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
        // Flags are copied and zeroed in one locked step; a setter that runs during this pass
        // marks its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.CharSequence content = mContent;
        java.lang.CharSequence title = mTitle;
        android.view.View.OnClickListener onContentClick = mOnContentClick;
        android.view.View.OnClickListener onContentClickOnClickListenerAndroidViewViewOnClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.CharSequence month = mMonth;

        // 0x24 is onContentClick (0x4) plus full refresh (0x20). After setTitle alone the flags
        // are 0x2, and 0x2 & 0x24 = 0, so the listener is left untouched.
        if ((dirtyFlags & 0x24L) != 0) {



                // The wrapper is created once and reused; when onContentClick is null it stays
                // null, which clears the container's click below.
                if (onContentClick != null) {
                    // read onContentClick::onClick
                    onContentClickOnClickListenerAndroidViewViewOnClickListener = (((mOnContentClickListener == null) ? (mOnContentClickListener = new OnClickListenerImpl()) : mOnContentClickListener).setValue(onContentClick));
                }
        }
        // 0x28 is onClick (0x8) plus refresh; the ClickHandlers value goes only to the included
        // layouts, not to any view in this layout.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setOnClick(onClick);
            this.mboundView02.setOnClick(onClick);
        }
        // 0x21 is content plus refresh; 0x30 and 0x22 below test month and title in the same way,
        // so each text view is rewritten only when its own value or a full refresh is pending.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, month);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Uses the same 0x24 mask as the block above, so it installs exactly the listener that
            // block built, or null.
            this.vMsgContent.setOnClickListener(onContentClickOnClickListenerAndroidViewViewOnClickListener);
        }
        // Included bindings run after the handler has been passed to them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener that onClick forwards each click to; replaced on every setValue.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so the caller installs nothing rather than an empty
            // wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The instrumentation calls bracket the forwarded click with the clicked view and this
            // wrapper.
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            this.value.onClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): onContentClick
        flag 3 (0x8L): onClick
        flag 4 (0x10L): month
        flag 5 (0x20L): null
    flag mapping end*/
}
