/*
 * Concrete binding for the class default item: it pushes name, summary and a click handler into
 * the included ListContactsOtherItemBinding and wires the same handler to the rename button.
 * Setters record a dirty bit and request a rebind. executeBindings forwards only the values whose
 * bits are set, then runs the nested binding's own pending work in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also act on the nested binding, so the two behave as
 * one unit. One cached OnClickListenerImpl adapts the handler to View.OnClickListener.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListContactsClassDefaultItemBindingImpl extends ListContactsClassDefaultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, contains one include, list_contacts_other_item, which is bound
        // into slot 2 of the three-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_contacts_other_item"},
            new int[] {2},
            new int[] {R.layout.list_contacts_other_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.android.common.widget.SlideItemLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

    public ListContactsClassDefaultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListContactsClassDefaultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the base class track one observed field, the nested
        // vContent, which onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.valtefen.xsoft.x6.databinding.ListContactsOtherItemBinding) bindings[2]
            );
        this.btnRename.setTag(null);
        this.mboundView0 = (com.android.common.widget.SlideItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so setting it forces all values
                // through on the next pass. The nested binding is invalidated as well so its own
                // views refresh.
                mDirtyFlags = 0x20L;
        }
        vContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending here, because executeBindings
        // runs it.
        if (vContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches no branch leaves variableSet false, so the call returns false.
        if (10 == variableId) {
            setClickable((boolean) variable);
        }
        else if (60 == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setName((java.lang.String) variable);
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
    public void setClickable(boolean Clickable) {
        this.mClickable = Clickable;
    }
    @Override
    public void setSummary(@Nullable java.lang.String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe lifecycle-aware data with the
        // same owner.
        vContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVContent((com.valtefen.xsoft.x6.databinding.ListContactsOtherItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVContent(com.valtefen.xsoft.x6.databinding.ListContactsOtherItemBinding VContent, int fieldId) {
        // Only field id 0 from the nested binding sets the vContent bit. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summary = mSummary;
        java.lang.String name = mName;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;
        // With a non-null handler, the cached listener is created once and pointed at the new
        // handler. With a null handler the local stays null, so the rename button's listener is
        // cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            if (onClick != null) {
                // read onClick::onClick
                    onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnRename.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
            this.vContent.setOnClick(onClick);
        }
        // Example: after only setName the flags are 0x8. Then 0x8 & 0x28 is nonzero, so the name
        // goes to vContent, while 0x8 & 0x30 and 0x8 & 0x24 are zero, so the listener and summary
        // are left alone.
        if ((dirtyFlags & 0x28L) != 0) {
            this.vContent.setName(name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.vContent.setSummary(summary);
        }
        // Runs after the values above have been pushed, so the nested views show them in this same
        // pass.
        executeBindingsOn(vContent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all instead
            // of one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The call forwarded to the handler is bracketed by instrumentation enter and exit
            // hooks, which receive the view and this listener.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClick(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vContent
        flag 1 (0x2L): clickable
        flag 2 (0x4L): summary
        flag 3 (0x8L): name
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
