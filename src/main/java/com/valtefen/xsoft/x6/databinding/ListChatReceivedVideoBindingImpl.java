/*
 * Tracks a single variable, the click handler, with bit 0x1 in mDirtyFlags, and uses 0x2 for a
 * full refresh. setOnClick stores the handler, sets its bit and requests a rebind. executeBindings
 * copies and clears the flags. When either bit is set, it passes the handler to the included
 * layout_chat_received binding and wraps it in a reused listener for the content view. The
 * included binding is executed at the end of every pass.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListChatReceivedVideoBindingImpl extends ListChatReceivedVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 is vMsgContent, and 2 is the included layout_chat_received
    // binding inside slot 0. Slot 3 is the progress bar, found by its id through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_chat_received"},
        new int[] {2},
        new int[] {R.layout.layout_chat_received});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 3);
  }
  // views
  private final LayoutChatReceivedBinding mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
  // variables
  private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

  public ListChatReceivedVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array in a single walk of the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListChatReceivedVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ProgressBar) bindings[3]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
      );
    this.mboundView0 = (LayoutChatReceivedBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    // Tags are cleared on the root and the content view. The progress bar, found by id, is left
    // alone.
    this.vMsgContent.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, the full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask. The next pass therefore rebinds the handler even if
      // setOnClick was never called, which clears the click listener while the handler is still
      // null.
      mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 45 is accepted. Any other id returns false without changing state.
      if (45 == variableId) {
        setOnClick((ClickHandlers) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setOnClick(@Nullable ClickHandlers OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // Either this bit or the full-refresh bit passes the 0x3 test in executeBindings. For
      // example, 0x1 & 0x3 is 1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setOnClick during this pass sets a
        // new bit and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One listener object is created on first use and reused. When onClick is null,
                // the content view gets a null listener.
                if (onClick != null) {
                    // read onClick::onClick
                    androidViewViewOnClickListenerOnClick = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClick(onClick);
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListenerOnClick);
        }
        // Runs after mboundView0.setOnClick, so the included views see the new handler in the same
        // pass.
        executeBindingsOn(mboundView0);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ClickHandlers value;
    public OnClickListenerImpl setValue(ClickHandlers value) {
        this.value = value;
        // Returns null for a null handler, so setOnClickListener then clears the listener.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Enter and exit hooks wrap the handler call so that click events are recorded by the
      // instrumentation.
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
    flag mapping end*/
}
