/*
 * Keeps the received-voice row in step with its duration text and click handler. Each setter marks
 * its own bit in mDirtyFlags, and invalidateAll marks a full-refresh bit. executeBindings copies
 * and clears the flags under the lock. It then tests them against one mask per target, so a change
 * reaches only the views that depend on it. The handler goes to both the included
 * layout_chat_received binding and the content view, and the included binding is executed last.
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

public class ListChatReceivedVoiceBindingImpl extends ListChatReceivedVoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 is vMsgContent, 2 is tvTimeLength, and 3 is the included
    // layout_chat_received binding inside slot 0. Slots 4 and 5 hold the read-status image and the
    // progress bar, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_chat_received"},
        new int[] {3},
        new int[] {R.layout.layout_chat_received});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_read_status, 4);
    sViewsWithIds.put(R.id.progress, 5);
  }
  // views
  private final LayoutChatReceivedBinding mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
  // variables
  private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

  public ListChatReceivedVoiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the six slots in a single walk of the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListChatReceivedVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ProgressBar) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      );
    this.mboundView0 = (LayoutChatReceivedBinding) bindings[3];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    // Tags are cleared only on the views that bindings write to. The two views found by id are
    // left alone.
    this.tvTimeLength.setTag(null);
    this.vMsgContent.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x4, so the first pass applies every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both masks, 0x6 and 0x5, so a full refresh rewrites the handler and the
      // duration text.
      mDirtyFlags = 0x4L;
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
      // Ids 67 and 45 are accepted. Any other id returns false and changes nothing.
      if (67 == variableId) {
        setTimeLength((String) variable);
      }
      else if (45 == variableId) {
        setOnClick((ClickHandlers) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setTimeLength(@Nullable String TimeLength) {
    this.mTimeLength = TimeLength;
    synchronized(this) {
      // 0x1 & 0x6 is 0, so a new duration updates only tvTimeLength.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  public void setOnClick(@Nullable ClickHandlers OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // 0x2 & 0x5 is 0, so a new handler leaves the duration text alone.
      mDirtyFlags |= 0x2L;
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // schedules another pass instead of losing its change.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String timeLength = mTimeLength;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // One listener object is created on first use and reused. When onClick is null,
                // the content view's listener is cleared.
                if (onClick != null) {
                    // read onClick::onClick
                    androidViewViewOnClickListenerOnClick = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClick(onClick);
            this.vMsgContent.setOnClickListener(androidViewViewOnClickListenerOnClick);
        }
        // For example, after setTimeLength alone the flags are 0x1. 0x1 & 0x6 is 0, so the
        // listener steps are skipped, and 0x1 & 0x5 is 1, so only the text is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeLength, timeLength);
        }
        // Runs after mboundView0.setOnClick, so the included views use the new handler in this
        // same pass.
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
      flag 0 (0x1L): timeLength
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
    flag mapping end*/
}
