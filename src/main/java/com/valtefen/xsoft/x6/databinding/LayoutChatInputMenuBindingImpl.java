/*
 * Drives the chat attachment menu. showMenu decides whether the whole panel is shown or gone, and
 * one shared listener forwards taps on its five option buttons to a ClickHandlers. Each setter
 * stores a value, sets its dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then updates only the views tied to the changed bits. The constructor's
 * invalidateAll forces the first pass to set everything.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutChatInputMenuBindingImpl extends LayoutChatInputMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed because all six views are located through the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built on the first pass that has a non-null handler, then kept for reuse.
     */
    private com.valtefen.xsoft.x6.databinding.LayoutChatInputMenuBindingImpl.OnClickListenerImpl mOnClickListener;
    // bit 0: showMenu, bit 1: onClick, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutChatInputMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, and 1 to 5 are the option buttons in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutChatInputMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnCamera.setTag(null);
        this.btnFile.setTag(null);
        this.btnGallery.setTag(null);
        this.btnGps.setTag(null);
        this.btnVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because it matches both masks used in executeBindings: 0x5
                // for showMenu and 0x6 for onClick.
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
        // Only these two ids are accepted, and any other returns false with nothing changed; a
        // null for the showMenu id throws when it is unboxed.
        if (57 == variableId) {
            setShowMenu((boolean) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowMenu(boolean ShowMenu) {
        this.mShowMenu = ShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Null is allowed and clears the option buttons' listeners on the next pass.
     */
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called mid-pass sets its bit
            // again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMenu = mShowMenu;
        int showMenuVisibility = 0;
        android.view.View.OnClickListener onClickAndroidViewViewOnClickListener = null;
        ClickHandlers onClick = mOnClick;

        // Worked case: after setShowMenu(false) the flags are 0x1. Because 0x1 & 0x5 is nonzero,
        // showMenuVisibility becomes View.GONE and the root view is hidden, while the 0x6 block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(showMenu) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (showMenu) ? (View.VISIBLE) : (View.GONE)
            showMenuVisibility = ((showMenu) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (onClick != null) {
                // read onClick::onClick
                onClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
            }
        }
        // All five buttons share one listener, so the ClickHandlers must tell them apart by the
        // view passed to onClick.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnCamera.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btnFile.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btnGallery.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btnGps.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.btnVideo.setOnClickListener(onClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Setting the root's visibility shows or hides the whole menu, including every option
            // button.
            this.mboundView0.setVisibility(showMenuVisibility);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickHandlers value;
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings assign the result directly
            // and clear the listeners.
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
