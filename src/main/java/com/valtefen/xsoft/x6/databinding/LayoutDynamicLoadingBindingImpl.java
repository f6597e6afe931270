/*
 * Implements the loading layout's bindings: showProgress switches both the progress bar and the
 * text view held in mboundView1 between VISIBLE and GONE, and message sets tvResponseMessage's
 * text. Setters record dirty bits 0x1 and 0x2 and request a rebind; invalidateAll sets 0x4.
 * executeBindings copies and clears the flags under the object's lock and updates only the views
 * whose masks match. The layout has several root views, so it is built from a View array and the
 * first root is handed to the superclass.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutDynamicLoadingBindingImpl extends LayoutDynamicLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout has a binding expression, so no id-only map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutDynamicLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: the progress bar at 0, the text view at 1 and the response message at 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDynamicLoadingBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the superclass root, while setRootTag below tags every root in the
        // array.
        super(bindingComponent, roots[0], 0
            , (android.widget.ProgressBar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressView.setTag(null);
        this.tvResponseMessage.setTag(null);
        setRootTag(roots);
        // Schedules the first bind so visibility and text are applied before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so the next bind rewrites visibility and
                // text together.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            // The cast unboxes a Boolean, so a null variable throws NullPointerException and any
            // other type throws ClassCastException.
            setShowProgress((boolean) variable);
        }
        else if (38 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks both visibility targets for rewrite.
     */
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a setter that runs mid-bind schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showProgress = mShowProgress;
        java.lang.String message = mMessage;
        int showProgressViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the show bit 0x1 plus the invalidate bit 0x4; after only setMessage the
        // flags are 0x2 and visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (showProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            // true gives VISIBLE; false gives GONE, which also takes the views out of the layout.
            showProgressViewVISIBLEViewGONE = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The text view and the progress bar always receive the same visibility value.
            this.mboundView1.setVisibility(showProgressViewVISIBLEViewGONE);
            this.progressView.setVisibility(showProgressViewVISIBLEViewGONE);
        }
        // Mask 0x6 is the message bit 0x2 plus 0x4; a null message is passed to setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvResponseMessage, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
