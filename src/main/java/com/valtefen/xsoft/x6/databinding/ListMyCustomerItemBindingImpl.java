/*
 * Connects a customer row's click handler to its two buttons and its nested content binding, and
 * keeps the nested binding in step with this one. State lives in a dirty-flag bit set guarded by
 * the binding's lock. setOnClick and invalidateAll set bits and request a rebind. onFieldChange
 * sets a bit when the nested binding reports a change. executeBindings takes a snapshot of the
 * flags and clears them, reattaches listeners only when the handler bits are set, and always lets
 * the nested binding run its own pass. A single listener object is reused across passes and shared
 * by both buttons.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

public class ListMyCustomerItemBindingImpl extends ListMyCustomerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the root at index 0 includes layout_my_customer_item, and that
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_my_customer_item"},
            new int[] {3},
            new int[] {com.valtefen.xsoft.x6.R.layout.layout_my_customer_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // v_tools is resolved by id into slot 4. Slots 1 and 2 are filled by the buttons without
        // an id mapping.
        sViewsWithIds.put(R.id.v_tools, 4);
    }
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListMyCustomerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListMyCustomerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the nested content binding, watched as local field 0 so its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.LayoutMyCustomerItemBinding) bindings[3]
            , (com.android.common.widget.SlideItemLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.btnCall.setTag(null);
        this.btnSendMessage.setTag(null);
        this.vItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass. The nested binding is invalidated as well, because its
                // own flags are separate from these.
                mDirtyFlags = 0x4L;
        }
        vItemContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this row too.
        if (vItemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted; any other id returns false. A value that is not a ClickHandlers
        // fails at the cast.
        if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed. notifyPropertyChanged tells observers of this
            // binding about the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same lifecycle owner as its parent.
        vItemContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.LayoutMyCustomerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVItemContent(com.valtefen.xsoft.x6.databinding.LayoutMyCustomerItemBinding VItemContent, int fieldId) {
        // Only field id 0 from the nested binding counts. It sets bit 0x1 and returns true so a
        // rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers the handler bit 0x2 and the invalidate bit 0x4, but not 0x1. For
        // example, flags 0x1 from a nested change give 0x1 & 0x6 = 0, so the listeners are left
        // alone and only the nested pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            if (onClick != null) {
                if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                    mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
                }
                else {
                    mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
                }
                onClickOnClickAndroidViewViewOnClickListener = mOnClickOnClickAndroidViewViewOnClickListener;
            } else {
                // A null handler detaches the listeners from both buttons instead of leaving a
                // stale one in place.
                onClickOnClickAndroidViewViewOnClickListener = null;
            }

            // Both buttons share one listener. The handler receives the clicked view, which is how
            // it can tell the two buttons apart.
            this.btnCall.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnSendMessage.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);



            this.vItemContent.setOnClick(onClick);
        }
        // Runs unconditionally so the nested binding applies its own pending changes in the same
        // frame.
        executeBindingsOn(vItemContent);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null for a null handler and itself otherwise; the calls in this file ignore the
         * result.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            // Delegates to the stored handler between the enter and exit instrumentation hooks.
            // The listener is attached only after a non-null handler has been stored.
            this.value.onClick(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
