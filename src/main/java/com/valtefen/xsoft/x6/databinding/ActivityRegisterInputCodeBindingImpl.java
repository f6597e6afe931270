/*
 * Connects the mobile-number string and click handler to the register-input-code screen.
 * setMobileNumber and setOnClick, or setVariable with ids 39 and 45, store a value, set its dirty
 * bit, notify observers and request a rebind. executeBindings takes a snapshot of the bits and
 * updates only the affected views: the text view for the number, and the next and resend buttons
 * for the shared click listener. invalidateAll sets a separate bit that satisfies both masks, so
 * every view is refreshed.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.CodeEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ActivityRegisterInputCodeBindingImpl extends ActivityRegisterInputCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the code input is located by id, in slot 4. Slots 0 to 3 are filled through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.et_code, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ActivityRegisterInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the scroll-view root in slot 0, the three tagged views in slots 1 to 3, and
        // the code input in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because both variables are plain values and not observables, so
        // onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valtefen.xsoft.x6.widget.CodeEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags from the tagged views once mapping is done. The code input,
        // found by id, is left untouched.
        this.btnNext.setTag(null);
        this.btnResendCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobileNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only 0x4, replacing the all-ones starting value. 0x4
                // matches both the listener mask 0x6 and the text mask 0x5.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 39 and 45 route to the two setters. Any other id returns false, with nothing stored.
        if (39 == variableId) {
            setMobileNumber((String) variable);
        }
        else if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileNumber(@Nullable String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            // Bit 0x1 marks the number as changed and affects only the text mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed and affects only the listener mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means a setter that runs while bindings execute
            // sets new bits for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClickBinding = mOnClick;

        // 0x6 is a handler change or a full rebind. For example, after setMobileNumber alone the
        // flags are 0x1, 0x1 & 0x6 is 0, and the listeners are left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null handler the listener stays null, and the buttons below are given null,
            // which clears their click handling.
            if (onClickBinding != null) {
                // read onClick::onClick
                    if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and then reused, so later handler changes only swap the
                        // value held by the same listener object.
                        mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null handler.
                    androidViewViewOnClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClickBinding);
            }
        }
        // Both buttons share one listener, and the handler tells them apart by the view passed to
        // onClick.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setOnClickListener(androidViewViewOnClickListener);
            this.btnResendCode.setOnClickListener(androidViewViewOnClickListener);
        }
        // Mask 0x5 is a number change or a full rebind. For example, flags 0x2 from setOnClick
        // give 0x2 & 0x5 = 0, so the text is not reset.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, mobileNumber);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickHandlers value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener to remove the listener.
         */
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The delegated click runs between NBSActionInstrumentation's enter and exit calls.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileNumber
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
