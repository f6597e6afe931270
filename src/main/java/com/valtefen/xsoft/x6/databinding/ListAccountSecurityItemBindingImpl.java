/*
 * Implements the account-security row binding by mapping the inflated layout's four views,
 * recording each property change as a bit in a shared dirty mask and updating only the affected
 * views in executeBindings. Every setter stores its value, sets its own bit under the object lock,
 * notifies property observers and schedules a rebind. executeBindings then snapshots and clears
 * the mask and pushes the icon, label, summary text, summary color, right arrow and click listener
 * to the views whose bits are set. Bit 0x40 marks a full refresh and is in every mask, so the
 * constructor's invalidateAll binds everything once.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListAccountSecurityItemBindingImpl extends ListAccountSecurityItemBinding {

    /**
     * Both tables stay null because the row has no included layouts and no view located by id, so
     * every view is found through the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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

    public ListAccountSecurityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 to 3: root, icon, label and summary, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListAccountSecurityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and the closing invalidateAll schedules the
        // first full bind.
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tvLabelName.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the full-refresh bit alone, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; ids 61 and 59 unbox their value, so passing null for the summary color or
        // arrow flag throws NullPointerException.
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
            // Bit 0x1 appears only in mask 0x41, so the next pass redraws just the icon view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // Observers of this binding are notified before requestRebind schedules the view update.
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
        this.mSummaryTextColor = SummaryTextColor;
        synchronized(this) {
            // Bit 0x4 feeds both the color choice and the setTextColor call, through mask 0x44.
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
    public void setShowRightArrow(boolean ShowRightArrow) {
        this.mShowRightArrow = ShowRightArrow;
        synchronized(this) {
            // Bit 0x20 drives the summary's right-hand drawable through mask 0x60.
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
            // The mask is copied and cleared under the lock, so a setter that runs during or after
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so every view gets a consistent value for this
        // pass. Example: after setSummary alone the copy is 0x8, which matches only mask 0x48, so
        // only the summary text is rewritten.
        boolean summaryTextColorIsZero = false;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String name = mName;
        android.graphics.drawable.Drawable tvSummaryDrawableRight = null;
        int summaryTextColor = mSummaryTextColor;
        int tvSummaryAndroidColorSettingSummaryTvSummaryTextColor = 0;
        android.view.View.OnClickListener mOnClickAndroidViewViewOnClickListener = null;
        java.lang.String summary = mSummary;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        boolean showRightArrow = mShowRightArrow;

        if ((dirtyFlags & 0x44) != 0) {
            summaryTextColorIsZero = (summaryTextColor == 0);
            if((dirtyFlags & 0x44) != 0) {
                if(summaryTextColorIsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Reuses the single listener wrapper; a null handler yields a null listener, which removes
        // any listener from the root row.
        if ((dirtyFlags & 0x50) != 0) {
                mOnClickAndroidViewViewOnClickListener = ((onClick != null) ? (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()).setValue(onClick) : mOnClickListener.setValue(onClick) : null);
        }
        if ((dirtyFlags & 0x60) != 0) {
                if((dirtyFlags & 0x60) != 0) {
                if(showRightArrow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // The arrow drawable is loaded from resources only when shown; a false flag passes
                // null and clears the drawable.
                tvSummaryDrawableRight = (showRightArrow) ? getDrawableFromResource(tvSummary, R.drawable.ic_arrow_right) : null;
        }
        // Because 0 selects the default, a fully transparent color cannot be set through this
        // property; any other value, such as 0xFF000000, is applied unchanged.
        if ((dirtyFlags & 0x44) != 0) {
                // a color of 0 falls back to the default summary color
                tvSummaryAndroidColorSettingSummaryTvSummaryTextColor = ((summaryTextColorIsZero) ? getColorFromResource(tvSummary, R.color.setting_summary) : summaryTextColor);
        }
        if ((dirtyFlags & 0x50) != 0) {
            this.rootLayout.setOnClickListener(mOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x41) != 0) {
            // Icon and label are written only when their own bit or the full-refresh bit is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x42) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelName, name);
        }
        if ((dirtyFlags & 0x60) != 0) {
            // The arrow shares tvSummary with the text and color updates below; each of the three
            // is applied under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvSummary, tvSummaryDrawableRight);
        }
        if ((dirtyFlags & 0x48) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, summary);
        }
        if ((dirtyFlags & 0x44) != 0) {
            this.tvSummary.setTextColor(tvSummaryAndroidColorSettingSummaryTvSummaryTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current handler; onClick relies on it being non-null, which holds because
         * executeBindings only hands non-null handlers to setValue.
         */
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returns null for a null handler so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Instrumentation enter and exit calls bracket the delegated click.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            value.onClick(view);
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): name
        flag 2 (0x4L): summaryTextColor
        flag 3 (0x8L): summary
        flag 4 (0x10L): onClick
        flag 5 (0x20L): showRightArrow
        flag 6 (0x40L): null
        flag 7 (0x80L): showRightArrow == false
        flag 8 (0x100L): showRightArrow == true
        flag 9 (0x200L): summaryTextColor != 0
        flag 10 (0x400L): summaryTextColor == 0
    flag mapping end*/
}
