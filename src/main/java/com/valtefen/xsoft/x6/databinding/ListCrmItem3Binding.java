/*
 * Declares the typed handle for list_crm_item_3 and exposes three views: a top line, the group
 * name text and the grid. The static inflate overloads fill in the default component where none is
 * given and inflate R.layout.list_crm_item_3. bind attaches to a tree that is already inflated.
 * The concrete subclass looks up the three views and passes them to the protected constructor.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_crm_item_3: a CRM group with its name, top line and grid. It has no variables.
 */
public abstract class ListCrmItem3Binding extends ViewDataBinding {
  // views
  @NonNull
  public final android.view.View lineTop;
  /**
   * Holds the group's items; callers attach its adapter and layout manager, since this binding
   * sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewItem;
  @NonNull
  public final android.widget.TextView tvGroupName;

  // constructor
  protected ListCrmItem3Binding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.view.View lineTop
        , androidx.recyclerview.widget.RecyclerView recyclerViewItem
        , android.widget.TextView tvGroupName
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views are assigned only here and stay final. A subclass must pass them in this
    // parameter order, which differs from the order of their binding slots.
    this.lineTop = lineTop;
    this.recyclerViewItem = recyclerViewItem;
    this.tvGroupName = tvGroupName;
  }
  @NonNull
  public static ListCrmItem3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListCrmItem3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ListCrmItem3Binding>inflateInternal(inflater, R.layout.list_crm_item_3, root, attachToRoot, component);
  }
  @NonNull
  public static ListCrmItem3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListCrmItem3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ListCrmItem3Binding>inflateInternal(inflater, R.layout.list_crm_item_3, null, false, component);
  }
  public static ListCrmItem3Binding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListCrmItem3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Builds a binding over a view that is already inflated; the layout id tells the library which
    // binding class to create.
    return (ListCrmItem3Binding)bind(component, view, R.layout.list_crm_item_3);
  }
}
