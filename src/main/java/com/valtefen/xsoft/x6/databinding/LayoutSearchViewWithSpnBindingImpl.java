/*
 * Concrete binding for the search layout with a category selector, using a dirty-flag mask like
 * the plain search binding. setSearch marks bit 0 and requests a rebind. executeBindings snapshots
 * and clears the mask under the lock. It rewrites the hint text when bit 0 or the full-rebind bit
 * 0x4 is set. Ids 50 and 45 route through setVariable to the two setters.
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

public class LayoutSearchViewWithSpnBindingImpl extends LayoutSearchViewWithSpnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_search, 2);
    sViewsWithIds.put(R.id.ll_select_categary, 3);
    sViewsWithIds.put(R.id.tv_select_categary, 4);
  }

  private long mDirtyFlags = -1L;

  public LayoutSearchViewWithSpnBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root frame at 0, the hint text at 1, and the id-mapped views at 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutSearchViewWithSpnBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        );
    // Only the two views held in slots 0 and 1 have their tags cleared.
    this.searchView.setTag(null);
    this.tvSearchHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 forces the next pass to rewrite the hint, whichever setter ran.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // 50 and 45 match the ids used in property-change notifications. Any other id returns false.
    if (50 == variableId) {
      setSearch((String) variable);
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
  public void setSearch(@Nullable String Search) {
    this.mSearch = Search;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable ClickHandlers OnClick) {
    this.mOnClick = OnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is taken and zeroed under the lock, so a setSearch during the pass sets a fresh bit
    // and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String search = mSearch;

    // 0x5 is search (0x1) plus the full rebind (0x4). For example, after invalidateAll the mask is
    // 0x4, and 0x4 & 0x5 is nonzero, so the hint is set even while search is still null.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHint, search);
    }
  }
  // flag mapping
      /* flag 0: search */
      /* flag 1: onClick */
}
