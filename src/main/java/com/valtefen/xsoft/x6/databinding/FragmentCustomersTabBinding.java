/*
 * Declares the binding for the fragment_customers_tab layout: tabs, a toolbar with its title text,
 * a ViewPager, and an included search-view binding. The static inflate and bind helpers pass this
 * layout's resource id to the data binding library, and a concrete subclass does the rebinding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds view references and no bindable variables. vSearch is the only contained binding.
 */
public abstract class FragmentCustomersTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager vPager;

  /**
   * An included layout's binding rather than a plain view, so its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutSearchViewBinding vSearch;

  protected FragmentCustomersTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, Toolbar toolbar, TextView toolbarTitle, ViewPager vPager,
      LayoutSearchViewBinding vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vPager = vPager;
    this.vSearch = vSearch;
    // Registering vSearch as contained links its lifecycle and pending state to this binding.
    setContainedBinding(this.vSearch);
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentCustomersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the customers-tab layout under root. attachToRoot decides whether the view is added
    // to root.
    return ViewDataBinding.<FragmentCustomersTabBinding>inflateInternal(inflater, R.layout.fragment_customers_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params come only from the layout itself.
    return ViewDataBinding.<FragmentCustomersTabBinding>inflateInternal(inflater, R.layout.fragment_customers_tab, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of the customers-tab layout.
   */
  public static FragmentCustomersTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomersTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from the customers-tab layout.
    return (FragmentCustomersTabBinding)bind(component, view, R.layout.fragment_customers_tab);
  }
}
