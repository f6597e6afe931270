/*
 * Binds the user detail bottom toolbar: one visibility value drives the root row, and one click
 * handler serves both button rows. Setters record a dirty bit under the lock and request a rebind.
 * executeBindings reads and clears the bits, then updates the listeners and visibility that
 * changed. The nested listener wraps the handler so a single instance can be reused across
 * rebinds.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutUserDetailBottomToolBindingImpl extends LayoutUserDetailBottomToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // variables
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 visibility, 0x2 onClick, 0x4 full rebind; the constructor replaces -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutUserDetailBottomToolBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // Three slots: 0 is the root row, 1 the attention row and 2 the send-message row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUserDetailBottomToolBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // Tags are cleared once mapping has located the views.
        this.btnAttention.setTag(null);
        this.btnSendMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone meets both masks (0x6 and 0x5), so the first pass installs listeners and
            // sets visibility; with mVisible still 0 the root becomes View.VISIBLE.
            mDirtyFlags = 0x4L;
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
        if (73 == variableId) {
            // The value is unboxed, so it must be a non-null Integer.
            setVisible((Integer) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(int Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // For example, setVisible(View.GONE) followed by setOnClick(h) leaves 0x3, and one
            // pass hides the root and sets both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that races this pass is picked up by the next
            // one.
            mDirtyFlags = 0;
        }
        int visible = mVisible;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        // Both buttons share one listener, which passes the clicked view to the handler; a null
        // handler clears both listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            if (onClick != null) {
            onClickOnClickAndroidViewViewOnClickListener = ((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick);
            }
            this.btnAttention.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnSendMessage.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility applies to the whole root row, so both buttons show or hide together.
            this.mboundView0.setVisibility(visible);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returns null for a null handler, so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler call is wrapped by the instrumentation enter and exit calls; only
            // listeners built with a non-null handler are installed.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
       }
    }
}
