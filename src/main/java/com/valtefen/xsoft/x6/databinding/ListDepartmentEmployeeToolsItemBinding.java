/*
 * Declares the typed handle for the list_department_employee_tools_item row: a SlideItemLayout
 * root holding a nested LayoutEmployeeItemBinding plus call and send-message buttons. It stores
 * two bindable variables, a name string and a ClickHandlers instance, and gives each a getter.
 * Their setters are left abstract so the subclass can mark them dirty and pass them on to the
 * nested binding. Inflate and bind overloads all resolve through ViewDataBinding with this layout
 * id, using DataBindingUtil's default component when none is supplied.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.ButtonPhoneVerify;
import com.android.common.widget.SlideItemLayout;

public abstract class ListDepartmentEmployeeToolsItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPhoneVerify btnCall;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final LayoutEmployeeItemBinding vItemContent;

  @NonNull
  public final SlideItemLayout vItemRoot;

  /**
   * No view of this layout shows it directly; the subclass copies it into the nested binding on
   * rebind.
   */
  @Bindable
  protected String mName;

  /**
   * Serves both the send-message button and the nested binding; write it through setOnClick so a
   * rebind follows.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ListDepartmentEmployeeToolsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonPhoneVerify btnCall, ImageView btnSendMessage,
      LayoutEmployeeItemBinding vItemContent, SlideItemLayout vItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnSendMessage = btnSendMessage;
    this.vItemContent = vItemContent;
    // Registering the nested binding as contained routes its rebind requests through this binding,
    // whose executeBindings then runs it.
    setContainedBinding(this.vItemContent);
    this.vItemRoot = vItemRoot;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListDepartmentEmployeeToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDepartmentEmployeeToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDepartmentEmployeeToolsItemBinding>inflateInternal(inflater, R.layout.list_department_employee_tools_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDepartmentEmployeeToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDepartmentEmployeeToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ListDepartmentEmployeeToolsItemBinding>inflateInternal(inflater, R.layout.list_department_employee_tools_item, null, false, component);
  }

  public static ListDepartmentEmployeeToolsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDepartmentEmployeeToolsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListDepartmentEmployeeToolsItemBinding)bind(component, view, R.layout.list_department_employee_tools_item);
  }
}
