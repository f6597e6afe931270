/*
 * Binds the login layout to two variables, a phone string and a click handler, and keeps its views
 * in step with them. Each setter stores its value, ORs a bit into a shared dirty mask and asks for
 * a rebind. executeBindings later copies and clears that mask under the object lock and updates
 * only the views whose bits are set. One reused OnClickListenerImpl forwards clicks from the login
 * button and two text views to the same handler. The constructor maps the views, clears their tags
 * and then calls invalidateAll so that the first pass writes everything.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression go into slots 5 to 10 of the 11-slot array;
        // slots 0 to 4 hold the tagged views that the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_x6, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.linearLayout10, 8);
        sViewsWithIds.put(R.id.check_privacy, 9);
        sViewsWithIds.put(R.id.tv_privacy_policy, 10);
    }
    /**
     * Created on the first pass that has a non-null handler, then reused with only its target
     * swapped.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields because neither variable reports changes through
     * onFieldChange; each cast reads a fixed slot, so these indices must match sViewsWithIds and
     * the layout's tags.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, before the root receives
        // this binding's tag.
        this.btnLogin.setTag(null);
        this.etMobileNumber.setTag(null);
        this.scroll.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which both the 0x6 and 0x5 checks in executeBindings include, so the next
     * pass rewrites the listeners and the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The ids must equal the ones that setPhone and setClick pass to notifyPropertyChanged; any
     * other id returns false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the mask in one locked step means a setter that runs after the copy ORs
     * its bit into a fresh mask and triggers another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        com.valtefen.xsoft.x6.listener.ClickHandlers click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // 0x6 is the click bit plus the full-refresh bit: setPhone alone leaves 0x1, 0x1 & 0x6 is
        // 0, and the listeners stay untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the local stays null, so the three views below have their
                // listeners cleared.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnLogin.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvCodeLogin.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // 0x5 is the phone bit plus the full-refresh bit; the phone value goes to the adapter even
        // when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, phone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickHandlers value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The handler receives the clicked view, which is how it tells apart the three views
         * sharing this listener; instrumentation enter and exit calls surround the dispatch.
         */
        @Override
        public void onClick(android.view.View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
            value.onClick(view);
                    NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
