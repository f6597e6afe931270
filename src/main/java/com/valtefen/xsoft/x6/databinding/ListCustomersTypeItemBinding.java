/*
 * Declares the typed handle for the list_customers_type_item row. The row holds an avatar image
 * view and a text column with username, member count, message and unread count labels, all inside
 * a ConstraintLayout root named vItemContent. It exposes one bindable variable, a ClickHandlers
 * instance. Its setter is left to the concrete subclass so the subclass can mark the binding dirty
 * and request a rebind. Inflate and bind overloads go through ViewDataBinding with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListCustomersTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUsername;

  /**
   * The row's root view; the subclass installs the click listener on it.
   */
  @NonNull
  public final ConstraintLayout vItemContent;

  /**
   * Held here so getOnClick can read it; write it only through setOnClick, since a direct write
   * skips dirty marking and no rebind follows.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ListCustomersTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, LinearLayout linearLayout,
      TextView tvMemberCount, TextView tvMessage, TextView tvUnreadCount, TextView tvUsername,
      ConstraintLayout vItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.linearLayout = linearLayout;
    this.tvMemberCount = tvMemberCount;
    this.tvMessage = tvMessage;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUsername = tvUsername;
    this.vItemContent = vItemContent;
  }

  /**
   * Implementations must store the handler, flag it dirty and request a rebind before the listener
   * changes on screen.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListCustomersTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomersTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCustomersTypeItemBinding>inflateInternal(inflater, R.layout.list_customers_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomersTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomersTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ListCustomersTypeItemBinding>inflateInternal(inflater, R.layout.list_customers_type_item, null, false, component);
  }

  public static ListCustomersTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomersTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCustomersTypeItemBinding)bind(component, view, R.layout.list_customers_type_item);
  }
}
