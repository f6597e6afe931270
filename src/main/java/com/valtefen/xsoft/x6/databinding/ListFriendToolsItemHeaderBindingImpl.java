/*
 * Implements the header-plus-row binding: a letter text view on top and an included tools-item
 * binding below. The name and click handler go to that child, which passes them on to its own
 * included friend item, so one executeBindings here cascades through three levels. Dirty bits
 * choose which forwards run. Invalidation, pending checks and the lifecycle owner also reach the
 * child.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class ListFriendToolsItemHeaderBindingImpl extends ListFriendToolsItemHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes list_friend_tools_item, which is bound into slot 2 of a
        // 3-slot array; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_friend_tools_item"},
            new int[] {2},
            new int[] {R.layout.list_friend_tools_item});
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    // 変更受付フラグ
    private long mDirtyFlags = -1L;

    public ListFriendToolsItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListFriendToolsItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the letter text and 2 the included binding. Local field 0
        // is kept for the child's change notices.
        super(bindingComponent, root, 1
            , (ListFriendToolsItemBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit is 0x10 here because 0x1 to 0x8 are taken by the child notice,
                // Letter, Name and OnClick.
                mDirtyFlags = 0x10L;
        }
        layoutFrienToolsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tools item, or in its own included row, keeps this returning true.
        if (layoutFrienToolsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids: 36 is Letter, 41 Name and 45 OnClick; any other id returns false.
        if (36 == variableId) {
            setLetter((String) variable);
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
    public void setLetter(String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnClick(ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the whole nested chain shares one lifecycle owner.
        layoutFrienToolsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFrienToolsItem((ListFriendToolsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFrienToolsItem(ListFriendToolsItemBinding LayoutFrienToolsItem, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers any property change in the child. Bit 0x1 is recorded, and
            // returning true signals that a rebind is wanted.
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
        // letter
        String letter = mLetter;
        // name
        String name = mName;
        // onClick
        ClickHandlers onClick = mOnClick;

        // Masks: 0x14 means Name or all, 0x18 OnClick or all, 0x12 Letter or all. Example:
        // setLetter alone leaves 0x2, so only the letter text is set and both forwards are
        // skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutFrienToolsItem.setName(name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutFrienToolsItem.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The letter is shown only here and is never forwarded to the child.
            TextViewBindingAdapter.setText(this.mboundView1, letter);
        }
        // Runs the tools item's bindings in this same pass, and those in turn run the friend
        // item's bindings.
        executeBindingsOn(layoutFrienToolsItem);
    }
}
