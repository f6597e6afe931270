/*
 * Concrete binding for the city-letter row that keeps four bound values in step with the views
 * using a bit set of dirty flags. Each setter stores its value, sets one bit, notifies observers
 * with the variable's id and requests a rebind. executeBindings later takes and clears the flags
 * under the object's lock and updates only the views whose masks intersect them. invalidateAll
 * sets bit 0x10, which every mask includes, so a full refresh touches all views. Clicks on the
 * city name go through one reused OnClickListenerImpl that forwards to the current ClickHandlers.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChoiceCityLetterItemBindingImpl extends ListChoiceCityLetterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id table, so mapBindings locates all three views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListChoiceCityLetterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the letter view and 2 the city name, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListChoiceCityLetterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views carry tags that mapBindings uses for lookup, and these are cleared once
        // the views are found. setRootTag then marks the root so a later bind on it can find this
        // binding.
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        this.tvLetter.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show the initial field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the invalidate bit; because every mask in executeBindings includes
                // 0x10, the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same id each setter passes to notifyPropertyChanged, and any other id
        // returns false. Id 7 needs a non-null Boolean because the cast unboxes it.
        if (36 == variableId) {
            setLetter((String) variable);
        }
        else if (8 == variableId) {
            setCityName((String) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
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
    public void setLetter(@Nullable String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            // Bit 0x1 selects only the letter view in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Reading and zeroing the flags under the setters' lock means a bit set by a racing
            // setter either falls into this snapshot or is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letter = mLetter;
        java.lang.String cityName = mCityName;
        boolean checked = mChecked;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x14 is onClick (0x4) or a full invalidate (0x10). With a null handler the listener
        // variable stays null, so the click listener is cleared below.
        if (((dirtyFlags & 0x14L) != 0)) {

                if (onClick != null) {
                    // reuse a single listener instance and point it at the current handler
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: after only setChecked the flags are 0x8. 0x8 & 0x18 is nonzero, so this
            // runs, while 0x8 & 0x12 and 0x8 & 0x11 are zero, so both texts are left alone.
            this.tvCityName.setChecked(checked);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvCityName.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 is cityName (0x2) or a full invalidate.
            TextViewBindingAdapter.setText(this.tvCityName, cityName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvLetter, letter);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null for a null handler, so the caller installs no listener. Otherwise it
         * returns this, which lets one instance be pointed at a new handler on every rebind.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wraps the forwarded click between paired instrumentation enter and exit hooks.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): letter
        flag 1 (0x2L): cityName
        flag 2 (0x4L): onClick
        flag 3 (0x8L): checked
        flag 4 (0x10L): null
    flag mapping end*/
}
