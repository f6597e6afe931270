/*
 * Fills the member row from its variables. The worker supplies the avatar and the phone text, name
 * and checked drive the CheckedTextView, and the click handler becomes a View.OnClickListener on
 * the root LinearLayout. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and touches only the views whose mask
 * overlaps them. A single OnClickListenerImpl is created lazily and reused, with its target
 * swapped each time the handler changes.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChoiceWorkerMemberItemBindingImpl extends ListChoiceWorkerMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private ListChoiceWorkerMemberItemBindingImpl.OnClickListenerImpl mOnClickListener;

    public ListChoiceWorkerMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are null, so mapBindings fills four slots without an id
        // table: 0 is the root, 1 the avatar, 2 the username and 3 the phone number, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListChoiceWorkerMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit and is part of every mask in executeBindings (0x21,
                // 0x28, 0x30, 0x24), so the next pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setWorker((com.valtefen.xsoft.x6.entity.dispatching.WorkerBean) variable);
        }
        else if (49 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (7 == variableId) {
            // Id 7 needs a non-null Boolean, because the cast unboxes it.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorker(@Nullable com.valtefen.xsoft.x6.entity.dispatching.WorkerBean Worker) {
        this.mWorker = Worker;
        synchronized(this) {
            // For example, flags 0 become 0x1; in executeBindings 0x1 & 0x21 is non-zero while the
            // other masks give 0, so only the avatar and the phone text refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // 0x4 overlaps only the 0x24 mask, so just the username text is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x8 overlaps only the 0x28 mask, so just the root's click listener is replaced.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // 0x10 overlaps only the 0x30 mask, so just the checked state of tvUsername changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String workerPhone = null;
        android.view.View.OnClickListener onClickListenerImplSetValue1 = null;
        com.valtefen.xsoft.x6.entity.dispatching.WorkerBean worker = mWorker;
        java.lang.String name = mName;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        boolean checked = mChecked;

        // The phone stays null when no worker is set, and that null is what the phone TextView
        // receives below.
        if (((dirtyFlags & 0x21L) != 0)) {
                if (worker != null) {
                    workerPhone = worker.getPhone();
                }
        }
        if (((dirtyFlags & 0x28L) != 0)) {
            // A null handler leaves the local listener null, so the root's listener is cleared
            // below; the stored OnClickListenerImpl keeps its old target but is no longer
            // attached.
            if (onClick != null) {
                // reuse one listener instance, created on first use
                onClickListenerImplSetValue1 = (((mOnClickListener == null) ? (mOnClickListener = new ListChoiceWorkerMemberItemBindingImpl.OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
            }
        }
        if (((dirtyFlags & 0x21L) != 0)) {
            // ChoiceWorkerAdapter.setAvatar receives the worker even when it is null.
            com.valtefen.xsoft.x6.features.crm.adapter.ChoiceWorkerAdapter.setAvatar(this.avatar, worker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, workerPhone);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(onClickListenerImplSetValue1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvUsername.setChecked(checked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener; otherwise the
            // same instance comes back, ready to attach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // value is non-null while this listener is attached, because executeBindings installs
            // it only after setValue has been given a non-null handler.
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worker
        flag 1 (0x2L): position
        flag 2 (0x4L): name
        flag 3 (0x8L): onClick
        flag 4 (0x10L): checked
        flag 5 (0x20L): null
    flag mapping end*/



}
