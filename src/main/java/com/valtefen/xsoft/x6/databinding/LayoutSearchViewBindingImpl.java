/*
 * Concrete binding for the search bar that records which variables changed in a bit mask and
 * applies only those changes when the binding pass runs. Each setter stores its value, sets its
 * dirty bit, fires a property-change notification and requests a rebind. executeBindings then
 * snapshots and clears the mask under the object lock and updates the views. Bit 0 is search, bit
 * 1 is the click handler, and bit 2 (0x4) is the full-rebind bit that invalidateAll sets. The
 * handler is wrapped in one reused listener that is attached to both the filter text and the
 * search frame.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LayoutSearchViewBindingImpl extends LayoutSearchViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Created lazily on the first pass that has a non-null handler, then reused, so later rebinds
   * allocate no new listener.
   */
  private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;


  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
   * single full-rebind bit 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutSearchViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are collected from the inflated hierarchy. With no includes and no id map, the
    // views are located by their binding tags alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutSearchViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order is 0 for the root LinearLayout, 1 for the search frame, 2 for the hint text and 3
    // for the filter text.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.llSearchLayout.setTag(null);
    this.tvFilter.setTag(null);
    this.tvSearchHint.setTag(null);
    this.vSearch.setTag(null);
    setRootTag(root);
    // This makes the first binding pass write every view, even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 50 and 45 are the same ids the setters pass to notifyPropertyChanged. Any other id is
    // reported as unhandled by returning false.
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
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed under the lock, so a setter called during the pass sets a
    // fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String search = mSearch;
    com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
    android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

    // Mask 0x6 covers onClick (0x2) and the full rebind (0x4). For example, setSearch alone leaves
    // 0x1, so 0x1 & 0x6 is 0 and the listeners are left untouched.
    if ((dirtyFlags & 0x6L) != 0 && onClick != null) {
        // read onClick::onClick(view)
        onClickOnClickAndroidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
    }
    // When the handler is null, the local stays null and setOnClickListener removes any earlier
    // listener from both views.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvFilter.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
      this.vSearch.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
    }
    // Mask 0x5 covers search (0x1) and the full rebind (0x4). After setSearch alone, 0x1 & 0x5 is
    // 0x1, so the hint text is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHint, search);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ClickHandlers value;
    /**
     * Returns null for a null handler, so no listener is attached at all rather than one with
     * nothing to forward to.
     */
    public OnClickListenerImpl setValue(ClickHandlers value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // The forwarded call sits between instrumentation enter and exit hooks and reaches the
      // handler set by the last setValue.
      NBSActionInstrumentation.onClickEventEnter(arg0, this);
      this.value.onClick(arg0);
      NBSActionInstrumentation.onClickEventExit();
    }
  }
  // flag mapping
      /* flag 0: search */
      /* flag 1: onClick */
}
