/*
 * Declares the binding for the list_phone_contact_item layout. It exposes five views from that
 * layout: the avatar, the call button, the phone and name text views and the SlideItemLayout root.
 * It also holds three bindable values: a name, a phone and a click handler. The static inflate and
 * bind helpers create an instance for that layout or attach one to an existing view. The getters
 * only read the stored fields. The setters are abstract, and ListPhoneContactItemBindingImpl
 * implements them so that each change is flagged and a rebind is scheduled.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.widget.SlideItemLayout;

public abstract class ListPhoneContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final SlideItemLayout vItem;

  /**
   * The backing fields are read directly by the getters below, but writes go only through the
   * abstract setters, so a subclass can record which value changed.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mPhone;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The subclass locates the views and passes them in, and this constructor only stores them.
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields.
   */
  protected ListPhoneContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView btnCall, TextView tvPhone, TextView tvUsername,
      SlideItemLayout vItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCall = btnCall;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
    this.vItem = vItem;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, when attachToRoot is false the
   * root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ListPhoneContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPhoneContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPhoneContactItemBinding>inflateInternal(inflater, R.layout.list_phone_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListPhoneContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no parent layout parameters and is never attached.
   */
  @NonNull
  @Deprecated
  public static ListPhoneContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPhoneContactItemBinding>inflateInternal(inflater, R.layout.list_phone_contact_item, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from list_phone_contact_item. The cast
   * in the overload below assumes the view came from that layout.
   */
  public static ListPhoneContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPhoneContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPhoneContactItemBinding)bind(component, view, R.layout.list_phone_contact_item);
  }
}
