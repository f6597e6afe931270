/*
 * Implements the task row binding using one dirty bit per bound value in mDirtyFlags. Setters
 * store the value, set the bit under the instance lock, notify by property id and request a
 * rebind. executeBindings snapshots and clears the bits, then updates only the views whose mask
 * hits a set bit; 0x20, written by invalidateAll, appears in every mask and forces a full refresh.
 * The content listener reaches vMsgContent through a reused instrumented OnClickListenerImpl,
 * while onClick goes to the included layout_chat_received binding, which is rebound last.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatReceivedTaskBindingImpl extends ListChatReceivedTaskBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, four bound views and the include; the root's layout_chat_received
        // include is placed in slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_received"},
            new int[] {5},
            new int[] {R.layout.layout_chat_received});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LayoutChatReceivedBinding mLayoutChatReceived;
    /**
     * Created once on first use and reused on every later rebind.
     */
    private OnClickListenerImpl mOnContentClickListener;

    public ListChatReceivedTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-entry array whose order the private constructor's casts rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListChatReceivedTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 4 tvContent, 3 tvMonth, 2 tvTitle, 1 vMsgContent; 0 local fields because
        // nothing bound here is observed for inner changes.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Slot 5 holds the child binding for the include, which is then registered as a child of
        // this binding.
        mLayoutChatReceived = (LayoutChatReceivedBinding) bindings[5];
        setContainedBinding(mLayoutChatReceived);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvMonth.setTag(null);
        this.tvTitle.setTag(null);
        this.vMsgContent.setTag(null);
        // Stores this binding on the root view so a later bind on it finds the same instance.
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below (for example 0x21 for content and 0x30 for month),
                // so every binding is reapplied; the child is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        mLayoutChatReceived.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or its included one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLayoutChatReceived.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged by the setters; an unknown id returns
        // false and leaves state untouched, and a wrong-typed value fails at the cast.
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

    @Override
    public void setContent(@Nullable java.lang.CharSequence Content) {
        this.mContent = Content;
        // The bit is set under the lock that executeBindings uses to clear the flags, so a
        // concurrent set is never lost; repeated setter calls before the rebind merge into one
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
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
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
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
        // Keeps the included binding on the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutChatReceived.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never an inner change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs after this snapshot sets its bit again, and the next pass applies it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence content = mContent;
        java.lang.CharSequence title = mTitle;
        android.view.View.OnClickListener onContentClick = mOnContentClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerVOnContentClick = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.CharSequence month = mMonth;
        OnClickListenerImpl onContentClickAndroidViewViewOnClickListener1 = null;

        // 0x24 covers the onContentClick bit 0x4 and the full-refresh bit 0x20; a null listener
        // leaves the local null, which clears the click listener on vMsgContent.
        if ((dirtyFlags & 0x24L) != 0) {
            if (onContentClick != null) {
                // reuse the cached wrapper around onContentClick
                onContentClickAndroidViewViewOnClickListener1 = ((mOnContentClickListener == null) ? (mOnContentClickListener = new OnClickListenerImpl()) : mOnContentClickListener).setValue(onContentClick);
            }
            androidViewViewOnClickListenerVOnContentClick = (android.view.View.OnClickListener)onContentClickAndroidViewViewOnClickListener1;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        // Example: after setTitle alone, dirtyFlags is 0x2, so 0x2 & 0x22 is nonzero and the title
        // updates, while 0x2 & 0x21 is zero and tvContent is left unchanged.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // onClick is not applied to a view of this row; it is forwarded to the included
            // layout's binding.
            this.mLayoutChatReceived.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, month);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListenerVOnContentClick);
        }
        // Runs last, so the child binds with the onClick value just passed to it.
        executeBindingsOn(mLayoutChatReceived);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so no wrapper is installed when there is no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Brackets the delegated click with NBSActionInstrumentation enter and exit calls.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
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
