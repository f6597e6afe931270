/*
 * Binds a customer row that contains call and message buttons, a tools area and a slidable root,
 * and that nests a second binding for the row's content layout. A single bindable click handler is
 * exposed: its getter reads the stored field, while the abstract setter lets a concrete subclass
 * wire the handler to the buttons and the nested binding. Rows are created by the inflate
 * overloads or wrapped by bind. The component-less forms pass DataBindingUtil's default component
 * to the overloads that take one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.widget.SlideItemLayout;

public abstract class ListMyCustomerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final ImageButton btnSendMessage;

  /**
   * Binding of the included content layout, not a plain view. Its own views and variables are
   * reached through this object.
   */
  @NonNull
  public final LayoutMyCustomerItemBinding vItemContent;

  @NonNull
  public final SlideItemLayout vItemRoot;

  @NonNull
  public final LinearLayout vTools;

  /**
   * Stays null until setOnClick is called; the getter returns exactly this value.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ListMyCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCall, ImageButton btnSendMessage, LayoutMyCustomerItemBinding vItemContent,
      SlideItemLayout vItemRoot, LinearLayout vTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnSendMessage = btnSendMessage;
    this.vItemContent = vItemContent;
    // Registers the nested binding as contained in this one, so the base treats it as part of this
    // row.
    setContainedBinding(this.vItemContent);
    this.vItemRoot = vItemRoot;
    this.vTools = vTools;
  }

  /**
   * Abstract, so the subclass decides how the handler reaches the buttons and the content binding.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListMyCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMyCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListMyCustomerItemBinding>inflateInternal(inflater, R.layout.list_my_customer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListMyCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMyCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListMyCustomerItemBinding>inflateInternal(inflater, R.layout.list_my_customer_item, null, false, component);
  }

  /**
   * The view must be the root of list_my_customer_item, because the result is cast to this type.
   */
  public static ListMyCustomerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListMyCustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListMyCustomerItemBinding)bind(component, view, R.layout.list_my_customer_item);
  }
}
