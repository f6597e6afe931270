/*
 * Declares the typed binding for the business-details list item. It holds a nullable business
 * entity and a click handler as bindable properties, plus three included child bindings for the
 * company name, department email and department name rows. Subclasses implement the two setters.
 * The static inflate and bind helpers create or attach an instance for the
 * list_user_detail_business_item layout, and the overloads without a component fall back to
 * DataBindingUtil's default component.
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
import com.valtefen.xsoft.x6.entity.contacts.MyBusiness;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListUserDetailBusinessItemBinding extends ViewDataBinding {
  /**
   * Returns whatever the last setBusiness call stored, which may be null; the subclass reads it in
   * executeBindings.
   */
  @Bindable
  protected MyBusiness mBusiness;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Each child row is registered through setContainedBinding in the constructor, so its rebind
   * requests are routed through this parent binding.
   */
  public final LayoutUserDetailItemBinding vBusinessName;

  public final LayoutUserDetailItemBinding vDepartmentEmail;

  public final LayoutUserDetailItemBinding vDepartmentName;

  protected ListUserDetailBusinessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserDetailItemBinding vBusinessName, LayoutUserDetailItemBinding vDepartmentEmail,
      LayoutUserDetailItemBinding vDepartmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBusinessName = vBusinessName;
    setContainedBinding(this.vBusinessName);
    this.vDepartmentEmail = vDepartmentEmail;
    setContainedBinding(this.vDepartmentEmail);
    this.vDepartmentName = vDepartmentName;
    setContainedBinding(this.vDepartmentName);
  }

  public abstract void setBusiness(@Nullable MyBusiness business);

  @Nullable
  public MyBusiness getBusiness() {
    return mBusiness;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListUserDetailBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserDetailBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListUserDetailBusinessItemBinding>inflateInternal(inflater, R.layout.list_user_detail_business_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserDetailBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserDetailBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ListUserDetailBusinessItemBinding>inflateInternal(inflater, R.layout.list_user_detail_business_item, null, false, component);
  }

  public static ListUserDetailBusinessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListUserDetailBusinessItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ListUserDetailBusinessItemBinding)bind(component, view, R.layout.list_user_detail_business_item);
  }
}
