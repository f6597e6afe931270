/*
 * Binds one selectable contact row: a user avatar, a name, an activated label and a check box,
 * with clicks on the whole row passed to a ClickHandlers object. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and touches only the views whose masks overlap the
 * snapshot. Bit 0x80 means a full refresh and is part of every mask, so the first bind after
 * construction or invalidateAll writes every view. The row listener is a single reused
 * OnClickListenerImpl whose handler is swapped on each bind.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.contacts.adapter.ChoiceContactItemAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListSelectFriendItemBindingImpl extends ListSelectFriendItemBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox checkBox;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public ListSelectFriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 views of the row into an array by index, which the private
        // constructor then unpacks and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSelectFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views have been captured in the bindings array.
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.tvActivated.setTag(null);
        this.tvUsername.setTag(null);
        // invalidateAll comes last, after every view field is assigned, so the bind it schedules
        // finds them all set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: the single full-refresh bit reaches every view,
                // because each mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these seven leave the binding untouched and return false. For the Boolean
        // ids, a null value throws NullPointerException when it is unboxed into the setter's
        // boolean parameter.
        if (71 == variableId) {
            setUser((com.valtefen.xsoft.x6.entity.BaseUser) variable);
        }
        else if (2 == variableId) {
            setActivated((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setIsCheckedVisible((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setChecked((java.lang.Boolean) variable);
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
    public void setUser(@Nullable com.valtefen.xsoft.x6.entity.BaseUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setActivated(boolean Activated) {
        this.mActivated = Activated;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setIsCheckedVisible(boolean isCheckedVisible) {
        this.mIsCheckedVisible = isCheckedVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
        // Snapshot and reset happen together under the lock, so a setter that runs during this
        // bind sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.entity.BaseUser user = mUser;
        boolean activated = mActivated;
        boolean isCheckedVisible = mIsCheckedVisible;
        java.lang.String name = mName;
        boolean checked = mChecked;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

        int activatedViewTvActivatedColorDefault = 0;
        android.view.View.OnClickListener onClickListener = null;
        int isCheckedVisibleIsCheckedVisibleViewInvisibleViewVisible = 0;
        java.lang.String activatedViewTvActivatedAndroidStringActivatedAndroidStringInactivated = null;

        // Example: setActivated(true) alone leaves 0x2, so only this block and the tvActivated
        // write below run, giving R.string.activated in colorPrimary; false gives
        // R.string.inactivated in c999999.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(activated) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // read activated ? @color/colorPrimary : @color/c999999
            activatedViewTvActivatedColorDefault = activated ? getColorFromResource(tvActivated, R.color.colorPrimary) : getColorFromResource(tvActivated, R.color.c999999);
            // read (activated) ? (@string/activated) : (@string/inactivated)
            activatedViewTvActivatedAndroidStringActivatedAndroidStringInactivated = (activated) ? tvActivated.getResources().getString(R.string.activated) : tvActivated.getResources().getString(R.string.inactivated);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if((dirtyFlags & 0x88L) != 0) {
                if(isCheckedVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read (isCheckedVisible) ? (View.VISIBLE) : (View.INVISIBLE)
            isCheckedVisibleIsCheckedVisibleViewInvisibleViewVisible = (isCheckedVisible) ? View.VISIBLE : View.INVISIBLE;
        }
        // Mask 0xC0 is the handler bit plus full refresh. With a null handler the listener stays
        // null, and the later setOnClickListener(null) removes any earlier click handling from the
        // row.
        if ((dirtyFlags & 0xC0L) != 0) {
            // read onClick::onClick
            if (onClick != null) {
                onClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Avatar loading is handed to ChoiceContactItemAdapter.setImage and reruns only when
            // the user changes or on a full refresh.
            ChoiceContactItemAdapter.setImage(this.avatar, user);
        }
        if ((dirtyFlags & 0xC0L) != 0) {

            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xA0L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the box when its current state
            // differs, avoiding a redundant checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.checkBox.setVisibility(isCheckedVisibleIsCheckedVisibleViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivated, activatedViewTvActivatedAndroidStringActivatedAndroidStringInactivated);
            this.tvActivated.setTextColor(activatedViewTvActivatedColorDefault);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Example: setName("abc") leaves flags at 0x10, which matches only this 0x90 mask, so
            // no other view is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns this for a non-null handler and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler call is bracketed by the NBSActionInstrumentation enter and exit calls.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
