/*
 * Concrete binding for the letter-headed contact row. It shows the letter in its own text view and
 * forwards the name, phone and click handler to the nested contact binding. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings clears the bits under the lock,
 * pushes the changed values into vItemContent, then runs that nested binding's own pass.
 * invalidateAll, the lifecycle owner and the pending-binding check are passed down too, so the two
 * bindings act as one unit.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class ListAddPhoneContactLetterItemBindingImpl extends ListAddPhoneContactLetterItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // One include sits under the root (slot 0) and is stored at slot 2 of the three-slot bindings
    // array, using list_add_phone_contact_item.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"list_add_phone_contact_item"},
      new int[] {2},
      new int[] {R.layout.list_add_phone_contact_item});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ListAddPhoneContactLetterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListAddPhoneContactLetterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because vItemContent is tracked as local field 0, so its changes
    // arrive through onFieldChange.
    super(bindingComponent, root, 1
        , (com.valtefen.xsoft.x6.databinding.ListAddPhoneContactItemBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the all bit; invalidating the nested binding as well makes both bindings refresh
        // fully.
        mDirtyFlags = 0x20L;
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
    // Work still pending in the nested binding counts as pending here, since this binding's pass
    // runs the nested one.
    if (vItemContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false; a value of the wrong type throws ClassCastException at the
    // cast.
    if (36 == variableId) {
      setLetter((String) variable);
    }
    else if (41 == variableId) {
      setName((String) variable);
    }
    else if (45 == variableId) {
      setOnClick((ClickHandlers) variable);
    }
    else if (48 == variableId) {
      setPhone((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLetter(@Nullable String Letter) {
    this.mLetter = Letter;
    synchronized(this) {
      // Bit 0x2 is tested by the 0x22 mask, so only the header text refreshes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  public void setOnClick(@Nullable ClickHandlers OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so that the nested binding observes lifecycle-aware data under
    // that owner too.
    vItemContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is vItemContent, matching the count of 1 given to the base constructor.
        return onChangeVItemContent((com.valtefen.xsoft.x6.databinding.ListAddPhoneContactItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVItemContent(ListAddPhoneContactItemBinding VItemContent, int fieldId) {
    switch (fieldId) {
      // Only field id 0 is handled: it sets bit 0x1 and returns true. Any other id returns false
      // and marks nothing.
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
      // The bits are copied and cleared under the lock so that setter calls made during the pass
      // stay queued for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String letter = mLetter;
    java.lang.String name = mName;
    com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
    java.lang.String phone = mPhone;

    // 0x22 means letter or all. For example, after setName alone the flags are 0x4: 0x4 & 0x24 is
    // nonzero, so vItemContent.setName runs, while 0x4 & 0x22 is 0 and the header is left
    // unchanged.
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, letter);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // The nested setter marks its own dirty bit, and executeBindingsOn below then consumes that
      // bit.
      this.vItemContent.setName(name);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.vItemContent.setOnClick(onClick);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.vItemContent.setPhone(phone);
    }
    // Runs the nested pass right away, so the values forwarded above reach the contact views
    // during this same pass.
    executeBindingsOn(vItemContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vItemContent
      flag 1 (0x2L): letter
      flag 2 (0x4L): name
      flag 3 (0x8L): onClick
      flag 4 (0x10L): phone
      flag 5 (0x20L): null
    flag mapping end*/
}
