/*
 * Implements the card header binding with no variables. A static table maps twelve view ids to
 * slots 1 to 12 of the array that mapBindings fills, with slot 0 holding the ConstraintLayout
 * root. The private constructor hands those slots to the parent's fields. Because nothing is
 * bound, setVariable, onFieldChange and executeBindings do no view work. The dirty mask only
 * records whether a binding pass is still pending, and hasPendingBindings reads it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListCustomerDetailCardHeaderBindingImpl extends ListCustomerDetailCardHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the private constructor casts. For example,
        // R.id.bd_mapview goes to slot 3, which is passed first as the map view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_vertical_center, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.bd_mapview, 3);
        sViewsWithIds.put(R.id.tv_to_set_location, 4);
        sViewsWithIds.put(R.id.ll_go_here, 5);
        sViewsWithIds.put(R.id.tv_location_address, 6);
        sViewsWithIds.put(R.id.line_hor_center, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.label_mark, 9);
        sViewsWithIds.put(R.id.tv_mark_status, 10);
        sViewsWithIds.put(R.id.label_stage, 11);
        sViewsWithIds.put(R.id.tv_stage, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListCustomerDetailCardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListCustomerDetailCardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. bindings[3] comes
        // first, and bindings[1] is passed seventh as lineVerticalCenter.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.TextureMapView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[9]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valtefen.xsoft.x6.widget.TextViewNPSpannable) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no entry in the id table and stays private to this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can arrive, so this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole effect, and it turns hasPendingBindings back to
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
