/*
 * Implements the team-member row binding. The user, name, click and checked setters each record
 * their value and a dirty bit, and executeBindings applies only the changed ones to the views. The
 * user goes to the avatar through ChoiceTeamMemberAdapter.setAvatar, and the name text and checked
 * state go to tvUsername. The click handler is wrapped in a reused listener set on the root
 * LinearLayout. No layouts are included and no fields are observed, so onFieldChange always
 * returns false.
 */
package com.valtefen.xsoft.x6.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.entity.BaseUser;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChoiceTeamMemberItemBindingImpl extends ListChoiceTeamMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, all three views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListChoiceTeamMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the avatar, 2 tvUsername.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListChoiceTeamMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches an onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20, the all-values bit one above the five
        // per-value bits in the flag mapping, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false. A null passed for the checked id fails on unboxing.
        if (71 == variableId) {
            setUser((BaseUser) variable);
        }
        else if (49 == variableId) {
            setPosition((String) variable);
        }
        else if (41 == variableId) {
            setName((SpannableString) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (7 == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable BaseUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
    }
    @Override
    public void setName(@Nullable SpannableString Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.entity.BaseUser user = mUser;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;
        android.text.SpannableString name = mName;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        boolean checked = mChecked;
        // 0x28 is the onClick bit 0x8 plus the all-values bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
                // With a null handler the local listener stays null, so the root's click listener
                // is cleared below.
                if (onClick != null) {
                    // read onClick::onClick()
                    OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener1 = mOnClickOnClickAndroidViewViewOnClickListener;
                    // The listener object is created once and then reused; each pass only swaps
                    // the handler it calls.
                    if (mOnClickOnClickAndroidViewViewOnClickListener1 == null) {
                        mOnClickOnClickAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                        mOnClickOnClickAndroidViewViewOnClickListener = mOnClickOnClickAndroidViewViewOnClickListener1;
                    }
                    // setValue returns the listener itself for a non-null handler and null
                    // otherwise.
                    onClickOnClickAndroidViewViewOnClickListener = mOnClickOnClickAndroidViewViewOnClickListener1.setValue(onClick);
                }
        }
        // Example: after setUser alone, dirtyFlags is 0x1, and 0x1 & 0x21 is nonzero, so only the
        // avatar is reloaded while the click, checked and name branches are skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            com.valtefen.xsoft.x6.features.crm.adapter.ChoiceTeamMemberAdapter.setAvatar(this.avatar, user);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        // 0x30 and 0x24 pair the checked bit 0x10 and the name bit 0x4 with 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvUsername.setChecked(checked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; setValue replaces it on each pass that touches
         * onClick.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Enter and exit instrumentation calls bracket the delegated click.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // value is non-null at this point, since setValue hands out this listener only for a
            // non-null handler.
            value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): position
        flag 2 (0x4L): name
        flag 3 (0x8L): onClick
        flag 4 (0x10L): checked
    flag mapping end*/
}
