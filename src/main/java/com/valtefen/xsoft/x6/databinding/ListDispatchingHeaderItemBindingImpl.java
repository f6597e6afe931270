/*
 * Binds a click-handler variable to the add-workers image of the dispatching header, after
 * locating the layout's four views once in the constructor. setOnClick and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. If either bit was set, it attaches or removes a single reusable listener that
 * forwards clicks to the handler.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListDispatchingHeaderItemBindingImpl extends ListDispatchingHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers in the bindings array for views found by id; slot 0 is the root and slot 1 is
    // the image, which is found without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view4, 2);
    sViewsWithIds.put(R.id.tv_dispatching_title, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private ListDispatchingHeaderItemBindingImpl.OnClickListenerImpl mOnClickListener;

  /**
   * Starts with all bits set, but the constructor's invalidateAll call overwrites it with 0x2
   * before any rebind runs.
   */
  private long mDirtyFlags = -1L;
  public ListDispatchingHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListDispatchingHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
        );
    // Clears the tag that was used to locate the image during mapping.
    this.ivAddDispatchingWorkers.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means everything is dirty and bit 0x1 is set by setOnClick; executeBindings
        // treats either bit as a reason to rewire the listener.
        mDirtyFlags = 0x2L;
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
    // 45 is the only variable id this binding accepts; any other id returns false so the caller
    // knows nothing was set.
    if (45 == variableId) {
      setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickAndroidViewViewOnClickListener = null;
    com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

    // Example: after setOnClick(h) the flags are 0x1, 0x1 & 0x3 is non-zero and h is non-null, so
    // the reused listener now forwards to h.
    if ((dirtyFlags & 0x3L) != 0 && onClick != null) {
        // one listener instance is kept and reused across rebinds
        if (mOnClickListener == null) {
            mOnClickListener = new OnClickListenerImpl();
        }
        onClickAndroidViewViewOnClickListener = mOnClickListener.setValue(onClick);
    }
    // Runs even when the handler is null, so clearing the handler also detaches the listener from
    // the image.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivAddDispatchingWorkers.setOnClickListener(onClickAndroidViewViewOnClickListener);
    }
  }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valtefen.xsoft.x6.listener.ClickHandlers value;
        public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
          // Instrumentation enter and exit calls bracket the forwarded click.
          NBSActionInstrumentation.onClickEventEnter(view, this);
            value.onClick(view);
          NBSActionInstrumentation.onClickEventExit();
        }
    }
}
