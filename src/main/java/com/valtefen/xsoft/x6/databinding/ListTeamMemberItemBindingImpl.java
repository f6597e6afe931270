/*
 * Connects a ClickHandlers value to the member row's delete button and grid layout by wrapping the
 * handler in one reused OnClickListener. setOnClick stores the handler, sets bit 0x1 under the
 * instance lock and requests a rebind. executeBindings then reads and clears the flags and, if bit
 * 0x1 or the full-refresh bit 0x2 is set, installs the listener on both views, or null when the
 * handler is null. The static id table tells mapBindings which array slot each id-bearing view
 * fills, and the private constructor casts those slots into the base class fields.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListTeamMemberItemBindingImpl extends ListTeamMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 hold the root, the grid and the delete button; slots 3 to 10 are filled
        // through this id table, making 11 slots in all, which matches the count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideItemLayout, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.tv_position, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_department_name, 7);
        sViewsWithIds.put(R.id.tv_lizhi, 8);
        sViewsWithIds.put(R.id.line_long, 9);
        sViewsWithIds.put(R.id.line_short, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.gridlayout.widget.GridLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListTeamMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListTeamMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (ImageButton) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.android.common.widget.SlideItemLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the binding tags on the three views that the bindings here write to.
        this.btnDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.gridlayout.widget.GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; set alone, it still matches the 0x3 mask in
                // executeBindings, so the listeners are installed on the first pass.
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
        // Only id 45 is accepted and any other id returns false; a value of another type fails at
        // the cast.
        if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // The flags accumulate, so several setOnClick calls made before the next pass lead to a
        // pass that reads only the latest handler.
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
            // Reading and clearing under the lock means a setOnClick that arrives during binding
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        // Stays null when the handler is null, so the views below receive a null listener and no
        // longer send clicks to a handler.
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (onClick != null) {
                    // reuse one listener instance and point it at the current handler
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        // Both views share one listener, so a tap on either the delete button or the grid reaches
        // the same handler's onClick, with the tapped view as the argument.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDelete.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Overwritten on each executeBindings that sees a non-null handler; the views already hold
         * this instance, so they see the new handler without receiving a new listener.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets a caller turn a missing handler into a null
            // listener in a single expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Each click runs the handler between the NBSActionInstrumentation enter and exit
            // calls, in that order.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
