/*
 * Declares the binding for the list_crm_empty_item layout, which carries no bindable values and no
 * public view fields, so it serves only to inflate that layout or attach to a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the overloads that take one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListCrmEmptyItemBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its observed-field
   * table from it.
   */
  protected ListCrmEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListCrmEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the new hierarchy is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ListCrmEmptyItemBinding>inflateInternal(inflater, R.layout.list_crm_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCrmEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ListCrmEmptyItemBinding>inflateInternal(inflater, R.layout.list_crm_empty_item, null, false, component);
  }

  public static ListCrmEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCrmEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from list_crm_empty_item; the cast relies
    // on the view coming from that layout.
    return (ListCrmEmptyItemBinding)bind(component, view, R.layout.list_crm_empty_item);
  }
}
