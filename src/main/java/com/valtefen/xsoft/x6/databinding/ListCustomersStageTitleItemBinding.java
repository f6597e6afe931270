/*
 * Declares the typed handle for the list_customers_stage_title_item layout: a title TextView plus
 * a nested ListCustomersStageItemBinding for the included row content. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and the concrete
 * binding is built there. Overloads without a component pass DataBindingUtil's default component.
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

public abstract class ListCustomersStageTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ListCustomersStageItemBinding vItemContent;

  @NonNull
  public final TextView vTitle;

  protected ListCustomersStageTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListCustomersStageItemBinding vItemContent, TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vItemContent = vItemContent;
    // Registers the nested binding as contained in this one, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.vItemContent);
    this.vTitle = vTitle;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ListCustomersStageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomersStageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCustomersStageTitleItemBinding>inflateInternal(inflater, R.layout.list_customers_stage_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomersStageTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ListCustomersStageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListCustomersStageTitleItemBinding>inflateInternal(inflater, R.layout.list_customers_stage_title_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListCustomersStageTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomersStageTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListCustomersStageTitleItemBinding)bind(component, view, R.layout.list_customers_stage_title_item);
  }
}
