/*
 * Concrete binding for list_select_employee_item that records which of its seven variables changed
 * in a bit mask and updates only the affected views when the rebind runs. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object's lock, notifies observers by id and
 * requests a rebind, while invalidateAll sets bit 0x80, which every view mask includes.
 * executeBindings takes and clears the mask under the same lock and then tests each view's mask,
 * so a name change (0x4) refreshes tvUsername alone. Clicks on the root GridLayout go through one
 * reused OnClickListenerImpl wrapping the current ClickHandlers.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class ListSelectEmployeeItemBindingImpl extends ListSelectEmployeeItemBinding {

    /**
     * Both null: mapBindings gets no included layouts and no extra id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.gridlayout.widget.GridLayout boundView;
    @Nullable
    private OnClickListenerImpl mOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as dirty from construction; the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ListSelectEmployeeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views into an array by binding index: slot 0 is the root
        // GridLayout and slots 1 to 5 are avatar, tvUsername, tvPosition, tvActivated and
        // checkBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListSelectEmployeeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each view carried so mapBindings could find it; setRootTag then tags the
        // root so the binding can be looked up from that view.
        this.avatar.setTag(null);
        this.checkBox.setTag(null);
        this.boundView = (androidx.gridlayout.widget.GridLayout) bindings[0];
        this.boundView.setTag(null);
        this.tvActivated.setTag(null);
        this.tvPosition.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with everything dirty, so the views are filled even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x80 alone already matches every mask tested
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; the same ids go to notifyPropertyChanged below. An
        // unknown id returns false, and a wrong-typed value throws ClassCastException, as does a
        // null passed for a boolean id when unboxing.
        boolean variableSet = true;
        if (49 == variableId) {
            setPosition((String) variable);
        }
        else if (24 == variableId) {
            setIsCheckedVisible((boolean) variable);
        }
        else if (41 == variableId) {
            setName((String) variable);
        }
        else if (71 == variableId) {
            setUser((com.valtefen.xsoft.x6.entity.BaseUser) variable);
        }
        else if (2 == variableId) {
            setActivated((boolean) variable);
        }
        else if (7 == variableId) {
            setChecked((boolean) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks position; executeBindings tests it with mask 0x81 before setting
            // tvPosition.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // Only requests a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setIsCheckedVisible(boolean IsCheckedVisible) {
        this.mIsCheckedVisible = IsCheckedVisible;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x82, which sets the checkbox visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x84, which sets tvUsername.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable BaseUser User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x88, which reloads the avatar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setActivated(boolean Activated) {
        this.mActivated = Activated;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x90, which sets both the text and the color of tvActivated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x20 feeds mask 0xa0, which sets the checkbox's checked state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc0, which replaces the root's click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running after this point sets fresh bits
            // and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        java.lang.String position = mPosition;
        boolean isCheckedVisible = mIsCheckedVisible;
        java.lang.String name = mName;
        java.lang.String activatedText = null;
        int isCheckedVisibleVisibleInvisible = 0;
        com.valtefen.xsoft.x6.entity.BaseUser user = mUser;
        boolean activated = mActivated;
        boolean checked = mChecked;
        int activatedAndroidStringInactivatedTvActivatedAndroidColorColorPrimaryActivatedAndroidColorC999999 = 0;
        android.view.View.OnClickListener onClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

        if ((dirtyFlags & 0x82L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (isCheckedVisible) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A hidden checkbox uses INVISIBLE rather than GONE, so it keeps its space in the
            // grid.
            isCheckedVisibleVisibleInvisible = (isCheckedVisible) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (activated) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                }
            }
            // Label and color both follow activated: true gives R.string.activated in
            // colorPrimary, false gives R.string.inactivated in c999999.
            activatedText = this.tvActivated.getResources().getString(activated ? R.string.activated : R.string.inactivated);
            activatedAndroidStringInactivatedTvActivatedAndroidColorColorPrimaryActivatedAndroidColorC999999 = getColorFromResource(this.tvActivated, activated ? R.color.colorPrimary : R.color.c999999);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // When onClick is null, onClickListener stays null and the root's listener is
                // cleared below; otherwise the cached listener is pointed at the new handler.
                if (onClick != null) {
                    // reuse one listener instance across rebinds
                    if (this.mOnClickListener == null) {
                        this.mOnClickListener = new OnClickListenerImpl();
                    }
                    onClickListener = this.mOnClickListener.setValue(onClick);
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Avatar loading from user is left to ChoiceContactItemAdapter.setImage, which runs
            // when user changes or everything is invalidated.
            com.valtefen.xsoft.x6.features.contacts.adapter.ChoiceContactItemAdapter.setImage(this.avatar, user);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // CompoundButtonBindingAdapter skips the call when the box already has that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.checkBox.setVisibility(isCheckedVisibleVisibleInvisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Takes either the cached listener or null, so a removed handler also removes the
            // listener.
            this.boundView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivated, activatedText);
            this.tvActivated.setTextColor(activatedAndroidStringInactivatedTvActivatedAndroidColorColorPrimaryActivatedAndroidColorC999999);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, position);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks are forwarded to; it is replaced in place whenever a rebind changes
         * onClick.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the handler between the enter and exit instrumentation hooks; executeBindings
            // installs this listener only after setValue with a non-null handler.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view,this);this.value.onClick(view);
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): isCheckedVisible
        flag 2 (0x4L): name
        flag 3 (0x8L): user
        flag 4 (0x10L): activated
        flag 5 (0x20L): checked
        flag 6 (0x40L): onClick
        flag 7 (0x80L): null
    flag mapping end*/
}
