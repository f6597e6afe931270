/*
 * Drives a two-view dialog from two inputs: a boolean that picks which string resource vTaDynamic
 * shows, and a ClickHandlers that receives taps on btnCancel and vTaDynamic. The setters record
 * which input changed as bits in mDirtyFlags (0x1 for the boolean, 0x2 for the handler) and
 * request a rebind. invalidateAll sets 0x4. executeBindings takes and clears the bits and
 * refreshes only the views whose mask matches. For example, after setIsLookDynamic alone the flags
 * are 0x1, which matches mask 0x5 but not 0x6, so only the text changes.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * DialogUserDetailMoreBindingImpl
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public class DialogUserDetailMoreBindingImpl extends DialogUserDetailMoreBinding {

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
     * Instantiates a new Dialog user detail more binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public DialogUserDetailMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped. Index 0 is the root layout, 1 is vTaDynamic and 2 is btnCancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogUserDetailMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.btnCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vTaDynamic.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in both mask 0x5 and mask 0x6, so one invalidation refreshes the
            // text and both listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Id 28 is routed to the boolean setter and id 45 to the handler setter. Any other id
        // returns false.
        if (28 == variableId) {

            // Unboxing to boolean throws NullPointerException if variable is null.
            setIsLookDynamic((boolean) variable);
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
    public void setIsLookDynamic(boolean IsLookDynamic) {
        this.mIsLookDynamic = IsLookDynamic;
        synchronized(this) {
            // Setting bit 0x1 is what makes mask 0x5 pick up the new value on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0x6, so a handler change leaves the text untouched.
            mDirtyFlags |= 0x2L;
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
            // The flags are read and cleared under the lock, so a setter running concurrently
            // raises a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLookDynamic = mIsLookDynamic;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String isLookDynamicVTaDynamicAndroidStringNotLookTaDynamicVTaDynamicAndroidStringLookTaDynamic = null;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

        // When true, the text is resolved from not_look_ta_dynamic. When false, it comes from
        // look_ta_dynamic. The resources are read through vTaDynamic's own Resources.
        if ((dirtyFlags & 0x5L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {
                    if(isLookDynamic) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read isLookDynamic ? @string/not_look_ta_dynamic : @string/look_ta_dynamic
                isLookDynamicVTaDynamicAndroidStringNotLookTaDynamicVTaDynamicAndroidStringLookTaDynamic = ((isLookDynamic) ? (vTaDynamic.getResources().getString(R.string.not_look_ta_dynamic)) : (vTaDynamic.getResources().getString(R.string.look_ta_dynamic)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null handler, the listener stays null and both views end up with no click
            // listener.
            if (onClick != null) {
                // read onClick.onClick(android.view.View)
                onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // btnCancel and vTaDynamic share one listener instance, so both forward to the same
            // handler.
            this.btnCancel.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.vTaDynamic.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when mask 0x5 matched, so the string computed above is always set here.
            TextViewBindingAdapter.setText(this.vTaDynamic, isLookDynamicVTaDynamicAndroidStringNotLookTaDynamicVTaDynamicAndroidStringLookTaDynamic);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Null in means null out, which lets the caller clear the views' listeners directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);

            // Reached only through a listener installed with a non-null handler, since setValue
            // returns null otherwise.
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
