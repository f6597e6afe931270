/*
 * Wires one swipeable alert chat row to a ClickHandlers object. setOnClick, or setVariable with id
 * 45, stores the handler, ORs in bit 0x1 and requests a rebind. executeBindings later wraps the
 * handler in a reused OnClickListenerImpl and installs that single listener on both the content
 * area and the delete button. Both taps therefore reach one onClick and can only be told apart by
 * the view passed in. The dirty word is shared by the setter, invalidateAll, hasPendingBindings
 * and the binding pass, and each touches it under the object lock.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.valtefen.xsoft.x6.R;

/**
 * Binds one alert chat row. Dirty bits: 0x1 onClick and 0x2 for a full rebind; the handler takes
 * clicks on the row and on its delete button.
 */
public class ListAlertChatItemBindingImpl extends ListAlertChatItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are found by these ids. Slots 0 to 2 (root, content and delete button) are
        // the tagged views whose tags the constructor clears below.
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.iv_unread, 8);
    }
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListAlertChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListAlertChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to base-class parameters by cast. Slot 0 is the SlideItemLayout root,
        // 1 is the RelativeLayout content, 2 is the delete Button, and 3 to 8 follow the id map.
        // Changing a slot in the map above means changing the index here, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.android.common.widget.SlideItemLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.silDel.setTag(null);
        this.vItemContent.setTag(null);
        this.btnDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests mask 0x3, so this bit alone
                // makes the pass reapply the listeners even if setOnClick was never called.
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
        // 45 is the only id this binding accepts. Any other id returns false. A value that is not
        // a ClickHandlers makes the cast throw ClassCastException.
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
            // OR keeps any other pending bit, such as 0x2 from invalidateAll, so a pending full
            // rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // requestRebind schedules executeBindings rather than running it now, so the listeners
        // change on the next pass.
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
        // The handler is read after the lock is released; a setOnClick that races with this pass
        // raises its own flag and gets another pass.
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener stays null. Otherwise the one cached
                // OnClickListenerImpl is created on first need and repointed at the current
                // handler, so repeated passes allocate nothing new.
                if (onClick != null) {
                    // read onClick::onClick
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any earlier listener from both views. Example:
            // setOnClick(null) sets bit 0x1, and the pass clears clicks on the content and the
            // delete button.
            this.vItemContent.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to. Each setValue replaces it, so every view sharing
         * this listener follows the latest handler.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings hand the result straight to
            // setOnClickListener. The views are then left with no listener rather than one whose
            // value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Instrumentation enter and exit hooks bracket the forwarded call. The enter hook
            // receives the clicked view and this listener.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
