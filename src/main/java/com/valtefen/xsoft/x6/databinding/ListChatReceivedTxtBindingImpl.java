/*
 * Keeps the received-text row in step with its two variables by recording each change as a bit in
 * mDirtyFlags and applying only the affected bindings in executeBindings. setMessage and
 * setOnClick store the value, set their bit and request a rebind. invalidateAll sets the
 * full-refresh bit. executeBindings copies and clears the flags under the lock, hands the click
 * handler to the included layout_chat_received binding and to the content view, writes the text,
 * and runs the included binding last.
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

public class ListChatReceivedTxtBindingImpl extends ListChatReceivedTxtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots: 0 is the root ConstraintLayout, 1 is vMsgContent, 2 is tvMsgContent, and
    // 3 holds the binding of layout_chat_received, which is included inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_chat_received"},
        new int[] {3},
        new int[] {R.layout.layout_chat_received});
    sViewsWithIds = null;
  }
  // views
  private final LayoutChatReceivedBinding mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
  // variables
  private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

  public ListChatReceivedTxtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once and fills the array using sIncludes. No view is looked
    // up by id, because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListChatReceivedTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.mboundView0 = (LayoutChatReceivedBinding) bindings[3];
    // Links the included binding to this one as a child.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.tvMsgContent.setTag(null);
    this.vMsgContent.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first executeBindings
    // applies every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment rather than an OR. 0x4 matches both masks in executeBindings (0x5
      // and 0x6), so a full refresh rewrites everything and the per-variable bits add nothing.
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
    // A change that is pending only in the included binding still counts as pending here.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown id leaves the state untouched and returns false, so the caller can tell that
      // the variable does not belong to this layout.
      if (45 == variableId) {
        setOnClick((ClickHandlers) variable);
      }
      else if (38 == variableId) {
        setMessage((CharSequence) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setOnClick(@Nullable ClickHandlers OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // This bit selects only the click bindings. For example, 0x1 & 0x6 is 0, so the text is not
      // rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  public void setMessage(@Nullable CharSequence Message) {
    this.mMessage = Message;
    synchronized(this) {
      // 0x2 & 0x5 is 0, so a message change rewrites only the text and leaves both click bindings
      // as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Returns false for every id. No observable fields are registered, because the constructor
   * passes 0 local fields.
   */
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets a fresh bit and schedules another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.CharSequence message = mMessage;
        com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick1 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // One listener object is created on first use and reused, and setValue points it
                // at the current handler. When onClick is null, the listener stays null and the
                // content view's click listener is cleared.
                if (onClick != null) {
                    // read onClick::onClick
                    androidViewViewOnClickListenerOnClick1 = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.vMsgContent.setOnClickListener(androidViewViewOnClickListenerOnClick1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgContent, message);
        }
        // Runs after mboundView0.setOnClick, so the included views pick up the new handler in this
        // same pass.
        executeBindingsOn(mboundView0);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ClickHandlers value;
    /**
     * Returns null for a null handler, so the result can go straight to setOnClickListener and
     * clear the listener.
     */
    public OnClickListenerImpl setValue(ClickHandlers value) {
        this.value = value;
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
      flag 1 (0x2L): message
      flag 2 (0x4L): null
    flag mapping end*/
}
