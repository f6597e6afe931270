/*
 * Declares the binding for the fragment_customer_detail_team layout, exposing a RecyclerView and a
 * loading view. It has no included bindings or variables. The static inflate and bind helpers pass
 * this layout's resource id to the data binding library.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.android.common.views.LoadingView;

/**
 * Only holds view references. A concrete subclass supplies the binding logic.
 */
public abstract class FragmentCustomerDetailTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingView vLoading;

  /**
   * Neither view is an included binding, so nothing is registered as contained.
   */
  protected FragmentCustomerDetailTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vLoading = vLoading;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentCustomerDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the customer-detail-team layout under root. attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<FragmentCustomerDetailTeamBinding>inflateInternal(inflater, R.layout.fragment_customer_detail_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params come only from the layout itself.
    return ViewDataBinding.<FragmentCustomerDetailTeamBinding>inflateInternal(inflater, R.layout.fragment_customer_detail_team, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of the customer-detail-team layout.
   */
  public static FragmentCustomerDetailTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDetailTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from the customer-detail-team layout.
    return (FragmentCustomerDetailTeamBinding)bind(component, view, R.layout.fragment_customer_detail_team);
  }
}
