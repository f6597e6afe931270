/*
 * Implements the business-item binding: it maps the inflated view tree into slots, keeps dirty
 * bits in a long, and writes values to the views in executeBindings. Changes arrive from
 * setOnClick, from invalidateAll, or from the three included row bindings reporting a field change
 * through onFieldChange. Each of these sets a bit and requests a rebind. executeBindings then
 * takes the bits and writes only the groups whose bits are set, then runs the included bindings so
 * they flush too. Click handling goes through one reusable listener object that forwards to the
 * current ClickHandlers.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FragmentBusinessItemBindingImpl extends FragmentBusinessItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: root, inner container, button, three includes and four views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three includes sit inside slot 1. Slots 3, 4 and 5 become vUsername, vPhone and
        // vDepartmentEmail, in the order the constructor reads them.
        sIncludes.setIncludes(1, 
            new String[] {"layout_switch_business_item", "layout_switch_business_item", "layout_switch_business_item"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_switch_business_item, R.layout.layout_switch_business_item, R.layout.layout_switch_business_item});
        // Maps view ids to slots 6 to 9, the views that need only a reference and no binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_scroll, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.tv_business_name, 8);
        sViewsWithIds.put(R.id.v_departments, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills the slot array. The private constructor then casts
     * each slot to its field type.
     */
    public FragmentBusinessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three included bindings watched through onFieldChange
        // as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding) bindings[3]
            );
        // Clears the tag used to locate this view while mapping, so it keeps no binding marker.
        this.btnChange.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so the library can find it again from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every label and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone marks every expression as stale, because
                // executeBindings checks it in both branches.
                mDirtyFlags = 0x10L;
        }
        // The included rows hold their own flags, so each must be invalidated separately.
        vUsername.invalidateAll();
        vPhone.invalidateAll();
        vDepartmentEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each included binding, and returns true
            // at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vUsername.hasPendingBindings()) {
            return true;
        }
        if (vPhone.hasPendingBindings()) {
            return true;
        }
        if (vDepartmentEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45: binding id of the onClick variable
        if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings rebuild the listener and push the handler to
            // the button and all three rows, without reloading the label strings.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the onClick property, then schedules the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each included binding lets them observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        vUsername.setLifecycleOwner(lifecycleOwner);
        vPhone.setLifecycleOwner(lifecycleOwner);
        vDepartmentEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's registration order: 0 is vDepartmentEmail, 1 is
        // vPhone, 2 is vUsername. Any other id returns false, meaning the change is not handled
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeVDepartmentEmail((com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding) object, fieldId);
            case 1 :
                return onChangeVPhone((com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding) object, fieldId);
            case 2 :
                return onChangeVUsername((com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVDepartmentEmail(com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding VDepartmentEmail, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding sets a dirty bit. Any other field id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVPhone(com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding VPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVUsername(com.valtefen.xsoft.x6.databinding.LayoutSwitchBusinessItemBinding VUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vPhoneLabelAndroidStringPhone = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMOnClickOnClickMOnClickGetIdPlaceHolder = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String vUsernameHintAndroidStringNoSet = null;
        java.lang.String vUsernameLabelAndroidStringUsername = null;
        java.lang.String vDepartmentEmailLabelAndroidStringEmail = null;

        // 0x18 covers the onClick bit (0x8) and the full-refresh bit (0x10). For example, after
        // only setOnClick(h) the flags are 0x8, so this branch runs but the string branch at 0x10
        // does not.
        if ((dirtyFlags & 0x18L) != 0) {



                // When onClick is null, the listener stays null, so the button's listener is
                // cleared below.
                if (onClick != null) {
                    // Reuses one listener object across rebinds and only swaps the handler it
                    // forwards to.
                    androidViewViewOnClickListenerMOnClickOnClickMOnClickGetIdPlaceHolder = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(onClick));
                }
        }
        // The label and hint strings come from resources and are loaded only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {



                // read vPhone.label
                vPhoneLabelAndroidStringPhone = getRoot().getResources().getString(R.string.phone);
                // read vUsername.hint
                vUsernameHintAndroidStringNoSet = getRoot().getResources().getString(R.string.hint_no_set);
                // read vUsername.label
                vUsernameLabelAndroidStringUsername = getRoot().getResources().getString(R.string.username);
                // read vDepartmentEmail.label
                vDepartmentEmailLabelAndroidStringEmail = getRoot().getResources().getString(R.string.email);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Handlers are pushed into the included rows too, so every row shares the fragment's
            // ClickHandlers.
            this.btnChange.setOnClickListener(androidViewViewOnClickListenerMOnClickOnClickMOnClickGetIdPlaceHolder);
            this.vDepartmentEmail.setOnClick(onClick);
            this.vPhone.setOnClick(onClick);
            this.vUsername.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.vDepartmentEmail.setLabel(vDepartmentEmailLabelAndroidStringEmail);
            this.vPhone.setLabel(vPhoneLabelAndroidStringPhone);
            this.vUsername.setHint(vUsernameHintAndroidStringNoSet);
            this.vUsername.setLabel(vUsernameLabelAndroidStringUsername);
        }
        // Runs each included binding's pending work after this binding's own writes. Their labels
        // and handlers were set just above, so the rows flush them in the same pass.
        executeBindingsOn(vUsername);
        executeBindingsOn(vPhone);
        executeBindingsOn(vDepartmentEmail);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        /**
         * Returns null for a null handler, so the caller installs no listener instead of one that
         * would call through null.
         */
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Wraps the forwarded call in enter and exit instrumentation hooks around the
            // handler's own onClick.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vDepartmentEmail
        flag 1 (0x2L): vPhone
        flag 2 (0x4L): vUsername
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
