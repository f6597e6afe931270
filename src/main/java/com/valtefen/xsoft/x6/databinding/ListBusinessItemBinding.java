/*
 * Exposes a business row as a binding with one bindable name string and no public view references,
 * so callers change the shown text only through setName. getName returns the stored field. All
 * inflate and bind overloads pass list_business_item to the base class, and the ones without a
 * component argument supply DataBindingUtil's default.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_business_item: one business name, with one name variable.
 */
public abstract class ListBusinessItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  @Nullable
  protected java.lang.String mName;

  // constructor
  protected ListBusinessItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        ) {
    // No views are passed up, because the text view is held privately by the implementing class.
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Implemented to store the string, flag it dirty and schedule a rebind rather than write the
   * view immediately.
   */
  public abstract void setName(@Nullable java.lang.String Name);
  @Nullable
  public java.lang.String getName() {
    // Returns the last stored value, possibly null, even before a rebind has shown it.
    return mName;
  }
  @NonNull
  public static ListBusinessItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListBusinessItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ListBusinessItemBinding>inflateInternal(inflater, R.layout.list_business_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListBusinessItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListBusinessItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ListBusinessItemBinding>inflateInternal(inflater, R.layout.list_business_item, null, false, component);
  }
  public static ListBusinessItemBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListBusinessItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The layout id tells the base class which binding to make for an existing view.
    return (ListBusinessItemBinding)bind(component, view, R.layout.list_business_item);
  }
}
