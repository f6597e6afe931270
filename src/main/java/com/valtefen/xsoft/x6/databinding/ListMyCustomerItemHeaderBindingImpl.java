/*
 * Maps the inflated header into three slots: the root LinearLayout, the title TextView and the
 * included item binding. It records which inputs changed as bits in mDirtyFlags. Setters and
 * invalidateAll set bits and request a rebind. executeBindings then reads and clears the bits
 * under the lock, updates the title from mLetter, forwards the click handler to the included
 * binding, and runs that binding's own pending pass. A change reported by the included binding
 * also sets a bit, so the header is rebound along with it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class ListMyCustomerItemHeaderBindingImpl extends ListMyCustomerItemHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots. Slot 0, the root, holds one include that is placed in slot 2 and
    // inflated from list_my_customer_item.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"list_my_customer_item"},
            new int[] {2},
            new int[] {R.layout.list_my_customer_item});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListMyCustomerItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns three entries in slot order, which the
    // private constructor casts into the fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListMyCustomerItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1. Field 0 is the included binding, watched through onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (com.valtefen.xsoft.x6.databinding.ListMyCustomerItemBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.tvGroupTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with the full-rebind bit, so the first pass writes every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Also invalidates the nested row, so its views are rewritten in the same full rebind.
    vItemContentMy.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header counts as settled only when the included binding has nothing pending either.
    if (vItemContentMy.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id other than 36 or 45 returns false, telling the caller this layout has no such
      // variable.
      if (36 == variableId) {
        setLetter((String) variable);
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
  public void setLetter(@Nullable String Letter) {
    // Stores the value, sets bit 0x2 under the lock, notifies observers of property 36 and
    // schedules a rebind. The TextView itself changes only in the next executeBindings.
    this.mLetter = Letter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable ClickHandlers OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vItemContentMy.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one, so any other id reports no change.
        return onChangeVItemContentMy((com.valtefen.xsoft.x6.databinding.ListMyCustomerItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVItemContentMy(ListMyCustomerItemBinding VItemContentMy, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Marks the header dirty so a pass runs. Bit 0x1 is in neither mask below, so the
            // title and handler are not rewritten, but executeBindingsOn still refreshes the
            // nested row.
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
    // Reads and clears the flags in one locked step, so a setter that runs during the pass leaves
    // a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String letter = mLetter;
    com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
    // 0xa is letter (0x2) or full rebind (0x8). For example, after only setOnClick the flags are
    // 0x4, 0x4 & 0xa is 0, and the title is left untouched.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupTitle, letter);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // 0xc is onClick (0x4) or full rebind. The handler is handed to the included row, which
      // binds it to its own views.
      this.vItemContentMy.setOnClick(onClick);
    }
    // Runs the included binding's pending pass after its variables were updated above.
    executeBindingsOn(vItemContentMy);
  }
  // 0x1: included item, 0x2: letter, 0x4: onClick, 0x8: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
