/*
 * Connects a ClickHandlers object to three text views in a linear-layout dialog, so that a tap on
 * any of them calls that handler's onClick. Setting the handler, through setOnClick or
 * setVariable, raises a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the object lock, then installs one shared OnClickListenerImpl on all three views.
 * The constructor maps four views from the root and calls invalidateAll, so the first binding pass
 * always runs.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * DialogPreviewImageMoreBindingImpl
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public class DialogPreviewImageMoreBindingImpl extends DialogPreviewImageMoreBinding {

    // No included layouts and no id-only views are mapped, so mapBindings finds every view through
    // its binding tag.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    /**
     * Instantiates a new Dialog preview image more binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public DialogPreviewImageMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four views, and the private constructor reads every
        // index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPreviewImageMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange always returns false. Index 3 becomes btnCancel, 1 becomes btnSave and 2
        // becomes btnSendContact.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that were used to find these views during mapping.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.btnSendContact.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2 alone. The 0x3 mask in executeBindings includes this
            // bit, so it is enough to rebind the listeners even when no handler was ever set.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only id 45 is accepted. Any other id leaves the state untouched and returns false, which
        // tells the caller the variable does not belong to this layout.
        if (45 == variableId) {

            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The bit is ORed in so that other bits still pending are kept.
            mDirtyFlags |= 0x1L;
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
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass raises a new bit and gets its own rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // One cached listener is reused. For a null handler, the local stays null, so the
            // views get a null listener and taps are not delivered.
            if (onClick != null) {
                // read onClick.onClick(android.view.View)
                onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCancel.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnSave.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.btnSendContact.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The instrumentation hooks wrap the handler call. If value.onClick throws, the exit
            // hook is skipped.
            NBSActionInstrumentation.onClickEventEnter(view, this);

            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
