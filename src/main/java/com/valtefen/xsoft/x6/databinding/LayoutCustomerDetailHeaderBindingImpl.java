/*
 * Connects the customer detail header's call button, message button and special-follow card to one
 * ClickHandlers. setOnClick stores the handler, sets bit 0x1 and requests a rebind.
 * executeBindings then wraps the handler in a cached OnClickListenerImpl and assigns it to all
 * three views, or clears their listeners when the handler is null. invalidateAll sets bit 0x2 to
 * force a full refresh. Every click passes through instrumentation enter and exit hooks around the
 * handler call.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.valtefen.xsoft.x6.widget.TextViewNoPadding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutCustomerDetailHeaderBindingImpl extends LayoutCustomerDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists only the views addressed by id. Slot 0 holds the root, and slots 1 to 3 hold the
        // tag-addressed card text and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.linearLayout7, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_duration_percent, 8);
        sViewsWithIds.put(R.id.progress_duration, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_funds_percent, 11);
        sViewsWithIds.put(R.id.progress_funds, 12);
        sViewsWithIds.put(R.id.tv_funds, 13);
        sViewsWithIds.put(R.id.linearLayout8, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // cached click listener, reused across rebinds
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public LayoutCustomerDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutCustomerDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[14]
                , (ProgressBar) bindings[9]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextViewNPSpannable) bindings[10]
                , (TextViewNoPadding) bindings[8]
                , (TextViewNPSpannable) bindings[13]
                , (TextViewNoPadding) bindings[11]
                , (TextViewNoPadding) bindings[6]
        );
        this.btnCall.setTag(null);
        this.btnSendMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardFollowSpecial.setTag(null);
        setRootTag(root);
        // Forces a first pass so listeners are assigned even before setOnClick; with no handler
        // yet, they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value with just the full-refresh bit, which the 0x3
            // mask in executeBindings accepts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 45 matches the one setOnClick passes to notifyPropertyChanged. Other ids return
        // false, and a value that is not a ClickHandlers fails the cast.
        if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandlers onClick = mOnClick;
        OnClickListenerImpl onClickOnClickAndroidViewViewOnClickListener = null;

        // Example: the first setOnClick(h) creates the listener and caches it. A later
        // setOnClick(h2) reuses that same instance and only swaps its value, so the three views
        // receive the same object again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (onClick != null) {
                    // read onClick::onClick
                    OnClickListenerImpl cachedListener = this.mOnClickOnClickAndroidViewViewOnClickListener;
                    if (cachedListener == null) {
                        cachedListener = new OnClickListenerImpl();
                        this.mOnClickOnClickAndroidViewViewOnClickListener = cachedListener;
                    }
                    // setValue returns null for a null handler, so the views below have their
                    // listener removed instead of keeping one with no handler.
                    onClickOnClickAndroidViewViewOnClickListener = cachedListener.setValue(onClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes on all three views, so the handler must tell them apart by
            // the View passed to onClick.
            this.btnCall.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnSendMessage.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.tvCardFollowSpecial.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickHandlers value;
        /**
         * Returns this for a non-null value, so the result can be used directly as the listener to
         * assign.
         */
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The instrumentation enter and exit hooks wrap the delegated handler call, receiving
            // the clicked view and this listener on entry.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
