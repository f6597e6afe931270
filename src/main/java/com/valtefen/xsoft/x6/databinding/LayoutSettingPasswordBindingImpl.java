/*
 * Concrete binding for the labelled entry row. Each setter stores its value, sets one bit in a
 * dirty mask, sends a property-change notification and requests a rebind. Bits 0 to 3 stand for
 * label, value, isShowClear and hint, and bit 4 (0x10) is the full-rebind bit that invalidateAll
 * sets. executeBindings snapshots and clears the mask under the lock. It then writes only the
 * views whose own bit or the full-rebind bit is set: label text, edit text content, edit text hint
 * and clear-button visibility.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSettingPasswordBindingImpl extends LayoutSettingPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutSettingPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are located through binding tags: 0 is the root, 1 the label text, 2 the edit
    // text and 3 the clear icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutSettingPasswordBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.btnClear.setTag(null);
    this.etContent.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    // Leaves the mask at 0x10, so the first pass writes all four values, including the visibility
    // for the default false.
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
    // Ids 35, 72, 33 and 21 match what the setters pass to notifyPropertyChanged, and any other id
    // returns false.
    if (35 == variableId) {
      setLabel((String) variable);
    }
    else if (72 == variableId) {
      setValue((String) variable);
    }
    else if (33 == variableId) {
      // Unboxing means a null passed for this id throws NullPointerException instead of being
      // stored.
      setIsShowClear((Boolean) variable);
    }
    else if (21 == variableId) {
      setHint((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  public void setIsShowClear(boolean IsShowClear) {
    this.mIsShowClear = IsShowClear;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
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
        // Zeroing under the lock means setters called during this pass set new bits and schedule
        // another pass.
        mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    java.lang.String value = mValue;
    boolean isShowClear = mIsShowClear;
    java.lang.String hint = mHint;
    int isShowClearViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x14L) != 0) {
      if((dirtyFlags & 0x14L) != 0) {
        if(isShowClear) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      // Computed only when isShowClear or a full rebind is pending. Otherwise the visibility write
      // below is skipped under the same 0x14 mask, so the 0 default is never applied.
      isShowClearViewVISIBLEViewGONE = ((isShowClear) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.btnClear.setVisibility(isShowClearViewVISIBLEViewGONE);
    }
    // 0x18 is hint (0x8) plus the full rebind. For example, setHint alone leaves 0x8, so only the
    // hint changes and the entered text is left alone.
    if ((dirtyFlags & 0x18L) != 0) {
      this.etContent.setHint(hint);
    }
    // 0x12 is value (0x2) plus the full rebind. When it runs, the edit text's content is replaced
    // by value if the two differ.
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, value);
    }
    // 0x11 is label (0x1) plus the full rebind.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, label);
    }
  }
  // flag mapping
      /* flag 0: label */
      /* flag 1: value */
      /* flag 2: isShowClear */
      /* flag 3: hint */
}
