/*
 * Binds the edit-my-info screen: a scroll view holding an avatar row and four included item rows,
 * each showing a label and a "not set" hint from string resources. A single ClickHandlers, set
 * through setOnClick or setVariable, is wired both to two plain views as a View.OnClickListener
 * and to every included row through its own setOnClick. Setters, include change callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock, pushes values only for the bits present, and then binds
 * the four included rows.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ActivityEditMyInfoBindingImpl extends ActivityEditMyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the count passed to mapBindings. The four included rows are parented
        // by the view in slot 1 and fill slots 4 to 7, each inflated from
        // layout_edit_my_info_item.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_edit_my_info_item", "layout_edit_my_info_item", "layout_edit_my_info_item", "layout_edit_my_info_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_edit_my_info_item, R.layout.layout_edit_my_info_item,
                R.layout.layout_edit_my_info_item, R.layout.layout_edit_my_info_item});
        // Null here means no view is located through an id table, so every slot is filled from the
        // includes and the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ActivityEditMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which are the four included bindings whose
        // change callbacks reach onFieldChange as ids 0 to 3. The casts depend on slot order, so a
        // layout change that renumbers slots must be mirrored here.
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding) bindings[6]
            , (com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding) bindings[7]
            , (com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding) bindings[4]
            );
        // Clearing the tags used during mapping leaves these views with no leftover binding
        // markers.
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vItemAvatar.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass finds the full-invalidation flag set
        // and every view is initialised.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones starting value with only 0x20.
                // That bit loads the labels and hints, and it also satisfies the 0x30 listener
                // mask, so click wiring is applied on a full rebind as well.
                mDirtyFlags = 0x20L;
        }
        // Each included row is invalidated too, because its own dirty state is separate from this
        // object's flags.
        vUsername.invalidateAll();
        vGender.invalidateAll();
        vBirthday.invalidateAll();
        vCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row counts as pending here even when this binding's own
        // flags are clear.
        if (vUsername.hasPendingBindings()) {
            return true;
        }
        if (vGender.hasPendingBindings()) {
            return true;
        }
        if (vBirthday.hasPendingBindings()) {
            return true;
        }
        if (vCity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable this binding accepts. Any other id returns false, so the
        // caller can tell that the value was ignored.
        if (45 == variableId) {
            setOnClick((ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 records the new handler. requestRebind schedules executeBindings rather
            // than binding immediately.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included rows use the same lifecycle for their own
        // observation.
        super.setLifecycleOwner(lifecycleOwner);
        vUsername.setLifecycleOwner(lifecycleOwner);
        vGender.setLifecycleOwner(lifecycleOwner);
        vBirthday.setLifecycleOwner(lifecycleOwner);
        vCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to the includes in this order: 0 vCity, 1 vUsername, 2 vBirthday, 3
        // vGender. Any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVCity((com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeVUsername((com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding) object, fieldId);
            case 2 :
                return onChangeVBirthday((com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding) object, fieldId);
            case 3 :
                return onChangeVGender((com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVCity(com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding VCity, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true. Other field changes return false
        // and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVUsername(com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding VUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVBirthday(com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding VBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVGender(com.valtefen.xsoft.x6.databinding.LayoutEditMyInfoItemBinding VGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClickBinding = mOnClick;

        // Mask 0x30 covers a new handler (0x10) or full invalidation (0x20). For example, after
        // setOnClick alone the flags are 0x10, 0x10 & 0x30 is nonzero, and the listeners are
        // rebound, while 0x10 & 0x20 is 0, so the strings are not reloaded.
        if ((dirtyFlags & 0x30L) != 0) {



            if (onClickBinding != null) {
                // read onClick::onClick
                    if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
                        mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClickBinding);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.avatar.setOnClickListener(androidViewViewOnClickListener);
            this.vBirthday.setOnClick(onClickBinding);
            this.vCity.setOnClick(onClickBinding);
            this.vGender.setOnClick(onClickBinding);
            this.vItemAvatar.setOnClickListener(androidViewViewOnClickListener);
            this.vUsername.setOnClick(onClickBinding);
        }
        // Labels and hints are fixed resources, so they are reloaded only on full invalidation and
        // never on handler or include changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.vBirthday.setHint(getRoot().getResources().getString(R.string.hint_no_set));
            this.vBirthday.setLabel(getRoot().getResources().getString(R.string.birthday));
            this.vCity.setHint(getRoot().getResources().getString(R.string.hint_no_set));
            this.vCity.setLabel(getRoot().getResources().getString(R.string.area));
            this.vGender.setHint(getRoot().getResources().getString(R.string.hint_no_set));
            this.vGender.setLabel(getRoot().getResources().getString(R.string.label_gender));
            this.vUsername.setHint(getRoot().getResources().getString(R.string.hint_no_set));
            this.vUsername.setLabel(getRoot().getResources().getString(R.string.username));
        }
        // The included rows are bound last so that they pick up the handler, hint and label values
        // that were just pushed into them.
        executeBindingsOn(vUsername);
        executeBindingsOn(vGender);
        executeBindingsOn(vBirthday);
        executeBindingsOn(vCity);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that the shared listener forwards clicks to. It is replaced on each setValue
         * call.
         */
        private ClickHandlers value;
        /**
         * Returns this only when the handler is non-null. Callers attach the result directly, so a
         * null handler leaves the views without a listener.
         */
        public OnClickListenerImpl setValue(ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The click is forwarded between NBSActionInstrumentation's enter and exit hooks, so
            // the hooks bracket the handler's work.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vCity
        flag 1 (0x2L): vUsername
        flag 2 (0x4L): vBirthday
        flag 3 (0x8L): vGender
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
