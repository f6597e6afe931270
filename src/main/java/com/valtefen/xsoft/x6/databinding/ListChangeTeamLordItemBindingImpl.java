/*
 * Implements the team lord row binding by recording which variables changed in a bit mask and
 * applying only the affected views in executeBindings. Each setter stores its value, sets its bit,
 * notifies listeners and requests a rebind. executeBindings then takes the mask and clears it
 * under a lock, and updates the avatar, the root click listener and the username text according to
 * which bits are set. The click handler is wrapped in one reusable OnClickListenerImpl, which also
 * reports click enter and exit to NBSActionInstrumentation.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChangeTeamLordItemBindingImpl extends ListChangeTeamLordItemBinding  {

    /**
     * sIncludes is null because the layout includes no other layouts. sViewsWithIds puts
     * R.id.tv_lord into slot 3, so that view is found by id rather than by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_lord, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListChangeTeamLordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root: 0 is the LinearLayout root, 1 the avatar, 2
        // tvUsername and 3 tvLord.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListChangeTeamLordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags that mapBindings matched on. tvLord was found by id, so its tag
        // is left alone.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets 0x10, which every mask in executeBindings contains, so the
        // initial pass applies the avatar, the listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x10 alone already selects
                // every update.
                mDirtyFlags = 0x10L;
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

    // variable ids: 71 user, 49 position, 41 name, 45 onClick
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setUser((com.valtefen.xsoft.x6.entity.BaseUser) variable);
        }
        else if (49 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setName((java.lang.CharSequence) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an unknown id. A value of the wrong type for a known id fails at
            // the cast with ClassCastException.
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.valtefen.xsoft.x6.entity.BaseUser User) {
        // The dirty bit is set before requestRebind so that the scheduled executeBindings sees it.
        // Setting the same user again still marks the row dirty and rebinds.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        // Only stores the value. No bit is set and no rebind is requested, and executeBindings
        // never reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setName(@Nullable java.lang.CharSequence Name) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a setter running during this pass
            // sets a fresh bit and is picked up by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtefen.xsoft.x6.entity.BaseUser user = mUser;
        java.lang.CharSequence name = mName;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        // Example: after setName only, dirtyFlags is 0x4. Here 0x4 & 0x18 is 0, so the listener is
        // left alone, and 0x4 & 0x11 is 0, so the avatar is skipped; 0x4 & 0x14 is nonzero, so
        // only the text is set.
        if ((dirtyFlags & 0x18L) != 0) {
            if (onClick != null) {
                if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                    mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One listener instance is reused across rebinds. When onClick is null, the local
                // stays null and the root's listener is cleared below.
                onClickOnClickAndroidViewViewOnClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on a user change or a full rebind. The static ChoiceTeamMemberAdapter.setAvatar
            // receives the user even when it is null.
            com.valtefen.xsoft.x6.features.crm.adapter.ChoiceTeamMemberAdapter.setAvatar(this.avatar, user);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    // dirty flags: 0x1 user, 0x2 position, 0x4 name, 0x8 onClick, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the current ClickHandlers and forwards clicks to it, so changing the handler does not
     * create a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass null to
            // setOnClickListener, which removes the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The handler call sits between onClickEventEnter and onClickEventExit so that
            // NBSActionInstrumentation records the click around it.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            value.onClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
