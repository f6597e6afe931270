/*
 * Declares the typed handle for the list_crm_item_2 layout, exposing its single RecyclerView to
 * callers. It also provides the static inflate and bind entry points. The overloads without a
 * component fill in DataBindingUtil's default component and pass the fixed layout id to the
 * library. The concrete subclass finds the RecyclerView in the inflated tree and hands it to the
 * protected constructor.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_crm_item_2: the grid of one CRM group. It has no variables.
 */
public abstract class ListCrmItem2Binding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewItem;

  // constructor
  protected ListCrmItem2Binding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewItem
        ) {
    // The count is how many observable fields this binding tracks; the subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewItem = recyclerViewItem;
  }
  @NonNull
  public static ListCrmItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The default component only changes behavior when custom adapters need one; callers that have
    // none can use this overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListCrmItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout params for the new view; with
    // true, the view is also added to root.
    return ViewDataBinding.<ListCrmItem2Binding>inflateInternal(inflater, R.layout.list_crm_item_2, root, attachToRoot, component);
  }
  @NonNull
  public static ListCrmItem2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListCrmItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<ListCrmItem2Binding>inflateInternal(inflater, R.layout.list_crm_item_2, null, false, component);
  }
  public static ListCrmItem2Binding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListCrmItem2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Maps an existing view tree instead of inflating a new one; the layout id chooses which
    // binding class the library builds, which is what the cast relies on.
    return (ListCrmItem2Binding)bind(component, view, R.layout.list_crm_item_2);
  }
}
