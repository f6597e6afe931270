/*
 * Declares the handle for list_crm_second_list, a layout with no view fields and no variables. Its
 * only use is the static inflate and bind entry points, which yield a ViewDataBinding whose root
 * is the inflated view. Overloads without a component use DataBindingUtil's default component and
 * lead to the same library calls with R.layout.list_crm_second_list.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_crm_second_list. It has no view fields and no variables.
 */
public abstract class ListCrmSecondListBinding extends ViewDataBinding {

  // constructor
  protected ListCrmSecondListBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        ) {
    // Nothing is stored here; the subclass passes a field count of 0, since the layout has nothing
    // to observe.
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ListCrmSecondListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListCrmSecondListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params; when it is true, the new view
    // is also added to root.
    return ViewDataBinding.<ListCrmSecondListBinding>inflateInternal(inflater, R.layout.list_crm_second_list, root, attachToRoot, component);
  }
  @NonNull
  public static ListCrmSecondListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListCrmSecondListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, so the caller has to add its root view to a parent.
    return ViewDataBinding.<ListCrmSecondListBinding>inflateInternal(inflater, R.layout.list_crm_second_list, null, false, component);
  }
  public static ListCrmSecondListBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListCrmSecondListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the layout id selecting this
    // binding class.
    return (ListCrmSecondListBinding)bind(component, view, R.layout.list_crm_second_list);
  }
}
