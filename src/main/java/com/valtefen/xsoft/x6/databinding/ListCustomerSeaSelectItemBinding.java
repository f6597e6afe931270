/*
 * Abstract binding for list_customer_sea_select_item. It exposes the divider view vLine and keeps
 * one bindable string, mName, whose setter the subclass implements to mark the value dirty and
 * schedule a rebind. The static inflate and bind overloads obtain the binding through the data
 * binding library for this layout id, using the default component when none is passed.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_customer_sea_select_item: one sea name and its divider, with one name variable.
 */
public abstract class ListCustomerSeaSelectItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.view.View vLine;
  // variables
  @Bindable
  @Nullable
  protected java.lang.String mName;

  // constructor
  protected ListCustomerSeaSelectItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.view.View vLine
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLine = vLine;
  }
  /**
   * Subclasses store the value in mName, so getName returns whatever was last set, or null before
   * any call.
   */
  public abstract void setName(@Nullable java.lang.String Name);
  @Nullable
  public java.lang.String getName() {
    // Returns the stored value only; the text shown may lag behind it until the next binding pass.
    return mName;
  }
  @NonNull
  public static ListCustomerSeaSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListCustomerSeaSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCustomerSeaSelectItemBinding>inflateInternal(inflater, R.layout.list_customer_sea_select_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListCustomerSeaSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are dropped.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListCustomerSeaSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListCustomerSeaSelectItemBinding>inflateInternal(inflater, R.layout.list_customer_sea_select_item, null, false, component);
  }
  public static ListCustomerSeaSelectItemBinding bind(@NonNull android.view.View view) {
    // The view must come from this layout, since it is mapped with this layout's id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListCustomerSeaSelectItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ListCustomerSeaSelectItemBinding)bind(component, view, R.layout.list_customer_sea_select_item);
  }
}
