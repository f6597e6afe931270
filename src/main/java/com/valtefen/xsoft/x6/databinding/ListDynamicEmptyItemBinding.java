/*
 * Binding for the list_dynamic_empty_item layout that exposes no view fields and carries a single
 * bindable message string. Callers create it through the static inflate or bind methods, then pass
 * the text through setMessage, which a concrete subclass implements; getMessage returns the stored
 * value.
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

import com.valtefen.xsoft.x6.R;

public abstract class ListDynamicEmptyItemBinding extends ViewDataBinding {

  /**
   * Stays null until setMessage stores a value, and getMessage returns it as stored.
   */
  @Bindable
  protected String mMessage;

  protected ListDynamicEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a concrete subclass; the text may be null.
   */
  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ListDynamicEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDynamicEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDynamicEmptyItemBinding>inflateInternal(inflater, R.layout.list_dynamic_empty_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListDynamicEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDynamicEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ListDynamicEmptyItemBinding>inflateInternal(inflater, R.layout.list_dynamic_empty_item, null, false, component);
  }
  public static ListDynamicEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListDynamicEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_dynamic_empty_item.
    return (ListDynamicEmptyItemBinding)bind(component, view, R.layout.list_dynamic_empty_item);
  }
}
