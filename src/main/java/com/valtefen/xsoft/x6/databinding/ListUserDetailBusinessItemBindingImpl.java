/*
 * Fills the business-details item by pushing a label, a value and a click handler into three
 * included child bindings, each a label/value row built from the same child layout. The business
 * and onClick setters record dirty bits and request a rebind. executeBindings copies and clears
 * those bits, derives three strings from the business, hands them and the handler to the children,
 * then flushes each child's pending work. The children are also watched as local fields 0 to 2.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the children, so the parent
 * and its rows stay in step.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtefen.xsoft.x6.R;

public class ListUserDetailBusinessItemBindingImpl extends ListUserDetailBusinessItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root, and indexes 1 to 3 receive the three included row
        // bindings, all inflated from layout_user_detail_item.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_detail_item", "layout_user_detail_item", "layout_user_detail_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_user_detail_item,
                R.layout.layout_user_detail_item,
                R.layout.layout_user_detail_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListUserDetailBusinessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListUserDetailBusinessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The constructor argument order differs from the slot order. Slot 1 is the company row,
        // slot 3 the email row and slot 2 the department-name row. The count of 3 local fields
        // covers these three children, which are watched through onFieldChange.
        super(bindingComponent, root, 3
            , (com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBinding) bindings[1]
            , (com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBinding) bindings[3]
            , (com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit. The masks 0x28, 0x30 and 0x20 all include it, so
            // labels, values and handlers are all rewritten. The children are invalidated as well,
            // so each row repaints its own views.
            mDirtyFlags = 0x20L;
        }
        vBusinessName.invalidateAll();
        vDepartmentName.invalidateAll();
        vDepartmentEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with queued work counts as pending even when this binding's own flags are zero.
        if (vBusinessName.hasPendingBindings()) {
            return true;
        }
        if (vDepartmentName.hasPendingBindings()) {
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
        // Id 5 is business and id 45 is onClick; any other id is refused with false.
        if (5 == variableId) {
            setBusiness((com.valtefen.xsoft.x6.entity.contacts.MyBusiness) variable);
        }
        else if (45 == variableId) {
            setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBusiness(@Nullable com.valtefen.xsoft.x6.entity.contacts.MyBusiness Business) {
        this.mBusiness = Business;
        synchronized(this) {
            // Bit 0x8 drives the value block, which is tested with mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 drives the click-handler block, which is tested with mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the same owner to each child lets lifecycle-aware observers inside the rows
        // follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vBusinessName.setLifecycleOwner(lifecycleOwner);
        vDepartmentName.setLifecycleOwner(lifecycleOwner);
        vDepartmentEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children: 0 is the department name, 1 the company and 2 the
        // email. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVDepartmentName((com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBinding) object, fieldId);
            case 1 :
                return onChangeVBusinessName((com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBinding) object, fieldId);
            case 2 :
                return onChangeVDepartmentEmail((com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVDepartmentName(com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBinding VDepartmentName, int fieldId) {
        // Only fieldId 0, a change of the child as a whole, is acted on. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVBusinessName(com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBinding VBusinessName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVDepartmentEmail(com.valtefen.xsoft.x6.databinding.LayoutUserDetailItemBinding VDepartmentEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running mid-pass leaves
            // fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String businessDepNameOrNull = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBusinessDepName = null;
        com.valtefen.xsoft.x6.entity.contacts.MyBusiness business = mBusiness;
        java.lang.String businessNameOrNull = null;
        java.lang.String businessEmailOrNull = null;
        boolean businessBusinessNull = false;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBusinessEmail = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBusinessBusinessName = null;

        // Runs on a business change or a full refresh. A null business produces null for all three
        // values and clears each row's value; otherwise the getters supply depName, businessName
        // and email.
        if ((dirtyFlags & 0x28L) != 0) {
            // read business == null
            businessBusinessNull = (business) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(businessBusinessNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        // The non-null branch sets 0x100 and 0x400, which enable the businessName
                        // and email reads below. The null branch sets different bits, so those
                        // reads are skipped and the strings stay null.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // depName is read here under its own null check rather than behind a branch bit.
                androidxDatabindingViewDataBindingSafeUnboxBusinessDepName = ((business) != null) ? (business.getDepName()) : (null);


                // read business == null ? null : business.depName
                businessDepNameOrNull = ((businessBusinessNull) ? (null) : (androidxDatabindingViewDataBindingSafeUnboxBusinessDepName));
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // The guard is repeated so that getBusinessName is never called on a null
                // business.
                if (business != null) {
                    // read business.businessName
                    androidxDatabindingViewDataBindingSafeUnboxBusinessBusinessName = business.getBusinessName();
                }


                // read business == null ? null : business.businessName
                businessNameOrNull = ((businessBusinessNull) ? (null) : (androidxDatabindingViewDataBindingSafeUnboxBusinessBusinessName));
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (business != null) {
                    // read business.email
                    androidxDatabindingViewDataBindingSafeUnboxBusinessEmail = business.getEmail();
                }


                // read business == null ? null : business.email
                businessEmailOrNull = ((businessBusinessNull) ? (null) : (androidxDatabindingViewDataBindingSafeUnboxBusinessEmail));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same handler, which may be null, goes to all three rows.
            this.vBusinessName.setOnClick(onClick);
            this.vDepartmentEmail.setOnClick(onClick);
            this.vDepartmentName.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Labels are fixed resource strings, so they are written only on a full refresh (0x20)
            // and never on data changes.
            this.vBusinessName.setLabel(getRoot().getResources().getString(R.string.company));
            this.vDepartmentEmail.setLabel(getRoot().getResources().getString(R.string.email));
            this.vDepartmentName.setLabel(getRoot().getResources().getString(R.string.label_department));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Values are pushed after a business change, and each child then renders its own copy.
            this.vBusinessName.setValue(businessNameOrNull);
            this.vDepartmentEmail.setValue(businessEmailOrNull);
            this.vDepartmentName.setValue(businessDepNameOrNull);
        }
        // executeBindingsOn flushes each child right away, so the rows show the new label, value
        // and handler within this same pass.
        executeBindingsOn(vBusinessName);
        executeBindingsOn(vDepartmentName);
        executeBindingsOn(vDepartmentEmail);
    }
    /* flag mapping
        flag 0 (0x1L): vDepartmentName
        flag 1 (0x2L): vBusinessName
        flag 2 (0x4L): vDepartmentEmail
        flag 3 (0x8L): business
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
