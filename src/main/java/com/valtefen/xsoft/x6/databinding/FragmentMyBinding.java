/*
 * Declares the view references and the inflate and bind entry points for the fragment_my layout,
 * and leaves the binding logic to a subclass. Each overload without a component delegates to the
 * one that takes DataBindingUtil's default component, which inflates or binds R.layout.fragment_my
 * through ViewDataBinding. The constructor stores the views and registers each included-layout
 * binding as contained by this one. The single bindable variable is a click handler, set through
 * an abstract setter and read through a getter.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.views.LoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView btnManagement;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LoadingView myLoadingView;

  @NonNull
  public final AppSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBusinessCount;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LinearLayout vBusiness;

  /**
   * Included layouts are held as their own bindings, not views, so their icon, name and click
   * handler are set through them.
   */
  @NonNull
  public final ListMyCustomerServiceItemNewBinding vItemCustomerService;

  @NonNull
  public final ListMyItemBinding vItemDynamic;

  @NonNull
  public final ListMyItemBinding vItemHelpCenter;

  @NonNull
  public final ListMyItemBinding vItemSetting;

  @NonNull
  public final LinearLayout vItemUser;

  @NonNull
  public final ListMyItemBinding vItemVideoCourse;

  @NonNull
  public final ListMyItemBinding vItemWater;

  @NonNull
  public final Toolbar vToolbar;

  /**
   * Written by the subclass setter and read by getOnClick; stays null until a handler is set.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, TextView btnManagement, TextView btnWatch, ImageView ivGender,
      LoadingView myLoadingView, AppSwipeRefreshLayout refreshLayout, TextView tvBusinessCount,
      TextView tvBusinessName, TextView tvUsername, LinearLayout vBusiness,
      ListMyCustomerServiceItemNewBinding vItemCustomerService, ListMyItemBinding vItemDynamic,
      ListMyItemBinding vItemHelpCenter, ListMyItemBinding vItemSetting, LinearLayout vItemUser,
      ListMyItemBinding vItemVideoCourse, ListMyItemBinding vItemWater, Toolbar vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnManagement = btnManagement;
    this.btnWatch = btnWatch;
    this.ivGender = ivGender;
    this.myLoadingView = myLoadingView;
    this.refreshLayout = refreshLayout;
    this.tvBusinessCount = tvBusinessCount;
    this.tvBusinessName = tvBusinessName;
    this.tvUsername = tvUsername;
    this.vBusiness = vBusiness;
    this.vItemCustomerService = vItemCustomerService;
    // Each nested binding is registered as contained right after it is stored, so its rebinds run
    // through this binding; vItemUser is a plain LinearLayout and is not registered.
    setContainedBinding(this.vItemCustomerService);
    this.vItemDynamic = vItemDynamic;
    setContainedBinding(this.vItemDynamic);
    this.vItemHelpCenter = vItemHelpCenter;
    setContainedBinding(this.vItemHelpCenter);
    this.vItemSetting = vItemSetting;
    setContainedBinding(this.vItemSetting);
    this.vItemUser = vItemUser;
    this.vItemVideoCourse = vItemVideoCourse;
    setContainedBinding(this.vItemVideoCourse);
    this.vItemWater = vItemWater;
    setContainedBinding(this.vItemWater);
    this.vToolbar = vToolbar;
  }

  /**
   * The implementation must also mark the change dirty and request a rebind.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
