/*
 * Keeps the conversation toolbar's two badge TextViews in step with the message and alert counts.
 * Each setter stores a count, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and recomputes only the badges whose bits are
 * set. A badge shows its count as text, or the number_more string when the count is above 99, and
 * is VISIBLE only when the count is above 0. Bit 0x1 tracks alerts, 0x2 messages and 0x4 a full
 * refresh.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtefen.xsoft.x6.R;

public class LayoutConversationToolbarBindingImpl extends LayoutConversationToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array. Slots 0 to 2 hold the root and the two
        // badge views, which are not listed by id, so the id map starts at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_msg, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.action_bar_alert, 5);
        sViewsWithIds.put(R.id.tv_alert, 6);
    }

    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LayoutConversationToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the highest index used is 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutConversationToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[0]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings read to locate the tag-addressed views. setRootTag then
        // ties the root view to this binding.
        this.actionBar.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both badges even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, replacing the all-ones initial value with just the
            // full-refresh bit. Both masks 0x5 and 0x6 include this bit, so both badges update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 43 and 44, which tells the caller this layout has no
        // such variable. For a matching id, a null or non-Integer value fails in the unboxing
        // cast.
        boolean variableSet = true;
        if (43 == variableId) {
            setNumberAlert((int) variable);
        } else if (44 == variableId) {
            setNumberMsg((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNumberAlert(int NumberAlert) {
        this.mNumberAlert = NumberAlert;
        synchronized (this) {
            // Sets only the alert bit, so the next executeBindings leaves the message badge
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first. requestRebind then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setNumberMsg(int NumberMsg) {
        this.mNumberMsg = NumberMsg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during
            // binding therefore sets fresh bits and triggers its own later pass, and its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int numberAlert = mNumberAlert;
        int numberAlertValueOfInt0ViewVISIBLEViewGONE = 0;
        String numberMsgValueOfInt99MboundView1AndroidStringNumberMoreStringValueOfNumberMsg = null;
        boolean numberMsgValueOfInt99 = false;
        boolean numberAlertValueOfInt99 = false;
        int numberMsg = mNumberMsg;
        String stringValueOfNumberAlert = null;
        String stringValueOfNumberMsg = null;
        String numberAlertValueOfInt99MboundView2AndroidStringNumberMoreStringValueOfNumberAlert = null;
        int numberMsgValueOfInt0ViewVISIBLEViewGONE = 0;

        // Runs when the alert count changed or on a full refresh. Example: numberAlert 150 makes
        // both comparisons true, adding bits 0x100 and 0x10, so the badge is VISIBLE and will show
        // number_more.
        if ((dirtyFlags & 0x5L) != 0) {


                // read numberAlert > 99
                numberAlertValueOfInt99 = (numberAlert) > (99);
                // read numberAlert > 0
                boolean numberAlertValueOfInt0 = (numberAlert) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(numberAlertValueOfInt99) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // Bit 0x80 records that the count is 99 or less. Only that case needs
                        // String.valueOf below; counts above 99 skip the conversion.
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(numberAlertValueOfInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read numberAlert > 0 ? View.VISIBLE : View.GONE
                numberAlertValueOfInt0ViewVISIBLEViewGONE = ((numberAlertValueOfInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Message counterpart of the alert block. Here 0x400 and 0x200 record above 0 or not, and
        // 0x40 and 0x20 record above 99 or not.
        if ((dirtyFlags & 0x6L) != 0) {


                // read numberMsg > 0
                boolean numberMsgValueOfInt0 = (numberMsg) > (0);
                // read numberMsg > 99
                numberMsgValueOfInt99 = (numberMsg) > (99);
            if((dirtyFlags & 0x6L) != 0) {
                if(numberMsgValueOfInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(numberMsgValueOfInt99) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read numberMsg > 0 ? View.VISIBLE : View.GONE
                numberMsgValueOfInt0ViewVISIBLEViewGONE = ((numberMsgValueOfInt0) ? (View.VISIBLE) : (View.GONE));
        }

        // Only counts of 99 or less are turned into decimal text. For example, 42 gives "42", and
        // 0 gives "0" on a badge that ends up GONE.
        if((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(numberAlert)
                stringValueOfNumberAlert = String.valueOf(numberAlert);
        }
        if((dirtyFlags & 0x20L) != 0) {

                // read String.valueOf(numberMsg)
                stringValueOfNumberMsg = String.valueOf(numberMsg);
        }

        // The number_more string is read through the badge's own resources, so it follows that
        // view's current configuration.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (numberMsg > 99) ? @string/number_more : String.valueOf(numberMsg)
                numberMsgValueOfInt99MboundView1AndroidStringNumberMoreStringValueOfNumberMsg = ((numberMsgValueOfInt99) ? (mboundView1.getResources().getString(R.string.number_more)) : (stringValueOfNumberMsg));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read (numberAlert > 99) ? @string/number_more : String.valueOf(numberAlert)
                numberAlertValueOfInt99MboundView2AndroidStringNumberMoreStringValueOfNumberAlert = ((numberAlertValueOfInt99) ? (mboundView2.getResources().getString(R.string.number_more)) : (stringValueOfNumberAlert));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text and visibility are applied together, so each pass either updates a badge fully
            // or leaves it alone.
            TextViewBindingAdapter.setText(this.mboundView1, numberMsgValueOfInt99MboundView1AndroidStringNumberMoreStringValueOfNumberMsg);
            this.mboundView1.setVisibility(numberMsgValueOfInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, numberAlertValueOfInt99MboundView2AndroidStringNumberMoreStringValueOfNumberAlert);
            this.mboundView2.setVisibility(numberAlertValueOfInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
