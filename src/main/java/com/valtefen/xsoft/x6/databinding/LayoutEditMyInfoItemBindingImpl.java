/*
 * Binds a label, a value, a hint and a click handler onto a row made of a LinearLayout and two
 * TextViews. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the changed values to the views. Bit 0x10 is set by invalidateAll and is part of every
 * mask, so a full invalidation refreshes all views. The click handler is wrapped in one cached
 * OnClickListenerImpl that is reused across rebinds.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutEditMyInfoItemBindingImpl extends LayoutEditMyInfoItemBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-to-index mapping, and
     * the three views fill indices 0 to 2 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created lazily in executeBindings and then kept, so binding a new handler reuses this object
     * instead of allocating a new listener.
     */
    private com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBindingImpl.OnClickListenerImpl mOnClickListener;

    public LayoutEditMyInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, one slot per bound view, matching the casts of
        // indices 0 to 2 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEditMyInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no bound value is watched for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every check in
                // executeBindings also matches the 0x10 bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is mapped to its setter, and it is the same id that setter passes to
        // notifyPropertyChanged. An object of the wrong type throws ClassCastException at the
        // cast. An unknown id returns false, so the caller learns the variable is not part of this
        // layout.
        if (35 == variableId) {
            setLabel((String) variable);
        }
        else if (72 == variableId) {
            setValue((String) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else if (21 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x1 selects the label update (mask 0x11) in executeBindings. The lock keeps this
            // from racing with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during the rebind
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every view in this pass sees one consistent set of
        // values.
        java.lang.String label = mLabel;
        java.lang.String value = mValue;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String hint = mHint;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x14 is the onClick bit 0x4 plus the full-refresh bit 0x10. For example, after only
        // setLabel the flags are 0x1, and 0x1 & 0x14 is 0, so the listener is left alone. After
        // invalidateAll the flags are 0x10 and this branch runs.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null handler leaves the local listener null, so setOnClickListener below
                // removes any earlier listener.
                if (onClick != null) {
                    // reuse the cached listener, creating it on first use
                    androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView2 shows both the hint (bit 0x8) and the value text (bit 0x2), and each is
            // updated under its own mask.
            this.mboundView2.setHint(hint);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    /**
     * Holds the current handler and forwards each click on the root view to it, between the
     * instrumentation enter and exit calls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler means no listener is attached, rather than one
            // that would forward to nothing.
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
        flag 0 (0x1L): label
        flag 1 (0x2L): value
        flag 2 (0x4L): onClick
        flag 3 (0x8L): hint
        flag 4 (0x10L): null
    flag mapping end*/
}
