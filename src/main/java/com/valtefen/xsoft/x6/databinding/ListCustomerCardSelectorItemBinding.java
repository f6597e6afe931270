/*
 * Exposes a list row layout with a single TextView, tvTitle, and builds the binding either by
 * inflating R.layout.list_customer_card_selector_item or by binding to a view that already holds
 * it. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the overload that takes one, which does the actual inflate or bind.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListCustomerCardSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ListCustomerCardSelectorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here. A subclass passes the TextView it found in the inflated layout.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListCustomerCardSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerCardSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return (ListCustomerCardSelectorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_customer_card_selector_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerCardSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerCardSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no layout parameters from a parent and is
    // attached nowhere.
    return (ListCustomerCardSelectorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_customer_card_selector_item, null, false, component);
  }

  @NonNull
  public static ListCustomerCardSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerCardSelectorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this same layout id.
    return (ListCustomerCardSelectorItemBinding)bind(component, view, R.layout.list_customer_card_selector_item);
  }
}
