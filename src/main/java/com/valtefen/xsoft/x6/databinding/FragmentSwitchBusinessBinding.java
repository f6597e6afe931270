/*
 * Gives typed access to eleven views of the fragment_switch_business layout. They include a user
 * summary row, a pager area with its container, a loading indicator, a check button and a
 * swipe-refresh container. No bindable variables are declared, so all state lives in the views and
 * the code that drives them. Instances come from inflate or bind.
 * FragmentSwitchBusinessBindingImpl fills the fields from a slot array built from the layout.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.views.LoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentSwitchBusinessBinding extends ViewDataBinding {
  /**
   * The fields are final and are assigned once, in the constructor below, in the order the
   * parameters are declared.
   */
  public final SimpleDraweeView avatar;

  public final RadioButton btnCheck;

  public final ImageView ivGender;

  /**
   * In FragmentSwitchBusinessBindingImpl this comes from slot 0, which is the layout root.
   */
  public final AppSwipeRefreshLayout refreshLayout;

  public final TextView tvBusinessCount;

  public final TextView tvUsername;

  public final LinearLayout vContent;

  public final LinearLayout vItemUser;

  public final LoadingView vLoading;

  public final ViewPager vPager;

  public final FrameLayout vPagerContent;

  /**
   * The parameter order must match the slot casts in FragmentSwitchBusinessBindingImpl. Swapping
   * two views of the same type, such as the two TextViews or the two LinearLayouts, would still
   * compile but would bind the wrong view.
   */
  protected FragmentSwitchBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, RadioButton btnCheck, ImageView ivGender,
      AppSwipeRefreshLayout refreshLayout, TextView tvBusinessCount, TextView tvUsername,
      LinearLayout vContent, LinearLayout vItemUser, LoadingView vLoading, ViewPager vPager,
      FrameLayout vPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCheck = btnCheck;
    this.ivGender = ivGender;
    this.refreshLayout = refreshLayout;
    this.tvBusinessCount = tvBusinessCount;
    this.tvUsername = tvUsername;
    this.vContent = vContent;
    this.vItemUser = vItemUser;
    this.vLoading = vLoading;
    this.vPager = vPager;
    this.vPagerContent = vPagerContent;
  }

  @NonNull
  public static FragmentSwitchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_switch_business using the given component. root and attachToRoot are
    // passed straight to the inflater.
    return ViewDataBinding.<FragmentSwitchBusinessBinding>inflateInternal(inflater, R.layout.fragment_switch_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<FragmentSwitchBusinessBinding>inflateInternal(inflater, R.layout.fragment_switch_business, null, false, component);
  }

  public static FragmentSwitchBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_switch_business.
    return (FragmentSwitchBusinessBinding)bind(component, view, R.layout.fragment_switch_business);
  }
}
