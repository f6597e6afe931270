/*
 * Concrete binding for the customer type row, whose only binding expression attaches the
 * ClickHandlers variable to the root view as its click listener. setOnClick, or setVariable with
 * id 45, stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the mask under this object's monitor and then installs or clears the listener. One
 * OnClickListenerImpl is cached and re-pointed at each new handler instead of allocating one per
 * rebind.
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListCustomersTypeItemBindingImpl extends ListCustomersTypeItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 hold views with ids and slot 0 is the root, seven slots in total as passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.linearLayout, 2);
    sViewsWithIds.put(R.id.tv_username, 3);
    sViewsWithIds.put(R.id.tv_member_count, 4);
    sViewsWithIds.put(R.id.tv_message, 5);
    sViewsWithIds.put(R.id.tv_unread_count, 6);
  }
  // variables
  @Nullable
  private OnClickListenerImpl mOnClickListener;

  public ListCustomersTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListCustomersTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, so onFieldChange has nothing to report and always returns false.
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    vItemContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, which the 0x3 mask in executeBindings also covers, so a
        // full invalidation reapplies the listener.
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
    // Any other id is rejected with false, so callers can tell the variable does not belong to
    // this layout.
    if (45 == variableId) {
      setOnClick((com.valtefen.xsoft.x6.listener.ClickHandlers) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable ClickHandlers OnClick) {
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
    ClickHandlers onClick = mOnClick;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    OnClickListenerImpl oldOnClickListener = null;

    // Mask 0x3 covers the handler bit and the invalidate-all bit; for example, after only
    // setOnClick the mask is 0x1, 0x1 & 0x3 is nonzero, and the listener is reapplied.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null handler the local listener stays null, so the root's click listener is
        // removed below.
        if (onClick != null) {
            // reuse the cached listener, creating it on first use
            oldOnClickListener = mOnClickListener;
            if (oldOnClickListener == null) {
                oldOnClickListener = mOnClickListener = new OnClickListenerImpl();
            }
            androidViewViewOnClickListener = oldOnClickListener.setValue(onClick);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.vItemContent.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  /**
   * Forwards a view click to the current handler, between the enter and exit calls of the click
   * instrumentation.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ClickHandlers value;
    public OnClickListenerImpl setValue(ClickHandlers value) {
      this.value = value;
      // Returning null for a null handler keeps a listener that would dereference null from ever
      // being installed.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      NBSActionInstrumentation.onClickEventEnter(arg0, this);
      value.onClick(arg0);
      NBSActionInstrumentation.onClickEventExit();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flagMapping end*/
}
