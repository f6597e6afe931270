/*
 * Declares typed view handles and bindable variables for one phone-contact row: an avatar, an add
 * button, and text views for the phone and the user name. The name, phone and click handler are
 * kept in protected fields that the getters read back. The setters stay abstract so the concrete
 * subclass can mark the matching views for refresh. Instances come from the inflate and bind
 * factories, which resolve list_add_phone_contact_item and fall back to the default binding
 * component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListAddPhoneContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button btnItemAdd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhone;

  /**
   * Click handler for the row; the concrete subclass installs it on both the add button and the
   * row's root layout.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ListAddPhoneContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, Button btnItemAdd, TextView tvPhone,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnItemAdd = btnItemAdd;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  /**
   * An implementation must store the value and schedule a rebind so that tvUsername shows it; the
   * getter below only returns the stored field.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * An implementation works like setName but feeds tvPhone.
   */
  public abstract void setPhone(@Nullable String Phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListAddPhoneContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddPhoneContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the caller still has to add the returned view
    // to root itself.
    return ViewDataBinding.<ListAddPhoneContactItemBinding>inflateInternal(inflater, R.layout.list_add_phone_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListAddPhoneContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddPhoneContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ListAddPhoneContactItemBinding>inflateInternal(inflater, R.layout.list_add_phone_contact_item, null, false, component);
  }

  public static ListAddPhoneContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAddPhoneContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view; the result is
    // cast to this row type.
    return (ListAddPhoneContactItemBinding)bind(component, view, R.layout.list_add_phone_contact_item);
  }
}
