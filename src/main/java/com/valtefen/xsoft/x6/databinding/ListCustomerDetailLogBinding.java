/*
 * Holds typed references to five views of R.layout.list_customer_detail_log, with static factories
 * that create or attach that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. Either way the data binding library builds the concrete subclass, which passes
 * the looked-up views into the protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.android.common.views.LoadingView;

public abstract class ListCustomerDetailLogBinding extends ViewDataBinding {
  @NonNull
  public final View btnAdd;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewNPSpannable tvLogType;

  protected ListCustomerDetailLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAdd, TextView ivAdd, LoadingView loadingView, RecyclerView recyclerView,
      TextViewNPSpannable tvLogType) {
    // The superclass receives the root and the number of observable fields. The view fields are
    // then set once and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ivAdd = ivAdd;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvLogType = tvLogType;
  }

  @NonNull
  public static ListCustomerDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root leaves it unattached,
    // with no parent layout params applied.
    return ViewDataBinding.<ListCustomerDetailLogBinding>inflateInternal(inflater, R.layout.list_customer_detail_log, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ListCustomerDetailLogBinding>inflateInternal(inflater, R.layout.list_customer_detail_log, null, false, component);
  }

  public static ListCustomerDetailLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerDetailLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of list_customer_detail_log, since the layout id
    // passed here selects which binding is built.
    return (ListCustomerDetailLogBinding)bind(component, view, R.layout.list_customer_detail_log);
  }
}
