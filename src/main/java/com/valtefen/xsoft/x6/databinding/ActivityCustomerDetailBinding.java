/*
 * Ties the views of the activity_customer_detail screen to data binding. It keeps final references
 * to the toolbar, app bar, tabs, pager, refresh layout, loading view and other containers, plus
 * two bindings for included layouts and a bindable ClickHandlers value. The constructor registers
 * each included binding with this one, so they are driven together. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_customer_detail. The click handler is set through the
 * abstract setOnClick and read back with getOnClick.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.views.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flCardSetting;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A binding for an included layout rather than a plain view; its own fields reach the views
   * inside that layout.
   */
  @NonNull
  public final AbcToolbarTitleBinding toolbarTitle;

  @NonNull
  public final AppBarLayout vAppBar;

  @NonNull
  public final LayoutCustomerDetailHeaderBinding vHeader;

  @NonNull
  public final LoadingView vLoading;

  @NonNull
  public final ViewPager vPager;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ActivityCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, FrameLayout flCardSetting,
      CoordinatorLayout mainContent, AppSwipeRefreshLayout refreshLayout, TabLayout tabs,
      Toolbar toolbar, AbcToolbarTitleBinding toolbarTitle, AppBarLayout vAppBar,
      LayoutCustomerDetailHeaderBinding vHeader, LoadingView vLoading, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.flCardSetting = flCardSetting;
    this.mainContent = mainContent;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    // setContainedBinding links the included binding to this one, so its pending bindings are run
    // through this binding instead of on their own; vHeader is linked the same way below.
    setContainedBinding(this.toolbarTitle);;
    this.vAppBar = vAppBar;
    this.vHeader = vHeader;
    setContainedBinding(this.vHeader);;
    this.vLoading = vLoading;
    this.vPager = vPager;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, null, false, component);
  }

  public static ActivityCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_customer_detail layout; the base-class result is
    // cast to this type.
    return (ActivityCustomerDetailBinding)bind(component, view, R.layout.activity_customer_detail);
  }
}
