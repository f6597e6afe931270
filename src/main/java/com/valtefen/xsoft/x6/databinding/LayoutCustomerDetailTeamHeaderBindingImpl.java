/*
 * Connects the team header layout's views to a single ClickHandlers variable, which becomes the
 * click listener of the group message button. A static table maps seven view ids to slots 2
 * through 8 so mapBindings can find views that have ids but no bindings; the root and the button
 * take slots 0 and 1. setOnClick stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then wraps the handler in a reused OnClickListenerImpl and installs it, or
 * installs null when the handler is null. Clicks pass through instrumentation hooks before they
 * reach the handler.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutCustomerDetailTeamHeaderBindingImpl extends LayoutCustomerDetailTeamHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views found by id only; each slot number must match the cast for that slot in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_change_claimer, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.tv_claimer_name, 4);
        sViewsWithIds.put(R.id.tv_claimer_department, 5);
        sViewsWithIds.put(R.id.tv_team_member_count, 6);
        sViewsWithIds.put(R.id.iv_send_message, 7);
        sViewsWithIds.put(R.id.fl_add_team_member, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public LayoutCustomerDetailTeamHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: the root, the button, and the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCustomerDetailTeamHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the button and the root carried binding tags, so only their tags are cleared; the
        // other views keep their own tags.
        this.btnSendGroupMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Mask 0x2 is the full-invalidate bit here, and the 0x3 tests include it, so the first
        // bind sets the button's listener even before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 45 is accepted; a value that is not a ClickHandlers throws on the cast.
        if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null unless a handler is set, so a null onClick leads to
        // setOnClickListener(null), which drops any earlier listener.
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

        if ((dirtyFlags & 0x3L) != 0) {
                if (onClick != null) {
                    // the listener wrapper is created once and reused on later rebinds
                    androidViewViewOnClickListener = ((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick);
                }
        }
        // Uses the same 0x3 mask as the block above, so the listener is installed whenever it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSendGroupMessage.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    /**
     * Adapts ClickHandlers to View.OnClickListener; each binding reuses one instance, and setValue
     * swaps the handler it calls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler means the caller installs no listener, rather than
            // one that would call through a null field.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The enter and exit instrumentation hooks bracket the call to the handler.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor replaces it with 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
