/*
 * Implements the detail-tools dialog binding by tracking changed variables in a bitmask and
 * applying only the affected views on each rebind. Each setter stores its value, sets its bit
 * under the object lock, notifies property observers and requests a rebind. executeBindings takes
 * and clears the mask in one step, then shows or hides btnCopy and assigns one shared click
 * listener to all four buttons. That listener instance is kept across rebinds and only has its
 * wrapped handler replaced.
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

// isShowCopy == true -> copy
public class DialogDynamicDetailToolsBindingImpl extends DialogDynamicDetailToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public DialogDynamicDetailToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views, the root LinearLayout and the four buttons, into an
        // array indexed by binding position, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogDynamicDetailToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 1 is btnCopy, 4 btnCrimeReport, 2 btnDelete
        // and 3 btnRecall, so a change to the layout's binding order must be mirrored here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that were used to locate each view during mapping.
        this.btnCopy.setTag(null);
        this.btnCrimeReport.setTag(null);
        this.btnDelete.setTag(null);
        this.btnRecall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full rebind, so the views get their initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything; it falls inside both the 0x5 and the 0x6 masks in
            // executeBindings, so both the visibility block and the listener block run.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false, which tells the caller that the variable does not belong to
        // this layout.
        if (34 == variableId) {
            // Unboxing cast, so passing null for id 34 throws NullPointerException.
            setIsShowCopy((boolean) variable);
        } else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShowCopy(boolean IsShowCopy) {
        this.mIsShowCopy = IsShowCopy;
        // executeBindings reads and clears the mask under the same lock, so a bit set here is
        // either picked up by the pass in progress or left for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero no observable fields are watched, so this never asks
        // for a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together, so changes that arrive while the bindings run
            // set fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowCopy = mIsShowCopy;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        int isShowCopyViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        // 0x5 covers the isShowCopy bit and the full-rebind bit. For example, after
        // setIsShowCopy(false) alone the mask is 0x1, so btnCopy becomes GONE and the listeners
        // are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if(isShowCopy) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read (isShowCopy) ? View.VISIBLE : View.GONE
                    isShowCopyViewVISIBLEViewGONE = ((isShowCopy) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null handler leaves the listener null, and the buttons' click listeners are
                // then cleared.
                if (onClick != null) {
                    // read onClick::onClick
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four buttons share one listener; the handler receives the clicked view itself.
            this.btnCopy.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnCrimeReport.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnRecall.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCopy.setVisibility(isShowCopyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowCopy
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null for a null handler so the caller can assign the result directly; otherwise
         * it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the wrapped handler between enter and exit instrumentation hooks.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
