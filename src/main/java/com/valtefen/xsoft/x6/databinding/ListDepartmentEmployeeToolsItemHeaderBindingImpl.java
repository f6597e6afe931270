/*
 * Implements the header binding by tracking changed variables in a bit mask and applying only
 * those changes on the next binding pass. Each setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings then takes and clears the mask under this
 * object's monitor, forwards the name and click handler to the included employee row, writes the
 * letter into the header TextView, and last runs the included binding's own pending work.
 * invalidateAll, which the constructor calls, sets a bit that all three branches test, so the
 * first pass writes every value.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class ListDepartmentEmployeeToolsItemHeaderBindingImpl extends ListDepartmentEmployeeToolsItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses three binding slots: the root layout at 0, the letter TextView at 1 and the
        // included row at 2. setIncludes records that the include under slot 0 fills slot 2 with
        // list_department_employee_tools_item.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"list_department_employee_tools_item"}
            , new int[] {2}
            , new int[] {R.layout.list_department_employee_tools_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListDepartmentEmployeeToolsItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListDepartmentEmployeeToolsItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.valtefen.xsoft.x6.databinding.ListDepartmentEmployeeToolsItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding markers now that these views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, because bit 0x10 alone is enough:
                // every branch mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so its own views are rewritten on the next
        // pass too.
        layoutEmployeeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, because
        // executeBindings runs it through executeBindingsOn.
        if (layoutEmployeeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36, 41 and 45 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false and leaves state unchanged, and a value of the wrong type throws
        // ClassCastException.
        if (36 == variableId) {
            setLetter((String) variable);
        }
        else if (41 == variableId) {
            setName((String) variable);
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
    public void setLetter(@Nullable String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            // Bit 0x2 is tested only by the letter branch (mask 0x12), so a new letter never
            // re-pushes values into the included row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ClickHandlers OnClick) {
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
        layoutEmployeeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmployeeHeader((com.valtefen.xsoft.x6.databinding.ListDepartmentEmployeeToolsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmployeeHeader(com.valtefen.xsoft.x6.databinding.ListDepartmentEmployeeToolsItemBinding LayoutEmployeeHeader, int fieldId) {
        // Only field id 0 sets bit 0x1, and that bit matches none of the branch masks. The next
        // pass therefore only re-executes the included binding.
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
            // Copying and zeroing the mask under the lock means a setter called during this pass
            // sets bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letter = mLetter;
        java.lang.String name = mName;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

        // Example: after setName alone, dirtyFlags is 0x4. Since 0x4 & 0x14 is nonzero the name is
        // forwarded, while 0x4 & 0x18 and 0x4 & 0x12 are both zero, so the handler and letter are
        // skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutEmployeeHeader.setName(name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutEmployeeHeader.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, letter);
        }
        // Runs after the setters above, so the included row binds the name and handler pushed in
        // this same pass.
        executeBindingsOn(layoutEmployeeHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmployeeHeader
        flag 1 (0x2L): letter
        flag 2 (0x4L): name
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
