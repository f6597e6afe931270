/*
 * Binds a two-view row, a root LinearLayout holding a TextView, with dirty bits in mDirtyFlags
 * deciding what each pass rewrites. The icon, name and onClick setters each set their own bit and
 * request a rebind, while setShowDivider just stores its value. executeBindings reads and clears
 * the bits under the lock. It then installs a cached click adapter on the root, draws the icon to
 * the left of the text, and sets the name.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ListMyItemBindingImpl extends ListMyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no id lookups: mapBindings finds both bound views by their tags
    // and returns two slots.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Listener adapter kept across passes, so a changed handler reuses one object.
   */
  private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

  public ListMyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListMyItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, so onFieldChange has nothing to watch.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with the full-rebind bit 0x10, so the first pass writes
    // the icon, the text and the listener.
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

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    // Stores the icon and sets bit 0x1. The drawable is applied only in the next executeBindings.
    this.mIcon = Icon;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setShowDivider(boolean ShowDivider) {
    // Stores the flag without a dirty bit or rebind request, and executeBindings does not read it.
    this.mShowDivider = ShowDivider;
  }
  @Override
  public void setName(@Nullable String Name) {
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
    android.graphics.drawable.Drawable icon = mIcon;
    java.lang.String name = mName;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;

    // 0x18 is onClick (0x8) or full rebind (0x10). A non-null handler gets the cached adapter,
    // created on first use. A null handler leaves the listener null.
    if ((dirtyFlags & 0x18L) != 0) {
      if (onClick != null) {
        androidViewViewOnClickListener = (((mOnClickOnClickAndroidViewViewOnClickListener == null) ? (mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickOnClickAndroidViewViewOnClickListener).setValue(onClick));
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Passing null here clears a listener installed by an earlier pass.
      this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
    }
    // 0x11 is icon (0x1) or full rebind. A null icon passed through this adapter leaves the text
    // with no left drawable.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, icon);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // 0x14 is name (0x4) or full rebind. For example, flags of 0x1 after setIcon give 0x1 & 0x14
      // = 0, so the text is not rewritten.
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
      // Returns null for a null handler, so executeBindings installs no listener rather than one
      // that would call through null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      NBSActionInstrumentation.onClickEventEnter(view, this);

      // Reached only through a listener installed with a non-null value.
      this.value.onClick(view);

      NBSActionInstrumentation.onClickEventExit();
    }
  }
  // 0x1: icon, 0x4: name, 0x8: onClick, 0x10: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
