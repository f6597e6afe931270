/*
 * Abstract data-binding contract for a search layout that also holds a category selector. Five
 * views are exposed as final fields, and a search string and a click handler are bindable
 * variables whose setters a subclass implements. Instances come from the static inflate and bind
 * methods keyed to layout_search_view_with_spn. The overloads without a component use the default
 * binding component. The getters return whatever the subclass setters last stored.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutSearchViewWithSpnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectCategary;

  @NonNull
  public final FrameLayout searchView;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvSelectCategary;

  @NonNull
  public final FrameLayout vSearch;

  @Bindable
  protected String mSearch;

  /**
   * Only stored here, and applying it to views is left entirely to the subclass.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The arguments are views already located in the inflated layout. searchView and vSearch are
   * both FrameLayouts, so their order in the call matters.
   */
  protected LayoutSearchViewWithSpnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelectCategary, FrameLayout searchView,
      TextView tvSearchHint, TextView tvSelectCategary, FrameLayout vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectCategary = llSelectCategary;
    this.searchView = searchView;
    this.tvSearchHint = tvSearchHint;
    this.tvSelectCategary = tvSelectCategary;
    this.vSearch = vSearch;
  }

  public abstract void setSearch(@Nullable String Search);

  @Nullable
  public String getSearch() {
    return mSearch;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutSearchViewWithSpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchViewWithSpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchViewWithSpnBinding>inflateInternal(inflater, R.layout.layout_search_view_with_spn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchViewWithSpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchViewWithSpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LayoutSearchViewWithSpnBinding>inflateInternal(inflater, R.layout.layout_search_view_with_spn, null, false, component);
  }

  public static LayoutSearchViewWithSpnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchViewWithSpnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to layout_search_view_with_spn.
    return (LayoutSearchViewWithSpnBinding)bind(component, view, R.layout.layout_search_view_with_spn);
  }
}
