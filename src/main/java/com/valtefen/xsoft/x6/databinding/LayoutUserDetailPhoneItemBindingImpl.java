/*
 * Implements the phone item binding: five variables drive a GridLayout root, the textView that
 * shows the label, a TextView that shows value and hint, and btnCall. Setters store the value, set
 * a dirty bit, notify observers and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates each view only when its mask matches. isMyself sets btnCall to
 * View.GONE when true and View.VISIBLE when false. invalidateAll sets bit 0x20, which every mask
 * carries, so a full pass follows construction.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutUserDetailPhoneItemBindingImpl extends LayoutUserDetailPhoneItemBinding {

    /**
     * Null because the layout has no included layouts and no id-only views, so views are found by
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.gridlayout.widget.GridLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public LayoutUserDetailPhoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: index 0 is the GridLayout root, 1 the label TextView, 2 the
        // value/hint TextView and 3 btnCall.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUserDetailPhoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCall and the label TextView go to the superclass's public fields; the other two views
        // stay private to this class.
        super(bindingComponent, root, 0
            , (com.valtefen.xsoft.x6.widget.ButtonPhoneVerify) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCall.setTag(null);
        this.mboundView0 = (androidx.gridlayout.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Makes sure the first pass writes every view even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x20 is in masks 0x24, 0x28, 0x30,
                // 0x21 and 0x22, so the next pass refreshes every view.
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
        if (72 == variableId) {
            setValue((String) variable);
        }
        else if (35 == variableId) {
            setLabel((String) variable);
        }
        else if (30 == variableId) {
            setIsMyself((Boolean) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (21 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsMyself(boolean IsMyself) {
        this.mIsMyself = IsMyself;
        synchronized(this) {
            // Bit 0x4 matches mask 0x24, so only btnCall's visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits set by a concurrent setter
        // survive into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        int isMyselfViewGONEViewVISIBLE = 0;
        java.lang.String label = mLabel;
        boolean isMyself = mIsMyself;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String hint = mHint;
        android.view.View.OnClickListener OnClickOnClickAndroidViewViewOnClickListener = null;

        // For example, setIsMyself(true) sets 0x4, and 0x4 & 0x24 is nonzero, so the visibility
        // becomes View.GONE and btnCall is hidden. With false the result is View.VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
                if ((dirtyFlags & 0x24L) != 0) {
                    if(isMyself) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read isMyself ? View.GONE : View.VISIBLE
            isMyselfViewGONEViewVISIBLE = ((isMyself) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener object is made once and reused. A null handler leaves the local listener
        // null, so the root's click listener is removed.
        if ((dirtyFlags & 0x28L) != 0) {
                if (onClick != null) {
                    // read OnClick::onClick
                    OnClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.btnCall.setVisibility(isMyselfViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(OnClickOnClickAndroidViewViewOnClickListener);
        }
        // Hint uses mask 0x30 and value uses 0x21 on the same TextView, so either one can change
        // without rewriting the other.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setHint(hint);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
        // The label bit 0x2 combined with 0x20 gives mask 0x22, which updates the TextView exposed
        // as textView.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null for a null handler, and the caller passes that result on to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                // The call to the handler runs between the instrumentation enter and exit calls.
                NBSActionInstrumentation.onClickEventEnter(view,this);
                this.value.onClick(view); 
                NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): label
        flag 2 (0x4L): isMyself
        flag 3 (0x8L): OnClick
        flag 4 (0x10L): hint
        flag 5 (0x20L): null
        flag 6 (0x40L): isMyself ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isMyself ? View.GONE : View.VISIBLE
    flag mapping end*/
}
