/*
 * Binds one customer list item: a root ConstraintLayout, a nested status binding (vStatus)
 * included into the LinearLayout at index 5, and three variables, which are a check icon drawable,
 * a "concerned" drawable and a ClickHandlers. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a copy of the flags, clears them,
 * and pushes only the changed values onto the views. One shared click listener serves cbtnMore,
 * ivCall and linearLayout6. Invalidation, pending checks and the lifecycle owner are forwarded to
 * vStatus, and its changes come back through onFieldChange.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutMyCustomerItemBindingImpl extends LayoutMyCustomerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover every mapped view: indexes 0 to 7 hold tagged views and the include,
        // and 8 to 19 hold the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The status layout is included into the view at index 5 (mboundView5), and its binding is
        // stored at index 7, which the constructor casts to LayoutMyCustomerItemStatusBinding.
        sIncludes.setIncludes(5, 
            new String[] {"layout_my_customer_item_status"},
            new int[] {7},
            new int[] {R.layout.layout_my_customer_item_status});
        // These fixed indexes, 8 through 19, are the exact positions the constructor reads when
        // casting, so both lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.tv_mark_status, 9);
        sViewsWithIds.put(R.id.tv_date1, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_overdue, 14);
        sViewsWithIds.put(R.id.tv_stage, 15);
        sViewsWithIds.put(R.id.tv_date_relative, 16);
        sViewsWithIds.put(R.id.tv_phone_record, 17);
        sViewsWithIds.put(R.id.view_margin_right, 18);
        sViewsWithIds.put(R.id.tv_archive, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public LayoutMyCustomerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutMyCustomerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: vStatus is the single observed field, and it arrives as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.valtefen.xsoft.x6.databinding.LayoutMyCustomerItemStatusBinding) bindings[7]
            , (android.view.View) bindings[18]
            );
        // The tags on these views only let mapBindings locate them, so they are cleared once the
        // references are held.
        this.cbtnMore.setTag(null);
        this.ivCall.setTag(null);
        this.linearLayout6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvName1.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every variable, even those
        // that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 is the catch-all bit, and every mask tested
                // in executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        vStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has any dirty bit or if the nested status binding
        // reports work of its own.
        if (vStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 11 and 45 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so callers can tell it was not accepted. A value of the wrong type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setCheckIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (11 == variableId) {
            setConcerned((android.graphics.drawable.Drawable) variable);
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
    public void setCheckIcon(@Nullable android.graphics.drawable.Drawable CheckIcon) {
        this.mCheckIcon = CheckIcon;
        synchronized(this) {
            // In executeBindings, bit 0x2 is tested together with 0x10 to decide whether the
            // drawable on cbtnMore is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setConcerned(@Nullable android.graphics.drawable.Drawable Concerned) {
        this.mConcerned = Concerned;
        synchronized(this) {
            // Bit 0x4 controls the left drawable of both name text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x8 controls the listener on the three clickable views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested status binding gets the same owner, so both bindings follow one lifecycle.
        vStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 (vStatus) exists, so any other id reports no change.
                return onChangeVStatus((com.valtefen.xsoft.x6.databinding.LayoutMyCustomerItemStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVStatus(LayoutMyCustomerItemStatusBinding VStatus, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x1, which none of the masks in executeBindings tests. Its only effect is
            // that hasPendingBindings reports work and a rebind runs.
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
            // The copy and clear happen under the lock, so a setter called while views update
            // marks a fresh change instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable checkIcon = mCheckIcon;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable concerned = mConcerned;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

        // Example: after only setOnClick the flags are 0x8. Since 0x8 & 0x18 is non-zero the
        // listener is rebuilt, while 0x8 & 0x12 and 0x8 & 0x14 are zero, so both drawables are
        // left untouched.
        if ((dirtyFlags & 0x18L) != 0) {
                // When onClick is null the local stays null, and the three views below have their
                // click listener removed.
                if (onClick != null) {
                    // reuse the cached listener, creating it on first use
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.cbtnMore.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.ivCall.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.linearLayout6.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbtnMore, checkIcon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvName, concerned);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvName1, concerned);
        }
        // The nested status binding is executed on every pass, whatever flags were set here.
        executeBindingsOn(vStatus);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null for a null handler so the caller installs no listener. Otherwise it returns
         * itself, which lets the single cached instance be reused across rebinds.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vStatus
        flag 1 (0x2L): CheckIcon
        flag 2 (0x4L): Concerned
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
