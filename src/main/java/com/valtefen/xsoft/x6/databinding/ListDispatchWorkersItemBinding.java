/*
 * Declares a typed binding for a dispatch-workers list row that only exposes views: an avatar
 * SimpleDraweeView, a detail ImageView, a container LinearLayout, and TextViews for address, date,
 * phone number, stages and username. It declares no bindable variables, so callers fill these
 * views directly after getting the binding from a static factory for list_dispatch_workers_item.
 * Factories without a component argument forward DataBindingUtil's default component to the
 * overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListDispatchWorkersItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView ivDetail;

  /**
   * Exposed as a field so callers can act on the whole row container, for example to attach a
   * click listener.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvStages;

  @NonNull
  public final TextView tvUsername;

  /**
   * The implementing class passes the views in this order; the constructor only stores them.
   */
  protected ListDispatchWorkersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, ImageView ivDetail, LinearLayout llContainer,
      TextView tvAddress, TextView tvDate, TextView tvPhoneNumber, TextView tvStages,
      TextView tvUsername) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivDetail = ivDetail;
    this.llContainer = llContainer;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStages = tvStages;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ListDispatchWorkersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments pass through unchanged to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDispatchWorkersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false it only takes root's
    // layout params.
    return ViewDataBinding.<ListDispatchWorkersItemBinding>inflateInternal(inflater, R.layout.list_dispatch_workers_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDispatchWorkersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDispatchWorkersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ListDispatchWorkersItemBinding>inflateInternal(inflater, R.layout.list_dispatch_workers_item, null, false, component);
  }

  public static ListDispatchWorkersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDispatchWorkersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view.
    return (ListDispatchWorkersItemBinding)bind(component, view, R.layout.list_dispatch_workers_item);
  }
}
