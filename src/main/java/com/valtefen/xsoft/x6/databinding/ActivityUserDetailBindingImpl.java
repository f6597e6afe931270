/*
 * Implements the user detail binding with one variable, the click handler, which is wired to the
 * avatar only. setOnClick stores the handler, sets bit 0x1 and requests a rebind; executeBindings
 * then takes and clears the bits and sets or clears the avatar's click listener. No observable
 * fields are tracked, so onFieldChange never schedules work.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 9 of the ten-slot array mapBindings fills; slots 0 and 1,
        // the coordinator layout and the avatar, are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.v_loading, 3);
        sViewsWithIds.put(R.id.v_app_bar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.iv_gender, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.action_bar, 8);
        sViewsWithIds.put(R.id.action_bar_title, 9);
    }
    /**
     * Created on the first bind with a non-null handler and reused afterwards, with only its
     * target replaced.
     */
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    // 0x1: onClick, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the highest slot in the id map plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound; each view's slot must match the
        // index given in sViewsWithIds or its tag.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.android.common.views.LoadingView) bindings[3]
            );
        // Only the two views found by tag have their tags cleared.
        this.avatar.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass sets the avatar's listener even before any handler is
        // given.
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
        // With no included bindings, pending work means only a non-zero dirty mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the click-handler id is accepted; any other id returns false and is ignored.
        boolean variableSet = true;
        if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and clears the avatar's click listener on the next pass.
     */
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observed object can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step so a setOnClick during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener avatarAndroidDatabindingViewDataBindingOnClickAndroidViewViewOnClick = null;

        // Mask 0x3 covers a new handler (0x1) or a full rebind (0x2). For example, on the first
        // pass with no handler the listener variable stays null and the avatar gets no click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (onClick != null) {
                        avatarAndroidDatabindingViewDataBindingOnClickAndroidViewViewOnClick = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.avatar.setOnClickListener(avatarAndroidDatabindingViewDataBindingOnClickAndroidViewViewOnClick);
        }
    }
    /**
     * setValue returns null for a null handler so the caller can clear the avatar's listener;
     * onClick wraps the handler call in instrumentation enter and exit calls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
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
