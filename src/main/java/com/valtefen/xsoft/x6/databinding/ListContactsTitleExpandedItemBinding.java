/*
 * Abstract binding for the list_contacts_title_expanded_item layout, carrying two inputs: a name
 * string and an expanded flag. It exposes no view field, so callers change the row only through
 * setName and setExpended, which the concrete subclass turns into text and a left icon. The
 * inflate and bind factories work like those of the other title bindings and fill in the default
 * component when none is given.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListContactsTitleExpandedItemBinding extends ViewDataBinding {

  /**
   * Last value passed to setName; getName returns it unchanged, even before the view is updated.
   */
  @Bindable
  protected String mName;
  /**
   * Last value passed to setExpended; it reads false until first set, since it is a plain boolean
   * field.
   */
  @Bindable
  protected boolean mExpended;

  protected ListContactsTitleExpandedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setExpended(boolean Expended);

  public boolean getExpended() {
    return mExpended;
  }

  @NonNull
  public static ListContactsTitleExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListContactsTitleExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_contacts_title_expanded_item and returns its binding; the view joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<ListContactsTitleExpandedItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_contacts_title_expanded_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListContactsTitleExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListContactsTitleExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ListContactsTitleExpandedItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_contacts_title_expanded_item, null, false, component);
  }

  public static ListContactsTitleExpandedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContactsTitleExpandedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it was built from this layout.
    return (ListContactsTitleExpandedItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_contacts_title_expanded_item);
  }
}
