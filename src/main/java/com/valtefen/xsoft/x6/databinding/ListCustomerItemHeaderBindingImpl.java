/*
 * Binds a header row that wraps an included list_customer_item binding. The header shows the
 * letter itself and forwards name and onClick into the child, which is observed as local field 0.
 * Setters store a value, set its dirty bit and request a rebind; executeBindings then writes only
 * what its masks select and runs the child's pending pass in the same call. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into the child too, so the two bindings stay
 * in step.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

/**
 * Binds a customer row under its letter heading. Bit 0x1 is the included row, 0x2 name, 0x4 letter,
 * 0x8 onClick and 0x10 a full rebind.
 */
public class ListCustomerItemHeaderBindingImpl extends ListCustomerItemHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout, the letter TextView, and the included row at slot 2,
        // which is declared inside the layout at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_customer_item"},
            new int[] {2},
            new int[] {com.valtefen.xsoft.x6.R.layout.list_customer_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListCustomerItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListCustomerItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is used for the included binding.
        super(bindingComponent, root, 1
            , (com.valtefen.xsoft.x6.databinding.ListCustomerItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the child with this binding as its container.
        setContainedBinding(this.vItemContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind also reaches the row's own views.
        vItemContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean header still reports pending work while the child has dirty flags of its own.
        if (vItemContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41, 36 and 45 are the ids that setName, setLetter and setOnClick answer to; any other id
        // returns false and changes nothing.
        if (41 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setLetter((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 41 changed before the rebind is queued.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setLetter(@Nullable java.lang.String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings observe under one lifecycle.
        vItemContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.ListCustomerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVItemContent(com.valtefen.xsoft.x6.databinding.ListCustomerItemBinding VItemContent, int fieldId) {
        // Only a whole-object change of the child sets bit 0x1; other field ids are ignored.
        if (fieldId == com.valtefen.xsoft.x6.BR._all) {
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
        java.lang.String name = mName;
        java.lang.String letter = mLetter;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        // Each mask pairs one variable bit with 0x10, so a full rebind writes all three. After
        // setName alone the flags are 0x2, so only the 0x12 test matches and only the child's name
        // is set.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, letter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.vItemContent.setName(name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.vItemContent.setOnClick(onClick);
        }
        // Runs last, after name and onClick have reached the child, so its pass sees the new
        // values. A pass started by bit 0x1 alone matches no mask and does only this.
        executeBindingsOn(vItemContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vItemContent
        flag 1 (0x2L): name
        flag 2 (0x4L): letter
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
