/*
 * Implements the task row binding: it writes the title, month and content texts, installs the
 * content click listener and passes the ClickHandlers to both included layouts. Setters store a
 * value, set its bit in mDirtyFlags and request a rebind. executeBindings copies and clears the
 * bits under the lock, then rewrites only the views whose bit, or the force-all bit 0x40, is set.
 * The included status binding is also treated as local field 0, so its changes arrive through
 * onFieldChange. Both included bindings share this binding's invalidation, lifecycle owner and
 * execution pass.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class ListChatSendTaskBindingImpl extends ListChatSendTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root's slot 0 includes two layouts, whose bindings land at positions 5 and 6 of a
        // 7-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_send", "layout_chat_received_status"},
            new int[] {5, 6},
            new int[] {R.layout.layout_chat_send,
                R.layout.layout_chat_received_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    // variables
    private OnClickListenerImpl mOnContentClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListChatSendTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The array from mapBindings holds 0 the root, 1 vMsgContent, 2 tvTitle, 3 tvMonth, 4
     * tvContent, 5 the send include kept privately and 6 the status include exposed as include.
     * One local field is declared, and onFieldChange treats field 0 as include.
     */
    private ListChatSendTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (com.valtefen.xsoft.x6.databinding.LayoutChatSendBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvContent.setTag(null);
        this.tvMonth.setTag(null);
        this.tvTitle.setTag(null);
        this.vMsgContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings, so one assignment marks every
                // output dirty.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any dirty bit is set here or in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setContent((CharSequence) variable);
        }
        else if (46 == variableId) {
            setOnContentClick((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else if (40 == variableId) {
            setMonth((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable CharSequence Content) {
        // Bits: 0x1 include changed, 0x2 content, 0x4 onContentClick, 0x8 title, 0x10 onClick,
        // 0x20 month, 0x40 everything.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnContentClick(@Nullable android.view.View.OnClickListener OnContentClick) {
        this.mOnContentClick = OnContentClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setMonth(@Nullable CharSequence Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known here; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valtefen.xsoft.x6.databinding.LayoutChatReceivedStatusBinding Include, int fieldId) {
        // Field id 0 on include sets bit 0x1 and returns true, while any other field id returns
        // false. Bit 0x1 is in none of the masks in executeBindings, so the pass that follows
        // rewrites none of this binding's views and only runs the included bindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with the pass re-marks its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence content = mContent;
        android.view.View.OnClickListener onContentClick = mOnContentClick;
        java.lang.CharSequence title = mTitle;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.CharSequence month = mMonth;

        // The wrapper is created once and then reused. setValue yields null for a null
        // onContentClick, so no wrapper gets installed in that case.
        if ((dirtyFlags & 0x44L) != 0) {
                if (onContentClick != null) {
                    // read onContentClick::onClick
                    androidViewViewOnClickListener = (((mOnContentClickOnClickAndroidViewViewOnClickListener == null) ? (mOnContentClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnContentClickOnClickAndroidViewViewOnClickListener).setValue(onContentClick));
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.include.setOnClick(onClick);
            this.mboundView0.setOnClick(onClick);
        }
        // Example: setTitle then setMonth before a pass give dirtyFlags 0x28. The 0x48 and 0x60
        // checks pass, so tvTitle and tvMonth are rewritten, while the content, click and listener
        // checks all evaluate to zero and are skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonth, month);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Also runs with null, which removes any earlier listener from vMsgContent when
        // onContentClick was cleared.
        if ((dirtyFlags & 0x44L) != 0) {
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListener);
        }
        // Included bindings run after they have received onClick above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null delegate keeps the caller from installing a wrapper whose
         * onClick would throw.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
// Forwards the click to the listener last set by executeBindings, between enter and exit
// instrumentation hooks.
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this); 
            this.value.onClick(view);
com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit(); 
        }
    }
}
