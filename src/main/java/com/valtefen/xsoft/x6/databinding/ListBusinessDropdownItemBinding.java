/*
 * Declares how list_business_dropdown_item is inflated and bound. It has four inflate overloads
 * and two bind overloads, and each one finishes in the base class's inflateInternal or bind with
 * this layout's id. Overloads without a component argument take DataBindingUtil's default
 * component and forward to the deprecated overload that accepts one.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_business_dropdown_item. It has no view fields and no variables.
 */
public abstract class ListBusinessDropdownItemBinding extends ViewDataBinding {

  // constructor
  protected ListBusinessDropdownItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        ) {
    // The field count passes straight through. The implementing class uses 0 since nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ListBusinessDropdownItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListBusinessDropdownItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only lends layout parameters and does not receive the view.
    return ViewDataBinding.<ListBusinessDropdownItemBinding>inflateInternal(inflater, R.layout.list_business_dropdown_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListBusinessDropdownItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListBusinessDropdownItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the row is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ListBusinessDropdownItemBinding>inflateInternal(inflater, R.layout.list_business_dropdown_item, null, false, component);
  }
  public static ListBusinessDropdownItemBinding bind(@NonNull android.view.View view) {
    // Binds an already inflated view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListBusinessDropdownItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (ListBusinessDropdownItemBinding)bind(component, view, R.layout.list_business_dropdown_item);
  }
}
