/*
 * Declares what a list row header can be bound to: a group-title TextView, a nested item binding,
 * a letter string and a click-handler variable. ListMyCustomerItemHeaderBindingImpl implements the
 * abstract setters and pushes the stored values into the views. The static inflate and bind
 * methods either create a binding for list_my_customer_item_header or attach one to a view that is
 * already inflated.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListMyCustomerItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final ListMyCustomerItemBinding vItemContentMy;

  @Bindable
  protected String mLetter;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListMyCustomerItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGroupTitle, ListMyCustomerItemBinding vItemContentMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupTitle = tvGroupTitle;
    this.vItemContentMy = vItemContentMy;
    // Registers the included binding as contained by this one, so a rebind that the child requests
    // is routed through this header's rebind pass.
    setContainedBinding(this.vItemContentMy);
  }

  /**
   * Implementations store the value in mLetter and schedule a rebind. The getter below just
   * returns the last stored value.
   */
  public abstract void setLetter(@Nullable String letter);

  @Nullable
  public String getLetter() {
    return mLetter;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListMyCustomerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMyCustomerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListMyCustomerItemHeaderBinding>inflateInternal(inflater, R.layout.list_my_customer_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListMyCustomerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMyCustomerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the header is created detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ListMyCustomerItemHeaderBinding>inflateInternal(inflater, R.layout.list_my_customer_item_header, null, false, component);
  }

  public static ListMyCustomerItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListMyCustomerItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ListMyCustomerItemHeaderBinding)bind(component, view, R.layout.list_my_customer_item_header);
  }
}
