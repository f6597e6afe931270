/*
 * Concrete binding for the department employee row with slide-out tools; it mostly relays its two
 * variables into the nested employee item binding. The setters and setVariable (id 41 for name, 45
 * for the click handler) store the value, set dirty bit 0x2 or 0x4 and request a rebind. A change
 * reported by the nested binding sets 0x1. executeBindings takes and clears the mask under this
 * object's monitor and installs the cached click listener on the send-message button. It then
 * pushes name and handler into the nested binding and runs that binding's own pending work.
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

public class ListDepartmentEmployeeToolsItemBindingImpl extends ListDepartmentEmployeeToolsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the SlideItemLayout root, 1 the send-message button, 2 the included
    // layout_employee_item binding, and 3 the call button.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_employee_item"},
        new int[] {2},
        new int[] {R.layout.layout_employee_item});
    // Only the call button is located by id; the send-message button and root carry binding
    // expressions and are found through their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_call, 3);
  }
  // variables
  @Nullable
  private OnClickListenerImpl mOnClickListener;

  public ListDepartmentEmployeeToolsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListDepartmentEmployeeToolsItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.valtefen.xsoft.x6.widget.ButtonPhoneVerify) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.valtefen.xsoft.x6.databinding.LayoutEmployeeItemBinding) bindings[2]
        , (com.android.common.widget.SlideItemLayout) bindings[0]
        );
    this.btnSendMessage.setTag(null);
    this.vItemRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit and is present in both masks used by executeBindings, so
        // everything is reapplied; the nested binding is invalidated as well.
        mDirtyFlags = 0x8L;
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
    // Pending work in the nested binding counts as pending here, because executeBindings runs it.
    if (vItemContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (41 == variableId) {
      setName((java.lang.String) variable);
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
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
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
    vItemContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.LayoutEmployeeItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVItemContent(com.valtefen.xsoft.x6.databinding.LayoutEmployeeItemBinding VItemContent, int fieldId) {
    switch (fieldId) {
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
    java.lang.String name = mName;
    ClickHandlers onClick = mOnClick;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    OnClickListenerImpl oldOnClickListener = null;

    // 0xc is the handler bit 0x4 plus the invalidate-all bit 0x8; the click wiring is redone only
    // when one of them is set.
    if ((dirtyFlags & 0xcL) != 0) {

        if (onClick != null) {
            // reuse the cached listener, creating it on first use
            oldOnClickListener = mOnClickListener;
            if (oldOnClickListener == null) {
                oldOnClickListener = mOnClickListener = new OnClickListenerImpl();
            }
            androidViewViewOnClickListener = oldOnClickListener.setValue(onClick);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.btnSendMessage.setOnClickListener(androidViewViewOnClickListener);
        // The nested binding receives the raw handler, null included, rather than the listener
        // wrapper.
        this.vItemContent.setOnClick(onClick);
    }
    // 0xa is the name bit 0x2 plus 0x8; for example, after only setName the mask is 0x2, so 0x2 &
    // 0xc is zero and the click wiring is skipped, while 0x2 & 0xa is nonzero and the name is
    // pushed.
    if ((dirtyFlags & 0xaL) != 0) {
        this.vItemContent.setName(name);
    }
    // Runs last, so the nested binding sees the values pushed into it during this same pass.
    executeBindingsOn(vItemContent);
  }
  /**
   * Forwards a click on the send-message button to the current handler, between the click
   * instrumentation's enter and exit calls.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ClickHandlers value;
    public OnClickListenerImpl setValue(ClickHandlers value) {
      this.value = value;
      // A null handler yields a null listener, which removes any click listener from the button.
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
      flag 0 (0x1L): vItemContent
      flag 1 (0x2L): name
      flag 2 (0x4L): onClick
      flag 3 (0x8L): null
    flagMapping end*/
}
