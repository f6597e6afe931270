/*
 * Declares the typed binding for a department-employee header row. It exposes the included
 * employee-row binding as a public field and holds the name, letter and click-handler variables
 * that the layout reads. Static factories inflate or bind
 * list_department_employee_tools_item_header. The variable setters are abstract, so a subclass
 * decides how a change is marked for rebinding, while the getters only return the stored fields.
 * Factories without a component argument pass DataBindingUtil's default component to the overloads
 * that take one, and those hand off to ViewDataBinding.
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
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListDepartmentEmployeeToolsItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ListDepartmentEmployeeToolsItemBinding layoutEmployeeHeader;

  @Bindable
  protected String mName;

  @Bindable
  protected String mLetter;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListDepartmentEmployeeToolsItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListDepartmentEmployeeToolsItemBinding layoutEmployeeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmployeeHeader = layoutEmployeeHeader;
    // Marks the included binding as contained by this one, so ViewDataBinding treats it as part of
    // this parent rather than as a standalone binding.
    setContainedBinding(this.layoutEmployeeHeader);
  }

  /**
   * Storing the value and scheduling the view update are left to the subclass; the getter below
   * just reads mName.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setLetter(@Nullable String Letter);

  @Nullable
  public String getLetter() {
    return mLetter;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListDepartmentEmployeeToolsItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments pass through unchanged, so with attachToRoot false the
    // caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDepartmentEmployeeToolsItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListDepartmentEmployeeToolsItemHeaderBinding>inflateInternal(inflater, R.layout.list_department_employee_tools_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListDepartmentEmployeeToolsItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDepartmentEmployeeToolsItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ListDepartmentEmployeeToolsItemHeaderBinding>inflateInternal(inflater, R.layout.list_department_employee_tools_item_header, null, false, component);
  }

  public static ListDepartmentEmployeeToolsItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDepartmentEmployeeToolsItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the header layout that is named here.
    return (ListDepartmentEmployeeToolsItemHeaderBinding)bind(component, view, R.layout.list_department_employee_tools_item_header);
  }
}
