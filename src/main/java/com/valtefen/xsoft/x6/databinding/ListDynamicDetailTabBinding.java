/*
 * Wraps the list_dynamic_detail_tab layout, whose only referenced view is a material TabLayout,
 * with no bindable variables. The static inflate overloads create the view from this layout id and
 * bind wraps a view already inflated from it; callers then configure the tabs field directly.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ListDynamicDetailTabBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabs;

  /**
   * Stores the tab view that the concrete subclass passes in.
   */
  protected ListDynamicDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
  }

  @NonNull
  public static ListDynamicDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDynamicDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDynamicDetailTabBinding>inflateInternal(inflater, R.layout.list_dynamic_detail_tab, root, attachToRoot, component);
  }
  @NonNull
  public static ListDynamicDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDynamicDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ListDynamicDetailTabBinding>inflateInternal(inflater, R.layout.list_dynamic_detail_tab, null, false, component);
  }
  public static ListDynamicDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListDynamicDetailTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from list_dynamic_detail_tab.
    return (ListDynamicDetailTabBinding)bind(component, view, R.layout.list_dynamic_detail_tab);
  }
}
