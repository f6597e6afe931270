/*
 * Fills an employee row (a GridLayout holding an avatar and three TextViews) from the activated
 * flag, position, name and click handler. Each setter records a dirty bit and requests a rebind.
 * executeBindings takes the bits under the lock and updates only the affected views, turning the
 * activated flag into both a status string and a text colour. Bit 0x10 comes from invalidateAll
 * and belongs to every mask, so it refreshes all views. Clicks on the root go through one cached
 * OnClickListenerImpl.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutEmployeeItemBindingImpl extends LayoutEmployeeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar is looked up by its id and stored at index 4. It carries no bound value, so
        // no setTag call and no update in executeBindings touch it.
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    private final androidx.gridlayout.widget.GridLayout mboundView0;
    /**
     * Created lazily on the first non-null handler and reused on later rebinds.
     */
    private com.valtefen.xsoft.x6.databinding.LayoutEmployeeItemBindingImpl.OnClickListenerImpl mOnClickListener;

    public LayoutEmployeeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the username, position and activated text views at 1 to 3,
        // and the avatar at 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEmployeeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes avatar, tvActivated, tvPosition and tvUsername in that order, which
        // is why the indices run 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.gridlayout.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivated.setTag(null);
        this.tvPosition.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings includes it, so the next
                // pass rewrites all bound views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is matched to the setter that notifies with the same id. The Boolean for the
        // activated id is unboxed to the primitive setter argument. An unknown id returns false.
        if (2 == variableId) {
            setActivated((Boolean) variable);
        }
        else if (49 == variableId) {
            setPosition((String) variable);
        }
        else if (41 == variableId) {
            setName((String) variable);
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
    public void setActivated(boolean Activated) {
        this.mActivated = Activated;
        synchronized(this) {
            // Bit 0x1 drives both the status text and its colour, under mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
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
        // Snapshot and clear under the lock, so a setter running during this pass marks a bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activated = mActivated;
        java.lang.String position = mPosition;
        java.lang.String name = mName;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        // These null and 0 defaults are only used by views whose masks did not match, because each
        // value is computed and applied under the same mask.
        java.lang.String activatedJavaLangStringTvActivatedAndroidStringActivatedTvActivatedAndroidStringInactivated = null;
        int activatedTvActivatedAndroidColorContactActivatedTvActivatedAndroidColorContactUnactivated = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x18 is the onClick bit 0x8 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                if (onClick != null) {
                    // reuse the cached listener, creating it on first use
                    androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // Picks the string from tvActivated's resources. For example, with activated true
                // and flags 0x1, 0x1 & 0x11 is nonzero and the activated string is loaded.
                activatedJavaLangStringTvActivatedAndroidStringActivatedTvActivatedAndroidStringInactivated = tvActivated.getResources().getString(activated ? R.string.activated : R.string.inactivated);
            if ((dirtyFlags & 0x11L) != 0) {
                if(activated) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // The colour is resolved through tvActivated: contact_activated when true,
                // contact_unactivated otherwise. It is recomputed only when bit 0x1 or 0x10 is
                // set.
                activatedTvActivatedAndroidColorContactActivatedTvActivatedAndroidColorContactUnactivated = activated ? getColorFromResource(tvActivated, R.color.contact_activated) : getColorFromResource(tvActivated, R.color.contact_unactivated);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives null when no handler is set, which removes the click listener from the row.
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivated, activatedJavaLangStringTvActivatedAndroidStringActivatedTvActivatedAndroidStringInactivated);
            // Text and colour are written in the same step, so the colour always matches the
            // status string shown.
            this.tvActivated.setTextColor(activatedTvActivatedAndroidColorContactActivatedTvActivatedAndroidColorContactUnactivated);
        }
        // For example, after only setPosition the flags are 0x2. Then 0x2 & 0x12 is nonzero, so
        // tvPosition updates, while 0x2 & 0x14 is 0, so tvUsername keeps its text.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, position);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
        }
    }
    /**
     * Forwards clicks on the root view to the current handler, between the instrumentation enter
     * and exit calls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returns null for a null handler, so the row gets no listener at all.
            return value == null ? null : this;
        }
        @Override

        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activated
        flag 1 (0x2L): position
        flag 2 (0x4L): name
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
