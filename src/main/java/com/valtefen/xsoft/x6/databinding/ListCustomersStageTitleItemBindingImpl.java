/*
 * Concrete binding for the stage title row. It maps the inflated view tree into an array and hands
 * the nested row binding and the title view to the abstract parent. It keeps a dirty bit mask
 * guarded by this object's monitor. The layout has no variables of its own, so invalidation, the
 * lifecycle owner and pending checks are forwarded to the nested binding, and a rebind only runs
 * that binding. A change reported by the nested binding marks bit 0x1 dirty.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public class ListCustomersStageTitleItemBindingImpl extends ListCustomersStageTitleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots in total: 0 is the root LinearLayout, 1 the included
    // list_customers_stage_item binding, and 2 the title view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"list_customers_stage_item"},
        new int[] {1},
        new int[] {R.layout.list_customers_stage_item});
    // Views that have ids but no binding expressions are mapped by id to their slot, here the
    // title at slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_title, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListCustomersStageTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListCustomersStageTitleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields; the nested binding is watched as local field 0,
    // which onFieldChange dispatches.
    super(bindingComponent, root, 1
        , (com.valtefen.xsoft.x6.databinding.ListCustomersStageItemBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; assigning the mask instead of OR-ing it also drops any
        // earlier nested-change bit.
        mDirtyFlags = 0x2L;
    }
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
    if (vItemContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vItemContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.ListCustomersStageItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVItemContent(com.valtefen.xsoft.x6.databinding.ListCustomersStageItemBinding VItemContent, int fieldId) {
    switch (fieldId) {
      // Field id 0 signals a general change of the nested binding; any other field id is not
      // tracked and returns false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the nested binding has work to do, so each pass runs its pending bindings whichever bit
    // was set.
    executeBindingsOn(vItemContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vItemContent
      flag 1 (0x2L): null
    flagMapping end*/
}
