/*
 * Abstract binding for the list_contacts_title_item layout: it exposes the row's TextView as name
 * and keeps the bound name string, leaving the concrete subclass to decide how setName updates the
 * view. The inflate overloads create the row from the layout, bind attaches to a view inflated
 * elsewhere, and the forms without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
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

public abstract class ListContactsTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Last value given to setName; getName returns it immediately, before any binding pass has run.
   */
  @Bindable
  protected String mName;

  protected ListContactsTitleItemBinding(Object _bindingComponent, View _root,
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
  public static ListContactsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListContactsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_contacts_title_item; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ListContactsTitleItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_contacts_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListContactsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListContactsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the caller receives a detached root view to place itself.
    return ViewDataBinding.<ListContactsTitleItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_contacts_title_item, null, false, component);
  }

  public static ListContactsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContactsTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only if the view came from
    // list_contacts_title_item.
    return (ListContactsTitleItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_contacts_title_item);
  }
}
