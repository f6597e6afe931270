/*
 * Abstract data-binding contract for the search-bar layout. It exposes four inflated views as
 * final fields and declares two bindable variables, a search string and a click handler, whose
 * setters a concrete subclass implements. The static inflate and bind methods create instances
 * tied to layout_search_view. The overloads without a component forward to the deprecated ones
 * with the default binding component. Callers set the variables, and the subclass applies them to
 * the views on its next binding pass.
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

public abstract class LayoutSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final FrameLayout vSearch;

  /**
   * Read by getSearch and written only through the subclass's setSearch, which also schedules the
   * rebind.
   */
  @Bindable
  protected String mSearch;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The view arguments arrive already located in the inflated hierarchy, so the constructor only
   * stores them.
   */
  protected LayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchLayout, TextView tvFilter, TextView tvSearchHint, FrameLayout vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchLayout = llSearchLayout;
    this.tvFilter = tvFilter;
    this.tvSearchHint = tvSearchHint;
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
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to that parent, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, null, false, component);
  }

  public static LayoutSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_search_view.
    return (LayoutSearchViewBinding)bind(component, view, R.layout.layout_search_view);
  }
}
