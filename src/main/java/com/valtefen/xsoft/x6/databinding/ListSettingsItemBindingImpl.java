/*
 * Binds a settings row: an optional icon, a label, a summary with a configurable colour and
 * right-hand arrow, and a click handler for the whole row. Setters store a value, set one of six
 * bits from 0x1 to 0x20 in mDirtyFlags under the object lock and request a rebind; 0x40 is the
 * full-refresh bit and is included in every mask. executeBindings snapshots and clears the flags,
 * works out the summary colour and arrow drawable, then writes only the views whose masks match.
 * The click listener object is created once and reused with each new handler.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListSettingsItemBindingImpl extends ListSettingsItemBinding  {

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
    private final android.widget.ImageView iconView;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public ListSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 views by index: 0 is the root LinearLayout, 1 the icon, and 2
        // and 3 the label and summary handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tvLabelName.setTag(null);
        this.tvSummary.setTag(null);
        // setRootTag links the root view back to this binding before invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is needed, because every mask in executeBindings
                // contains 0x40.
                mDirtyFlags = 0x40L;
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
        // Ids 22, 41, 61, 60, 45 and 59 match the ids each setter passes to notifyPropertyChanged;
        // any other id returns false. A null value for 61 or 59 throws NullPointerException on
        // unboxing.
        if (22 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (41 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setSummaryTextColor((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (59 == variableId) {
            setShowRightArrow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSummaryTextColor(int SummaryTextColor) {
        // Takes a resolved colour int, not a resource id; 0 means the default colour, so fully
        // transparent black cannot be chosen here.
        this.mSummaryTextColor = SummaryTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable java.lang.String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowRightArrow(boolean showRightArrow) {
        this.mShowRightArrow = showRightArrow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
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
            // Taking and clearing the flags in one locked step means a setter called during
            // binding sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String name = mName;
        int summaryTextColor = mSummaryTextColor;
        java.lang.String summary = mSummary;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        boolean showRightArrow = mShowRightArrow;

        android.view.View.OnClickListener onClickListener = null;
        boolean summaryTextColorInt0 = false;
        int summaryTextColorInt0TvSummaryColorSettingSummarySummaryTextColor = 0;
        android.graphics.drawable.Drawable showRightArrowIcArrowRightAndroidDrawableNull = null;

        // summaryTextColorInt0 is computed here and reused by the later 0x44 block, which picks
        // the actual colour.
        if ((dirtyFlags & 0x44L) != 0) {
            // read summaryTextColor == 0
            summaryTextColorInt0 = (summaryTextColor) == (0);
            if((dirtyFlags & 0x44L) != 0) {
                if(summaryTextColorInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read onClick::onClick
            if (onClick != null) {
                onClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(showRightArrow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read showRightArrow ? @drawable/ic_arrow_right : null
            showRightArrowIcArrowRightAndroidDrawableNull = showRightArrow ? getDrawableFromResource(tvSummary, R.drawable.ic_arrow_right) : null;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read summaryTextColor == 0 ? @color/setting_summary : summaryTextColor
            summaryTextColorInt0TvSummaryColorSettingSummarySummaryTextColor = (summaryTextColorInt0) ? getColorFromResource(tvSummary, R.color.setting_summary) : summaryTextColor;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // A null handler leaves onClickListener null, so this clears any earlier click
            // handling on the row.
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelName, name);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only the right drawable changes; setDrawableRight keeps the left, top and bottom
            // compound drawables of tvSummary.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvSummary, showRightArrowIcArrowRightAndroidDrawableNull);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, summary);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Summary text and colour use separate masks, so changing only the text (0x8) leaves
            // the colour untouched.
            this.tvSummary.setTextColor(summaryTextColorInt0TvSummaryColorSettingSummarySummaryTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight into
            // setOnClickListener.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler call sits between the instrumentation enter and exit calls.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
