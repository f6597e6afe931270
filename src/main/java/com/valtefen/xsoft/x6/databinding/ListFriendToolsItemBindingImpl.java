/*
 * Implements the swipeable friend row. It forwards the name and click handler into the included
 * friend-item binding and installs one shared click wrapper on the delete and send-message
 * buttons. Setters mark dirty bits and request a rebind. executeBindings applies only the changed
 * parts, then runs the child's bindings in the same pass. Invalidation, pending-work checks and
 * the lifecycle owner all reach the child, so the pair behaves as one unit.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.ButtonPhoneVerify;
import com.android.common.widget.SlideItemLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListFriendToolsItemBindingImpl extends ListFriendToolsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, list_friend_item, whose binding goes into slot 3
        // of the 5-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list_friend_item"},
            new int[] {3},
            new int[] {R.layout.list_friend_item});
        sViewsWithIds = new SparseIntArray();
        // The call button is found by id and ends up in slot 4.
        sViewsWithIds.put(R.id.btn_call, 4);
    }
    private OnClickListenerImpl mOnClickListener;

    // 変更受付フラグ
    private long mDirtyFlags = -1L;

    public ListFriendToolsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListFriendToolsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves field 0 for change notices from the included binding.
        // Slot 0 is the root slide layout, 1 the send-message icon and 2 the delete icon.
        super(bindingComponent, root, 1
            , (ButtonPhoneVerify) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ListFriendItemBinding) bindings[3]
            , (SlideItemLayout) bindings[0]
            );
        this.btnDeleteFriend.setTag(null);
        this.btnSendMessage.setTag(null);
        this.vItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included row.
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
        // Work pending only in the child still counts, since this binding runs the child's
        // bindings.
        if (vItemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 41 (Name) and 45 (OnClick) are accepted. This layout has no Activated variable,
        // so id 2 returns false.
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

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnClick(ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        vItemContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeVItemContent((ListFriendItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVItemContent(ListFriendItemBinding VItemContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers any property change in the child. Bit 0x1 is recorded, and
            // returning true tells the library a rebind is wanted.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick::onClick
        View.OnClickListener onClickListener = null;
        // name
        String name = mName;
        // onClick
        ClickHandlers onClick = mOnClick;

        // Mask 0xc means OnClick or all; the wrapper is created once and then reused.
        if ((dirtyFlags & 0xcL) != 0 && onClick != null) {
            // one listener wrapper is reused for every bound click handler
            OnClickListenerImpl listener = this.mOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mOnClickListener = listener;
            }
            onClickListener = listener.setValue(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both icons share one wrapper, and each click passes the clicked view to the same
            // handler. A null handler removes both listeners.
            this.btnDeleteFriend.setOnClickListener(onClickListener);
            this.btnSendMessage.setOnClickListener(onClickListener);
            // The raw handler, not the wrapper, goes to the child, which builds its own wrapper
            // for the row. The child's setter marks its own dirty bit and requests a rebind.
            this.vItemContent.setOnClick(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa means Name or all. Example: setName alone leaves the flags at 0x2, so only
            // this forward runs and the click block is skipped.
            this.vItemContent.setName(name);
        }
        // Runs the child's pending bindings now, so the forwarded values reach its views in this
        // same pass.
        executeBindingsOn(vItemContent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickHandlers value;
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view); 
NBSActionInstrumentation.onClickEventExit();
        }
    }
}
