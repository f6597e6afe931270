/*
 * Binds the top-ads layout, exposing its TabLayout indicator and ViewPager. It declares no
 * bindable variables, so it only gives typed access to views. The inflate overloads resolve
 * R.layout.layout_crm_top_ads through the data binding runtime, and bind wraps a view of that
 * layout that is already inflated.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutCrmTopAdsBinding extends ViewDataBinding {
  /**
   * Typed reference to the tab indicator. This class does not connect it to vPager.
   */
  @NonNull
  public final TabLayout vIndicator;

  @NonNull
  public final ViewPager vPager;

  protected LayoutCrmTopAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout vIndicator, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIndicator = vIndicator;
    this.vPager = vPager;
  }

  @NonNull
  public static LayoutCrmTopAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCrmTopAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other parented inflate overload funnels into this one. With attachToRoot true, the new
    // view is added to the given parent.
    return ViewDataBinding.<LayoutCrmTopAdsBinding>inflateInternal(inflater, R.layout.layout_crm_top_ads, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCrmTopAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCrmTopAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is fixed to false and the caller must add the
    // view to a hierarchy.
    return ViewDataBinding.<LayoutCrmTopAdsBinding>inflateInternal(inflater, R.layout.layout_crm_top_ads, null, false, component);
  }

  public static LayoutCrmTopAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCrmTopAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_crm_top_ads inflation.
    return (LayoutCrmTopAdsBinding)bind(component, view, R.layout.layout_crm_top_ads);
  }
}
