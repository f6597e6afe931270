/*
 * Binds one friend row: a name text, an activated-state text whose wording and color follow a
 * boolean, and a click handler on the whole row. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later snapshots the bits and updates only the views whose
 * inputs changed. The avatar view is passed to the base class, but no value is bound to it here.
 * One reusable wrapper forwards row clicks to the current handler.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListFriendItemBindingImpl extends ListFriendItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by a binding tag; the avatar ends up in
     * slot 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
    }
    private final LinearLayout mboundView0;
    /**
     * Created lazily on the first non-null handler and kept for later passes.
     */
    private OnClickListenerImpl mOnClickListener;

    //変更受付フラグ
    private long mDirtyFlags = -1L;

    public ListFriendItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: 0 is the root layout, 1 the username text, 2 the
        // activated text and 3 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListFriendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed to find these views while mapping, so they are reset to null
        // afterwards.
        this.mboundView0.setTag(null);
        this.tvActivated.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything, and each mask in executeBindings includes it.
                // Assigning rather than OR-ing drops any single bits, which the all bit already
                // covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so every bit is set and this reports pending work even
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 2 is Activated, 41 Name and 45 OnClick. Any other id is ignored and false
        // is returned. A value of the wrong type throws ClassCastException, and Activated must not
        // be null because it is unboxed.
        if (2 == variableId) {
            setActivated((Boolean) variable);
        }
        else if (41 == variableId) {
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
    public void setActivated(boolean Activated) {
        this.mActivated = Activated;
        synchronized(this) {
            // Bit 0x1 marks the activated state. It is set under the lock because executeBindings
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter that runs during this pass marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Activated
        boolean activated = mActivated;
        // Name
        String name = mName;
        // onClick::onClick
        View.OnClickListener onClickListener = null;
        // Activated ? @string/activated : @string/inactivated
        String activatedActivatedActivatedInactivated = null;
        // onClick
        ClickHandlers onClick = mOnClick;
        // Activated ? @color/contact_activated : @color/contact_unactivated
        int colorContactActivated = 0;

        // Mask 0x9 means Activated or all. The string and the color are both read from resources
        // on every such pass; for example, true gives R.string.activated and
        // R.color.contact_activated.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(activated) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read Activated ? @string/activated : @string/inactivated
                activatedActivatedActivatedInactivated = activated ? tvActivated.getResources().getString(R.string.activated) : tvActivated.getResources().getString(R.string.inactivated);
                // read Activated ? @color/contact_activated : @color/contact_unactivated
                colorContactActivated = activated ? getColorFromResource(tvActivated, R.color.contact_activated) : getColorFromResource(tvActivated, R.color.contact_unactivated);
        }
        // Mask 0xc means OnClick or all. With a null handler this block is skipped, so the row
        // listener below is set to null and any earlier listener is removed.
        if ((dirtyFlags & 0xcL) != 0 && onClick != null) {
            // one listener wrapper is reused for every bound click handler
            OnClickListenerImpl listener = this.mOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mOnClickListener = listener;
            }
            // setValue returns the wrapper itself for a non-null handler, so the same object is
            // reused across passes.
            onClickListener = listener.setValue(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvActivated, activatedActivatedActivatedInactivated);
            this.tvActivated.setTextColor(colorContactActivated);
        }
        // Mask 0xa means Name or all. Example: after setName alone the flags are 0x2, so only this
        // block runs, because 0x2 & 0x9 and 0x2 & 0xc are both 0.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Replaced on each setValue, so the wrapper holds only the latest handler.
         */
        private ClickHandlers value;
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
NBSActionInstrumentation.onClickEventEnter(view, this);
            // value is non-null here, because the wrapper is attached to a view only when setValue
            // returned it for a non-null handler.
            this.value.onClick(view); 
NBSActionInstrumentation.onClickEventExit();
        }
    }
}
