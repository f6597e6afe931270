/*
 * Gives typed access to the fragment_search_contacts layout: a list view and a loading indicator.
 * It has no bindable variables, so the binding only holds view references. Instances come from
 * inflate, which inflates the layout, or from bind, which wraps a view tree that is already
 * inflated. Every path uses the default binding component unless one is passed in.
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

public abstract class FragmentSearchContactsBinding extends ViewDataBinding {
  /**
   * Fixed when the binding is constructed. These are the same view instances that are inside the
   * inflated root.
   */
  public final RecyclerView recyclerView;

  public final LoadingView vLoading;

  protected FragmentSearchContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vLoading = vLoading;
  }

  @NonNull
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContactsBinding>inflateInternal(inflater, R.layout.fragment_search_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so there are no parent layout params.
    return ViewDataBinding.<FragmentSearchContactsBinding>inflateInternal(inflater, R.layout.fragment_search_contacts, null, false, component);
  }

  /**
   * Expects a view tree inflated from fragment_search_contacts. The cast below depends on that.
   */
  public static FragmentSearchContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchContactsBinding)bind(component, view, R.layout.fragment_search_contacts);
  }
}
