/*
 * Implements the tool row binding: a root layout takes the click, and a check box shows the icon
 * on its left, the text and the checked state. Setters store the value, set one dirty bit and
 * request a rebind. executeBindings then reads and clears the bits under the lock and updates only
 * the parts whose own bit or the full-rebind bit 0x10 is set. The click handler is wrapped in one
 * reusable listener object that brackets each click with instrumentation enter and exit calls.
 * There are no included layouts, id-mapped views or watched fields.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutDynamicToolBindingImpl extends LayoutDynamicToolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings fills only slots 0 and 1, the root layout and the check
        // box.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    private OnClickListenerImpl mOnClickListener;

    public LayoutDynamicToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDynamicToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        // Tags used for mapping are cleared once the views are held in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of every mask in executeBindings, so all
                // four parts are refreshed.
                mDirtyFlags = 0x10L;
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
        // Ids not listed return false, so the caller can tell the variable was not applied. Id 7
        // with null fails when unboxing to boolean.
        if (22 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (72 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (7 == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are icon 0x1, value 0x2, onClick 0x4 and checked 0x8. The view itself changes later in
     * executeBindings, after the notify and the rebind request.
     */
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        boolean checked = mChecked;
        java.lang.String value = mValue;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickAndroidViewViewOnClickListener = null;

        // The listener object is created once and reused, and setValue swaps in the new handler.
        // When onClick is null this block is skipped and the local listener stays null.
        if ((dirtyFlags & 0x14L) != 0 && onClick != null) {
            // the listener instance is reused across rebinds
            if (this.mOnClickListener == null) {
                this.mOnClickListener = new OnClickListenerImpl();
            }
            onClickAndroidViewViewOnClickListener = this.mOnClickListener.setValue(onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Setting null removes any earlier listener, so clearing the handler stops clicks on
            // the row.
            this.mboundView0.setOnClickListener(onClickAndroidViewViewOnClickListener);
        }
        // Example: setChecked(true) alone sets 0x8. 0x8 & 0x18 is nonzero, so the box is checked,
        // while 0x8 & 0x11 and 0x8 & 0x12 are zero, so icon and text are left as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Icon and text both go onto the check box, so the row shows a single compound widget.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value);
        }
    }
    /**
     * One instance per binding holds the latest handler and forwards clicks to it, so the view
     * keeps the same listener object while the handler changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returns null for a null handler, so the caller then sets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler call sits between the instrumentation enter and exit calls. It is
            // reached only through a listener that was set with a non-null handler.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): value
        flag 2 (0x4L): onClick
        flag 3 (0x8L): checked
    flag mapping end*/
}
