/*
 * Binds one department row of a choice list: a check icon that follows a checked flag, an arrow on
 * the right of the name for child entries, and a click handler on the icon. Each setter records a
 * dirty bit under the object's lock and asks for a rebind. executeBindings later takes and clears
 * all the bits at once and updates only the views whose inputs changed. Bit 0x8 means a full
 * refresh and is part of every mask, so the first pass after construction writes every view.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChoiceDepartmentItemBindingImpl extends ListChoiceDepartmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mOnClickListener;

    public ListChoiceDepartmentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the inflated tree into slots 0 to 2: the root
        // layout, the check image and the name text. The private constructor then casts them and
        // hands the two child views to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListChoiceDepartmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker the layout left on the view once the view
        // has been found.
        this.btnCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDepartmentName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first bind writes all three views even though no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bits from earlier setters are still covered, because
                // 0x8 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Variable ids 7, 25 and 45 map to checked, isChild and onClick. Any other id returns
        // false, so the caller knows the variable does not belong to this layout. A null for 7 or
        // 25 fails on unboxing, and an object of the wrong type fails the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setChecked((boolean) variable);
        }
        else if (25 == variableId) {
            setIsChild((boolean) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x1 is read back only through mask 0x9, so this change refreshes only the check
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsChild(boolean IsChild) {
        this.mIsChild = IsChild;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the base class is 0),
        // so nothing outside the setters marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        boolean isChild = mIsChild;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.graphics.drawable.Drawable btnCheckDrawable = null;
        android.graphics.drawable.Drawable tvDepartmentNameDrawable = null;
        android.view.View.OnClickListener onClickAndroidViewViewOnClickListener = null;

        // Example: after setChecked(true) the flags are 0x1. Since 0x1 & 0x9 is non-zero, the icon
        // becomes ic_group_checked; 0x1 & 0xa and 0x1 & 0xc are zero, so the arrow and the
        // listener are left alone.
        if ((dirtyFlags & 0x9L) != 0) {



                if (((dirtyFlags & 0x9L) != 0)) {
                    if (checked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read checked ? R.drawable.ic_group_checked : R.drawable.ic_checked_off
                btnCheckDrawable = getDrawableFromResource(btnCheck, checked ? R.drawable.ic_group_checked : R.drawable.ic_checked_off);
        }
        // A null drawable for non-child rows removes any arrow the name showed from an earlier
        // bind.
        if ((dirtyFlags & 0xaL) != 0) {



                if (((dirtyFlags & 0xaL) != 0)) {
                    if (isChild) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read isChild ? R.drawable.ic_arrow_right : null
                tvDepartmentNameDrawable = isChild ? getDrawableFromResource(tvDepartmentName, R.drawable.ic_arrow_right) : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null handler the listener local stays null, so the icon's click listener
                // is cleared below.
                if (onClick != null) {
                    {
                        // One listener object is kept per binding and only its target handler is
                        // swapped, so rebinding does not allocate a new listener each time.
                        OnClickListenerImpl onClickNew = mOnClickListener;
                        if (onClickNew == null) {
                            onClickNew = new OnClickListenerImpl();
                            mOnClickListener = onClickNew;
                        }
                        onClickAndroidViewViewOnClickListener = onClickNew.setValue(onClick);
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnCheck.setOnClickListener(onClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnCheck, btnCheckDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.tvDepartmentName, tvDepartmentNameDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null when given a null handler, so the caller installs no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Instrumentation enter and exit hooks bracket the delegated call. Within this
            // binding, the listener is only attached after setValue received a non-null handler.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
