/*
 * Fills in the list_customer_item layout and pushes a name and a click handler into it and into
 * the included list_friend_item binding. Setters store a value, OR its bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the flags under the lock and only
 * touches views whose inputs changed. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the included vItemContent binding. Clicks reach the handler through a reused
 * OnClickListenerImpl wrapper.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.ButtonPhoneVerify;
import com.android.common.widget.SlideItemLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListCustomerItemBindingImpl extends ListCustomerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: the root at 0, btnSendMessage at 1, the include at 2 and btnCall at
        // 3. setIncludes(0, ...) places the include inside the root view and fills slot 2 with its
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"list_friend_item"},
            new int[] {2},
            new int[] {R.layout.list_friend_item});
        sViewsWithIds = new SparseIntArray();
        // Only btn_call is looked up by id. The constructor reads slots 0 to 2 as the root,
        // btnSendMessage and the include.
        sViewsWithIds.put(R.id.btn_call, 3);
    }
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListCustomerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListCustomerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange routes to
        // vItemContent.
        super(bindingComponent, root, 1
            , (ButtonPhoneVerify) bindings[3]
            , (ImageView) bindings[1]
            , (ListFriendItemBinding) bindings[2]
            , (SlideItemLayout) bindings[0]
            );
        this.btnSendMessage.setTag(null);
        this.vItemRoot.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings passes both mask tests and writes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. It is part of both the 0xc and the 0xa masks, so
                // every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // Keeps the included binding in step, so its own views are rebound too.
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
        // Pending work in the included binding counts here, because executeBindings runs it
        // through executeBindingsOn.
        if (vItemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 and 45 are the ids routed to setName and setOnClick. Any other id returns false, so
        // the caller can tell the value was ignored.
        if (41 == variableId) {
            setName((String) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 lets executeBindings skip the click-listener branch when only the name
            // changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding with the same id that setVariable maps to
        // setName.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers with the id that setVariable maps to setOnClick, then schedules the
        // rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding runs under the same lifecycle.
        vItemContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVItemContent((ListFriendItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1 and reports a change. Any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeVItemContent(ListFriendItemBinding VItemContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a setter called during this
            // pass marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;
        String name = mName;
        ClickHandlers onClick = mOnClick;

        // Mask 0xc is OnClick (0x4) or full rebind (0x8). Example: after only setName the flags
        // are 0x2, and 0x2 & 0xc is 0, so the listener is left alone. After setOnClick they are
        // 0x4 and this branch runs.
        if ((dirtyFlags & 0xcL) != 0 && onClick != null) {
            // reuse one listener wrapper and point it at the current handler
            OnClickListenerImpl listener = this.mOnClickOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mOnClickOnClickAndroidViewViewOnClickListener = listener;
            }
            // For a non-null handler setValue returns the wrapper itself, now pointing at that
            // handler.
            onClickOnClickAndroidViewViewOnClickListener = listener.setValue(onClick);
        }
        // Also runs when onClick is null. The local then stays null, so the button's listener is
        // cleared and the included binding gets null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnSendMessage.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.vItemContent.setOnClick(onClick);
        }
        // Mask 0xa is Name (0x2) or full rebind (0x8). With only 0x4 set, 0x4 & 0xa is 0 and the
        // name is not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.vItemContent.setName(name);
        }
        // Runs the included binding's pending work now, after it has received the new name and
        // handler.
        executeBindingsOn(vItemContent);
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickHandlers value;
        /**
         * Returns null for a null handler, so a caller that sets its result as a listener sets
         * none instead of a wrapper with no handler.
         */
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The handler call is bracketed by the instrumentation library's enter and exit calls.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vItemContent
        flag 1 (0x2L): Name
        flag 2 (0x4L): OnClick
        flag 3 (0x8L): null
    flag mapping end*/
}
