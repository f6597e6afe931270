/*
 * Binds the contacts popup: a root LinearLayout holding three included item layouts, each with its
 * own item binding. A full invalidation sets bit 0x10 and invalidates the three items. The next
 * executeBindings then gives each item its icon and label from resources and runs the items'
 * pending bindings in the same pass. Bits 0x1, 0x2 and 0x4 record whole-object changes reported
 * for the group, chat and friend items. hasPendingBindings and setLifecycleOwner also consult or
 * forward to all three children.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class LayoutContactsPopupBindingImpl extends LayoutContactsPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: slot 0 is the root view, and slots 1 to 3 receive the three included
        // item bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes hang under view 0 and use the same item layout, so only their slot
        // numbers tell them apart.
        sIncludes.setIncludes(0, 
            new String[] {"layout_contacts_popup_item", "layout_contacts_popup_item", "layout_contacts_popup_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_contacts_popup_item, R.layout.layout_contacts_popup_item, R.layout.layout_contacts_popup_item});
        sViewsWithIds = null;
    }

    public LayoutContactsPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutContactsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observed fields, one per item. The slot order differs from the
        // argument order: slot 3 is the chat item, slot 1 the friend item and slot 2 the group
        // item.
        super(bindingComponent, root, 3
                , (LayoutContactsPopupItemBinding) bindings[3]
                , (LayoutContactsPopupItemBinding) bindings[1]
                , (LayoutContactsPopupItemBinding) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to find the root view.
        this.vContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone marks a full refresh. The item bits stay clear because each item is
            // invalidated directly below.
            mDirtyFlags = 0x10;
        }
        btnAddFriend.invalidateAll();
        btnAddGroup.invalidateAll();
        btnAddChat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The popup counts as pending while any item still has work, even when its own flags are
        // clear.
        if (btnAddFriend.hasPendingBindings()) {
            return true;
        }
        if (btnAddGroup.hasPendingBindings()) {
            return true;
        }
        if (btnAddChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the same id that the item binding uses for its click handler. Any other id returns
        // false.
        if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each item so that observation inside the items follows the same owner as
        // the popup.
        btnAddFriend.setLifecycleOwner(lifecycleOwner);
        btnAddGroup.setLifecycleOwner(lifecycleOwner);
        btnAddChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not binding slots: 0 is the group item, 1 the chat item and 2 the
        // friend item. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnAddGroup((LayoutContactsPopupItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnAddChat((LayoutContactsPopupItemBinding) object, fieldId);
            case 2 :
                return onChangeBtnAddFriend((LayoutContactsPopupItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnAddGroup(LayoutContactsPopupItemBinding BtnAddGroup, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, marks the item dirty. A change
        // to a single property returns false, so no rebind follows from it.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnAddChat(LayoutContactsPopupItemBinding BtnAddChat, int fieldId) {
        // Same rule as for the group item, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnAddFriend(LayoutContactsPopupItemBinding BtnAddFriend, int fieldId) {
        // Same rule again, using bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Icons and labels are written only on a full refresh. Example: after construction the
        // flags are 0x10, so all six setters run. If only the group item later reports a change,
        // the flags are 0x1, this block is skipped and only the items' own bindings run.
        if ((dirtyFlags & 0x10) != 0) {
            // The chat and group items both use btn_contact_add; only the friend item has its own
            // drawable.
            this.btnAddChat.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_contact_add));
            // Labels are read from the root view's resources, so they follow that view's current
            // configuration.
            this.btnAddChat.setLabel(getRoot().getResources().getString(R.string.label_add_chat));
            this.btnAddFriend.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_contact_add_friend));
            this.btnAddFriend.setLabel(getRoot().getResources().getString(R.string.label_add_friend));
            this.btnAddGroup.setIcon(getDrawableFromResource(getRoot(), R.drawable.btn_contact_add));
            this.btnAddGroup.setLabel(getRoot().getResources().getString(R.string.label_add_group));
        }
        // Runs each item's pending bindings now, so the values set just above reach the item views
        // in this same pass.
        executeBindingsOn(btnAddFriend);
        executeBindingsOn(btnAddGroup);
        executeBindingsOn(btnAddChat);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnAddGroup
        flag 1 (0x2L): btnAddChat
        flag 2 (0x4L): btnAddFriend
        flag 4 (0x10L): null
    */
}
