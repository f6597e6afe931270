/*
 * Concrete binding for the phone-contact row; it turns the name, phone and click-handler variables
 * into view updates. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose bits are set. A fourth bit, set by invalidateAll from the constructor,
 * makes every view refresh on the first pass. The click handler reaches the views through one
 * cached OnClickListenerImpl that is reused across rebinds.
 */
package com.valtefen.xsoft.x6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public class ListAddPhoneContactItemBindingImpl extends ListAddPhoneContactItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the avatar's id to slot 4 of the array that mapBindings builds, and the private
    // constructor reads that slot as the avatar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  private OnClickListenerImpl mOnClickOnClickAndroidViewViewOnClickListener;

  public ListAddPhoneContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 holds the root layout, 1 the user name, 2 the phone, 3 the add button and 4
    // the avatar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListAddPhoneContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags the layout set on the bound views once those views have been found, so the
    // tags are free for other code.
    this.btnItemAdd.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPhone.setTag(null);
    this.tvUsername.setTag(null);
    setRootTag(root);
    // Sets the all bit so that the first executeBindings writes every variable into the views,
    // including variables that are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the all bit; assigning it replaces any pending bits, and every mask in
        // executeBindings includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the all bit, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false so the caller learns this binding has no such variable; a value
    // of the wrong type throws ClassCastException at the cast.
    if (41 == variableId) {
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

  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // Sets bit 0x1, which the 0x9 mask tests, so the next pass rewrites only tvUsername.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  public void setOnClick(@Nullable ClickHandlers OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable objects are tracked and nothing outside the
    // setters marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock so that a setter running during the pass
      // sets fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    com.valtefen.xsoft.x6.listener.ClickHandlers onClick = mOnClick;
    java.lang.String phone = mPhone;
    android.view.View.OnClickListener onClickOnClickAndroidViewViewOnClickListener = null;

    // 0xa means onClick (0x2) or all (0x8). For example, after only setPhone the flags are 0x4, so
    // 0x4 & 0xa is 0 and the listeners are left as they are.
    if ((dirtyFlags & 0xaL) != 0) {
      // read onClick != null
      boolean onClickJavaLangObjectNull = (onClick) != (null);

      if (onClickJavaLangObjectNull) {
        // reuse the cached listener
        if (mOnClickOnClickAndroidViewViewOnClickListener == null) {
            mOnClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // When the handler is null this branch is skipped and the local stays null, so both views
        // below have their listener cleared.
        onClickOnClickAndroidViewViewOnClickListener = mOnClickOnClickAndroidViewViewOnClickListener.setValue(onClick);
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Both the button and the root get the same listener, so tapping either one calls
      // ClickHandlers.onClick with the view that was tapped.
      this.btnItemAdd.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
      this.mboundView0.setOnClickListener(onClickOnClickAndroidViewViewOnClickListener);
    }
    // 0xc means phone or all; the 0x9 mask below means name or all.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, name);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ClickHandlers value;
    public OnClickListenerImpl setValue(ClickHandlers value) {
      this.value = value;
      // Returning null for a null handler lets the caller install no listener at all, instead of
      // one whose onClick would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Instrumentation hooks wrap the delegated call; the exit hook runs only when value.onClick
      // returns normally.
      com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
      this.value.onClick(view);
      com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): onClick
      flag 2 (0x4L): phone
      flag 3 (0x8L): null
    flag mapping end*/
}
