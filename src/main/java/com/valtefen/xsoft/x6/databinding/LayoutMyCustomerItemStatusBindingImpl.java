/*
 * Shows or hides sixteen status labels in a customer row based on seven integer status fields of
 * one Customer. Visit, earnest, measure, design, price and contract each drive one label for value
 * 0 and one for value 1, and construction drives four labels for values 0 to 3. setCustomer and
 * invalidateAll only set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock, reads the statuses and applies setVisibility to
 * every label in one pass; it changes nothing but visibility.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Eleven labels are held here as fields and five more, such as tvPrice and tvContract, come from
 * the base class; the same pass in executeBindings drives all sixteen.
 */
public class LayoutMyCustomerItemStatusBindingImpl extends LayoutMyCustomerItemStatusBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds views only through their binding tags, filling the 17 slots used
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label made VISIBLE only when visit_status is 1, otherwise GONE.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Label made VISIBLE only when price_status is 0.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Label made VISIBLE only when contractStatus is 0.
     */
    private final android.widget.TextView mboundView12;
    /**
     * Label made VISIBLE only when constructStatus is 0.
     */
    private final android.widget.TextView mboundView13;
    /**
     * Label made VISIBLE only when constructStatus is 2.
     */
    private final android.widget.TextView mboundView15;
    /**
     * Label made VISIBLE only when constructStatus is 3.
     */
    private final android.widget.TextView mboundView16;
    /**
     * Label made VISIBLE only when visit_status is 0.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Label made VISIBLE only when earnest_status is 1.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Label made VISIBLE only when earnest_status is 0.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Label made VISIBLE only when measureStatus is 0.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Label made VISIBLE only when designStatus is 0.
     */
    private final android.widget.TextView mboundView8;

    /**
     * Passes 17 as the view count, so mapBindings returns an array with slots 0 to 16, and the
     * root LinearLayout sits in slot 0.
     */
    public LayoutMyCustomerItemStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutMyCustomerItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange has
        // nothing to report. Slots 14, 11, 7, 5 and 9 go to the base class, which keeps them as
        // its named label fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; the same is done for every bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvConstruction.setTag(null);
        this.tvContract.setTag(null);
        this.tvDesign.setTag(null);
        this.tvMeasureRoom.setTag(null);
        this.tvPrice.setTag(null);
        // Links this binding to the root view, so later lookups of a binding from that view return
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first rebind applies visibilities even before a customer
        // is set; with no customer every status reads as 0.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. Dropping a pending 0x1 loses nothing, because
     * executeBindings treats either bit (mask 0x3) as a full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is after setCustomer or invalidateAll and before
     * executeBindings has cleared the flags.
     */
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
     * Variable id 14 is the customer; any other id is ignored and reported as false. A value that
     * is not a Customer fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setCustomer((com.valtefen.xsoft.x6.entity.contacts.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the customer, marks bit 0x1, notifies observers of property 14, then asks for a
     * rebind, so the views change only when executeBindings runs. A null customer is accepted and
     * shows every status-0 label.
     */
    @Override
    public void setCustomer(@Nullable com.valtefen.xsoft.x6.entity.contacts.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields were registered (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind the setters request. It recomputes every visibility when bit 0x1 or 0x2
     * is set and otherwise leaves the views alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one lock means a setCustomer arriving during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int customerVisitStatusInt0ViewVISIBLEViewGONE = 0;
        int customerDesignStatusInt1ViewVISIBLEViewGONE = 0;
        int customerContractStatusInt1ViewVISIBLEViewGONE = 0;
        int customerDesignStatusInt0ViewVISIBLEViewGONE = 0;
        boolean customerContractStatusInt1 = false;
        int customerVisitStatusInt1ViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass uses one customer even if setCustomer replaces
        // mCustomer meanwhile.
        com.valtefen.xsoft.x6.entity.contacts.Customer customer = mCustomer;
        boolean customerContractStatusInt0 = false;
        boolean customerVisitStatusInt0 = false;
        int customerContractStatusInt0ViewVISIBLEViewGONE = 0;
        boolean customerVisitStatusInt1 = false;
        boolean customerConstructStatusInt1 = false;
        boolean customerMeasureStatusInt0 = false;
        boolean customerMeasureStatusInt1 = false;
        int customerPriceStatus = 0;
        boolean customerPriceStatusInt0 = false;
        boolean customerEarnestStatusInt1 = false;
        int customerEarnestStatusInt1ViewVISIBLEViewGONE = 0;
        int customerPriceStatusInt1ViewVISIBLEViewGONE = 0;
        boolean customerPriceStatusInt1 = false;
        boolean customerEarnestStatusInt0 = false;
        int customerEarnestStatusInt0ViewVISIBLEViewGONE = 0;
        int customerConstructStatus = 0;
        boolean customerConstructStatusInt0 = false;
        boolean customerConstructStatusInt2 = false;
        int customerConstructStatusInt2ViewVISIBLEViewGONE = 0;
        int customerConstructStatusInt3ViewVISIBLEViewGONE = 0;
        int customerContractStatus = 0;
        int customerPriceStatusInt0ViewVISIBLEViewGONE = 0;
        boolean customerConstructStatusInt3 = false;
        int customerDesignStatus = 0;
        boolean customerDesignStatusInt0 = false;
        int customerMeasureStatusInt0ViewVISIBLEViewGONE = 0;
        int customerMeasureStatusInt1ViewVISIBLEViewGONE = 0;
        boolean customerDesignStatusInt1 = false;
        int customerEarnestStatus = 0;
        int customerMeasureStatus = 0;
        int customerConstructStatusInt0ViewVISIBLEViewGONE = 0;
        int customerConstructStatusInt1ViewVISIBLEViewGONE = 0;
        int customerVisitStatus = 0;

        // Inside this block each status is compared with its fixed values, and each comparison
        // becomes View.VISIBLE when true or View.GONE when false. For example, measureStatus 1
        // makes the measureStatus-1 label visible and the measureStatus-0 label gone.
        if ((dirtyFlags & 0x3L) != 0) {



                // When customer is null every status keeps its default of 0, so the seven status-0
                // labels appear and all others are hidden.
                if (customer != null) {
                    // read customer.visit_status
                    customerVisitStatus = customer.getVisit_status();
                    // read customer.contractStatus
                    customerContractStatus = customer.getContractStatus();
                    // read customer.price_status
                    customerPriceStatus = customer.getPrice_status();
                    // read customer.constructStatus
                    customerConstructStatus = customer.getConstructStatus();
                    // read customer.earnest_status
                    customerEarnestStatus = customer.getEarnest_status();
                    // read customer.measureStatus
                    customerMeasureStatus = customer.getMeasureStatus();
                    // read customer.designStatus
                    customerDesignStatus = customer.getDesignStatus();
                }

            // read customer.visit_status == 0
            customerVisitStatusInt0 = (customerVisitStatus) == (0);
            // read customer.visit_status == 1
            customerVisitStatusInt1 = (customerVisitStatus) == (1);
            // read customer.contractStatus == 0
            customerContractStatusInt0 = (customerContractStatus) == (0);
            // read customer.contractStatus == 1
            customerContractStatusInt1 = (customerContractStatus) == (1);
            // read customer.price_status == 0
            customerPriceStatusInt0 = (customerPriceStatus) == (0);
            // read customer.price_status == 1
            customerPriceStatusInt1 = (customerPriceStatus) == (1);
            // read customer.constructStatus == 2
            customerConstructStatusInt2 = (customerConstructStatus) == (2);
            // read customer.constructStatus == 0
            customerConstructStatusInt0 = (customerConstructStatus) == (0);
            // read customer.constructStatus == 3
            customerConstructStatusInt3 = (customerConstructStatus) == (3);
            // read customer.constructStatus == 1
            customerConstructStatusInt1 = (customerConstructStatus) == (1);
            // read customer.earnest_status == 1
            customerEarnestStatusInt1 = (customerEarnestStatus) == (1);
            // read customer.earnest_status == 0
            customerEarnestStatusInt0 = (customerEarnestStatus) == (0);
            // read customer.measureStatus == 0
            customerMeasureStatusInt0 = (customerMeasureStatus) == (0);
            // read customer.measureStatus == 1
            customerMeasureStatusInt1 = (customerMeasureStatus) == (1);
            // read customer.designStatus == 0
            customerDesignStatusInt0 = (customerDesignStatus) == (0);
            // read customer.designStatus == 1
            customerDesignStatusInt1 = (customerDesignStatus) == (1);
        // Each of these blocks ORs into the local dirtyFlags a bit naming the branch a status test
        // took, 0x8 or 0x4 here for visit_status. They touch only the local copy, not mDirtyFlags,
        // so hasPendingBindings is unaffected.
        if((dirtyFlags & 0x3L) != 0) {
            if(customerVisitStatusInt0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerVisitStatusInt1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // Every two-valued status works the same way: a value such as 2 or -1 fails both its
        // tests, so both labels for that status end up GONE.
        if((dirtyFlags & 0x3L) != 0) {
            if(customerContractStatusInt0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerContractStatusInt1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerPriceStatusInt0) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerPriceStatusInt1) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        // Construction has four separate tests, for 0, 1, 2 and 3. A value outside that range,
        // such as 4, fails all of them and leaves all four construction labels hidden.
        if((dirtyFlags & 0x3L) != 0) {
            if(customerConstructStatusInt2) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerConstructStatusInt0) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerConstructStatusInt3) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerConstructStatusInt1) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerEarnestStatusInt1) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerEarnestStatusInt0) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerMeasureStatusInt0) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerMeasureStatusInt1) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerDesignStatusInt0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(customerDesignStatusInt1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read customer.visit_status == 0 ? View.VISIBLE : View.GONE
        customerVisitStatusInt0ViewVISIBLEViewGONE = ((customerVisitStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.visit_status == 1 ? View.VISIBLE : View.GONE
        customerVisitStatusInt1ViewVISIBLEViewGONE = ((customerVisitStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.contractStatus == 0 ? View.VISIBLE : View.GONE
        customerContractStatusInt0ViewVISIBLEViewGONE = ((customerContractStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.contractStatus == 1 ? View.VISIBLE : View.GONE
        customerContractStatusInt1ViewVISIBLEViewGONE = ((customerContractStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.price_status == 0 ? View.VISIBLE : View.GONE
        customerPriceStatusInt0ViewVISIBLEViewGONE = ((customerPriceStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.price_status == 1 ? View.VISIBLE : View.GONE
        customerPriceStatusInt1ViewVISIBLEViewGONE = ((customerPriceStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.constructStatus == 2 ? View.VISIBLE : View.GONE
        customerConstructStatusInt2ViewVISIBLEViewGONE = ((customerConstructStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.constructStatus == 0 ? View.VISIBLE : View.GONE
        customerConstructStatusInt0ViewVISIBLEViewGONE = ((customerConstructStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.constructStatus == 3 ? View.VISIBLE : View.GONE
        customerConstructStatusInt3ViewVISIBLEViewGONE = ((customerConstructStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.constructStatus == 1 ? View.VISIBLE : View.GONE
        customerConstructStatusInt1ViewVISIBLEViewGONE = ((customerConstructStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.earnest_status == 1 ? View.VISIBLE : View.GONE
        customerEarnestStatusInt1ViewVISIBLEViewGONE = ((customerEarnestStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.earnest_status == 0 ? View.VISIBLE : View.GONE
        customerEarnestStatusInt0ViewVISIBLEViewGONE = ((customerEarnestStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.measureStatus == 0 ? View.VISIBLE : View.GONE
        customerMeasureStatusInt0ViewVISIBLEViewGONE = ((customerMeasureStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.measureStatus == 1 ? View.VISIBLE : View.GONE
        customerMeasureStatusInt1ViewVISIBLEViewGONE = ((customerMeasureStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.designStatus == 0 ? View.VISIBLE : View.GONE
        customerDesignStatusInt0ViewVISIBLEViewGONE = ((customerDesignStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read customer.designStatus == 1 ? View.VISIBLE : View.GONE
        customerDesignStatusInt1ViewVISIBLEViewGONE = ((customerDesignStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x3 mask as the block that computes the values. Otherwise the untouched
        // defaults of 0, which equal View.VISIBLE, would be pushed to every label.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: visit_status 1 gives VISIBLE here and GONE for mboundView2 below;
            // visit_status 0 swaps them.
            this.mboundView1.setVisibility(customerVisitStatusInt1ViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(customerPriceStatusInt0ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(customerContractStatusInt0ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(customerConstructStatusInt0ViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(customerConstructStatusInt2ViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(customerConstructStatusInt3ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(customerVisitStatusInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(customerEarnestStatusInt1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(customerEarnestStatusInt0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(customerMeasureStatusInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(customerDesignStatusInt0ViewVISIBLEViewGONE);
            // The five base-class labels follow the same rule: tvConstruction for constructStatus
            // 1, and tvContract, tvDesign, tvMeasureRoom and tvPrice when their status equals 1.
            this.tvConstruction.setVisibility(customerConstructStatusInt1ViewVISIBLEViewGONE);
            this.tvContract.setVisibility(customerContractStatusInt1ViewVISIBLEViewGONE);
            this.tvDesign.setVisibility(customerDesignStatusInt1ViewVISIBLEViewGONE);
            this.tvMeasureRoom.setVisibility(customerMeasureStatusInt1ViewVISIBLEViewGONE);
            this.tvPrice.setVisibility(customerPriceStatusInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
