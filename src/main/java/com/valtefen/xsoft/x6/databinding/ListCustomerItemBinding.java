/*
 * Exposes the views of R.layout.list_customer_item plus two bindable values, a name string and a
 * ClickHandlers, whose setters the concrete subclass implements. One field, vItemContent, is
 * itself a ListFriendItemBinding for an included layout, so this binding wraps another binding
 * rather than only plain views. The getters return whatever the last setter stored, or null before
 * any setter runs. Instances come from the inflate overloads or from bind on an existing root
 * view.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.ButtonPhoneVerify;
import com.android.common.widget.SlideItemLayout;

public abstract class ListCustomerItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPhoneVerify btnCall;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final ListFriendItemBinding vItemContent;

  @NonNull
  public final SlideItemLayout vItemRoot;

  /**
   * Written by the subclass setter and read in its bind pass.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPhoneVerify btnCall, ImageView btnSendMessage, ListFriendItemBinding vItemContent,
      SlideItemLayout vItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnSendMessage = btnSendMessage;
    this.vItemContent = vItemContent;
    // Registers the included binding as contained in this one, so rebinds it requests go through
    // this binding.
    setContainedBinding(this.vItemContent);
    this.vItemRoot = vItemRoot;
  }

  /**
   * ListCustomerItemBindingImpl implements this by storing the value, marking a dirty flag and
   * requesting a rebind.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * ListCustomerItemBindingImpl stores the handler, marks flag 0x4 and requests a rebind.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_customer_item and returns its binding cast to this type.
    return ViewDataBinding.<ListCustomerItemBinding>inflateInternal(inflater, R.layout.list_customer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's size parameters are not applied until the row is added to
    // a parent.
    return ViewDataBinding.<ListCustomerItemBinding>inflateInternal(inflater, R.layout.list_customer_item, null, false, component);
  }

  public static ListCustomerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.list_customer_item for the cast to hold.
    return (ListCustomerItemBinding)bind(component, view, R.layout.list_customer_item);
  }
}
