/*
 * Exposes the single CheckedTextView of the list_select_department_item layout and creates
 * bindings for that layout, by inflating it or by wrapping a view inflated from it. The overloads
 * without a component look up DataBindingUtil's default component and delegate to the @Deprecated
 * versions, which pass the fixed layout id to ViewDataBinding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListSelectDepartmentItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView btnCheck;

  /**
   * The checkable view is handed in already found in the inflated layout; no bindable variables
   * are declared here.
   */
  protected ListSelectDepartmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView btnCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
  }

  @NonNull
  public static ListSelectDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only provides layout parameters for the item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSelectDepartmentItemBinding>inflateInternal(inflater, R.layout.list_select_department_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view stands alone until a caller adds
    // it to a container.
    return ViewDataBinding.<ListSelectDepartmentItemBinding>inflateInternal(inflater, R.layout.list_select_department_item, null, false, component);
  }

  /**
   * Wraps a view that was inflated from list_select_department_item instead of inflating a new
   * one.
   */
  public static ListSelectDepartmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectDepartmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ListSelectDepartmentItemBinding)bind(component, view, R.layout.list_select_department_item);
  }
}
