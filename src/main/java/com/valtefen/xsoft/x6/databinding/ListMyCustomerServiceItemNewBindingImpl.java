/*
 * Maps the row into five slots and tracks input changes as bits in mDirtyFlags. The name and
 * onClick setters set a bit and request a rebind. The icon and divider setters just store their
 * values. executeBindings reads and clears the bits under the lock. It then writes the name text
 * and installs a click listener on the container. The listener is a cached OnClickListenerImpl
 * that forwards clicks to the bound ClickHandlers between instrumentation enter and exit hooks.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListMyCustomerServiceItemNewBindingImpl extends ListMyCustomerServiceItemNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The avatar, switch and work-state views are looked up by id into slots 2 to 4. The bound
    // views in slots 0 and 1 are located by mapBindings through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.switch_in_off, 3);
    sViewsWithIds.put(R.id.tv_work_state, 4);
  }
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Listener adapter kept across passes, so a changed handler reuses one object instead of
   * allocating a new listener each time.
   */
  private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

  public ListMyCustomerServiceItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListMyCustomerServiceItemNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing observable is watched, so onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.llContainer.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with the full-rebind bit 0x10, so the first pass writes
    // every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
      if (22 == variableId) {
        setIcon((android.graphics.drawable.Drawable) variable);
      }
      else if (53 == variableId) {
        // The cast unboxes the Object, so passing null for id 53 throws a NullPointerException.
        setShowDivider((boolean) variable);
      }
      else if (41 == variableId) {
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

  /**
   * Stores the icon without setting a dirty bit or requesting a rebind, and executeBindings does
   * not read it.
   */
  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
  }
  /**
   * Stores the flag without setting a dirty bit or requesting a rebind, and executeBindings does
   * not read it.
   */
  @Override
  public void setShowDivider(boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
  }
  @Override
  public void setName(@Nullable String Name) {
    // The text in slot 1 changes only at the next executeBindings, which checks bit 0x4.
    this.mName = Name;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable ClickHandlers OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

    // 0x18 is onClick (0x8) or full rebind (0x10). With a handler, the cached adapter is created
    // once and reused. With a null handler the listener stays null.
    if ((dirtyFlags & 0x18L) != 0) {
      if (onClick != null) {
        androidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Setting null removes a listener installed by an earlier pass once the handler is cleared.
      this.llContainer.setOnClickListener(androidViewViewOnClickListener);
    }
    // 0x14 is name (0x4) or full rebind. For example, flags of 0x8 after setOnClick give 0x8 &
    // 0x14 = 0, so the text is kept.
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
    }
  }
  /**
   * Adapts ClickHandlers to View.OnClickListener and calls the handler between the
   * instrumentation's enter and exit hooks.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.valtefen.xsoft.x6.listener.ClickHandlers value;
    public OnClickListenerImpl setValue(com.valtefen.xsoft.x6.listener.ClickHandlers value) {
      this.value = value;
      // Returning null for a null handler makes the caller install no listener, rather than one
      // that would call through null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      NBSActionInstrumentation.onClickEventEnter(view, this);

      // executeBindings installs this adapter only when value is non-null.
      this.value.onClick(view);

      NBSActionInstrumentation.onClickEventExit();
    }
  }
  // 0x4: name, 0x8: onClick, 0x10: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
