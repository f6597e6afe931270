/*
 * Binds one popup entry: the label goes into the TextView, the drawable into the ImageView, and
 * the click handler onto the root LinearLayout. Each setter stores its value, sets its own dirty
 * bit, notifies its variable id and requests a rebind. executeBindings then copies and clears the
 * bits and updates only the views whose bit, or the full-refresh bit 0x8, is set. Clicks pass
 * through one reused OnClickListenerImpl, which forwards to the current ClickHandlers between two
 * instrumentation calls.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutContactsPopupItemBindingImpl extends LayoutContactsPopupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created lazily; it stays null until a non-null handler is first bound.
     */
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    public LayoutContactsPopupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: slot 0 is the root LinearLayout, slot 1 the name and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutContactsPopupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of all three masks in executeBindings, so a full refresh rewrites
            // the text, the image and the listener.
            mDirtyFlags = 0x8;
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
        // Ids 35, 22 and 45 match the ids each setter passes to notifyPropertyChanged. An unknown
        // id returns false.
        if (35 == variableId) {
            setLabel((String) variable);
        }
        else if (22 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            // Bit 0x1 is caught only by the 0x9 mask, so only the name text is rewritten.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            // Bit 0x2 is caught only by the 0xa mask, so only the image is replaced.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x4 is caught only by the 0xc mask, which rebuilds and reattaches the click
            // listener.
            mDirtyFlags |= 0x4;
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
        String label = mLabel;
        android.graphics.drawable.Drawable icon = mIcon;
        ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickListenerAndroidViewViewOnClickListener = null;
        // 0xc is the click bit plus the full-refresh bit. Example: after setIcon alone, the copied
        // flags are 0x2, so this test and the 0x9 test fail and only the image is set.
        if ((dirtyFlags & 0xcL) != 0) {
            if (onClick != null) {
                // reuse one listener instance and point it at the current handler
                onClickOnClickListenerAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null handler the listener is still null at this point, so this call clears
            // any earlier listener on the root.
            this.mboundView0.setOnClickListener(onClickOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, label);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickHandlers value;
        /**
         * Returns null for a null handler, so the caller attaches nothing rather than a listener
         * with no target.
         */
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // value is the handler passed to setValue most recently. The binding attaches this
            // listener only after a non-null setValue.
            this.value.onClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): icon
        flag 2 (0x4L): OnClick
        flag 3 (0x8L): null
    */
}
