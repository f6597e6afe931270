/*
 * Declares what a customer-service row can be bound to for layout
 * list_my_customer_service_item_new. It exposes an avatar image view, the container LinearLayout,
 * an on/off switch and a work-state TextView. It also has four variables: icon, name, divider flag
 * and click handler. ListMyCustomerServiceItemNewBindingImpl implements the abstract setters, and
 * each getter returns what the last setter stored. The static inflate and bind methods create a
 * new row or wrap an existing view.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListMyCustomerServiceItemNewBinding extends ViewDataBinding {
  /**
   * The avatar, switch and work-state views are not written by any variable of this binding, so
   * the caller sets them directly through these fields.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Root container of the row. It receives the click listener built from mOnClick.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SwitchCompat switchInOff;

  @NonNull
  public final TextView tvWorkState;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mName;

  /**
   * A primitive, so it reads false until a setter runs.
   */
  @Bindable
  protected boolean mShowDivider;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListMyCustomerServiceItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, LinearLayout llContainer,
      SwitchCompat switchInOff, TextView tvWorkState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llContainer = llContainer;
    this.switchInOff = switchInOff;
    this.tvWorkState = tvWorkState;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Takes a primitive. A bound value therefore cannot be null here.
   */
  public abstract void setShowDivider(boolean showDivider);

  public boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListMyCustomerServiceItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMyCustomerServiceItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListMyCustomerServiceItemNewBinding>inflateInternal(inflater, R.layout.list_my_customer_service_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ListMyCustomerServiceItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMyCustomerServiceItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and attachToRoot is false, so the caller must add the
    // row to a container.
    return ViewDataBinding.<ListMyCustomerServiceItemNewBinding>inflateInternal(inflater, R.layout.list_my_customer_service_item_new, null, false, component);
  }

  public static ListMyCustomerServiceItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListMyCustomerServiceItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout.
    return (ListMyCustomerServiceItemNewBinding)bind(component, view, R.layout.list_my_customer_service_item_new);
  }
}
