/*
 * Abstract binding for the list_contacts_search_title_item layout: it exposes the row's TextView
 * as name and holds the bound name string, while the concrete subclass decides how setName reaches
 * the view. The static inflate overloads build the view from the layout and return its binding,
 * and bind wraps a view that already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListContactsSearchTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Last value passed to setName; getName returns it at once, even before the next binding pass
   * has copied it into the TextView.
   */
  @Bindable
  protected String mName;

  protected ListContactsSearchTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ListContactsSearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListContactsSearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for it; the new view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListContactsSearchTitleItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_contacts_search_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListContactsSearchTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListContactsSearchTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ListContactsSearchTitleItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_contacts_search_title_item, null, false, component);
  }

  public static ListContactsSearchTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContactsSearchTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast assumes the view was inflated from
    // this same layout.
    return (ListContactsSearchTitleItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_contacts_search_title_item);
  }
}
