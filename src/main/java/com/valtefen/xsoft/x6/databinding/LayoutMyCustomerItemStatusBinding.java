/*
 * Declares the five TextViews and the Customer variable of the customer status layout, and offers
 * static factories that inflate or bind that layout. The views are assigned once in the
 * constructor, and mCustomer is read through getCustomer while writing it is left to subclasses
 * through the abstract setCustomer. Every inflate overload ends in inflateInternal with
 * R.layout.layout_my_customer_item_status. Both bind overloads cast the base bind result for the
 * same layout, and the shorter overloads pass DataBindingUtil.getDefaultComponent().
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

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Customer;

public abstract class LayoutMyCustomerItemStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConstruction;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDesign;

  @NonNull
  public final TextView tvMeasureRoom;

  @NonNull
  public final TextView tvPrice;

  /**
   * getCustomer returns this field unchanged, and it is null until something assigns it.
   */
  @Bindable
  protected Customer mCustomer;

  /**
   * _localFieldCount goes straight to the base class, which sizes its tracking of observed fields
   * by local id from it.
   */
  protected LayoutMyCustomerItemStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConstruction, TextView tvContract, TextView tvDesign,
      TextView tvMeasureRoom, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConstruction = tvConstruction;
    this.tvContract = tvContract;
    this.tvDesign = tvDesign;
    this.tvMeasureRoom = tvMeasureRoom;
    this.tvPrice = tvPrice;
  }

  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static LayoutMyCustomerItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set, and
    // null is accepted here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_my_customer_item_status, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutMyCustomerItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyCustomerItemStatusBinding>inflateInternal(inflater, R.layout.layout_my_customer_item_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyCustomerItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_my_customer_item_status, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutMyCustomerItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so layout params that a parent would supply are
    // not applied to the root.
    return ViewDataBinding.<LayoutMyCustomerItemStatusBinding>inflateInternal(inflater, R.layout.layout_my_customer_item_status, null, false, component);
  }

  public static LayoutMyCustomerItemStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutMyCustomerItemStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For the cast to hold, the view must be the root of an inflated
    // layout_my_customer_item_status.
    return (LayoutMyCustomerItemStatusBinding)bind(component, view, R.layout.layout_my_customer_item_status);
  }
}
