/*
 * Abstract binding for list_customer_sea_item that exposes thirteen views as public final fields
 * and offers static factories to obtain one. The inflate overloads inflate the layout through
 * inflateInternal, and bind wraps a view that is already inflated; both hand this layout id to the
 * data binding library, which returns the binding. The forms without a component fill in the
 * default one. With no variables, the binding itself writes nothing into these views.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for one customer sea row: avatar, name, date, phone, address, claim count, source, sea,
 * mark and call record, the check box and the call button. It has no variables.
 */
public abstract class ListCustomerSeaItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;
  /**
   * A TextView used as the call button; the subclass fills it from slot 13.
   */
  @NonNull
  public final android.widget.TextView btnCall;
  @NonNull
  public final android.widget.ImageView cbCheck;
  /**
   * Filled from slot 1, the view with id gridlayout, and typed as LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout gridlayout;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvData;
  @NonNull
  public final android.widget.TextView tvMarkStatus;
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.TextView tvPhoneRecord;
  @NonNull
  public final android.widget.TextView tvResource;
  @NonNull
  public final android.widget.TextView tvSea;
  @NonNull
  public final android.widget.TextView tvTimes;
  @NonNull
  public final android.widget.TextView tvUsername;

  // constructor
  protected ListCustomerSeaItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatar
        , android.widget.TextView btnCall
        , android.widget.ImageView cbCheck
        , android.widget.LinearLayout gridlayout
        , android.widget.TextView tvAddress
        , android.widget.TextView tvData
        , android.widget.TextView tvMarkStatus
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPhoneRecord
        , android.widget.TextView tvResource
        , android.widget.TextView tvSea
        , android.widget.TextView tvTimes
        , android.widget.TextView tvUsername
        ) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCall = btnCall;
    this.cbCheck = cbCheck;
    this.gridlayout = gridlayout;
    this.tvAddress = tvAddress;
    this.tvData = tvData;
    this.tvMarkStatus = tvMarkStatus;
    this.tvPhone = tvPhone;
    this.tvPhoneRecord = tvPhoneRecord;
    this.tvResource = tvResource;
    this.tvSea = tvSea;
    this.tvTimes = tvTimes;
    this.tvUsername = tvUsername;
  }
  @NonNull
  public static ListCustomerSeaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListCustomerSeaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding attached to the new root view.
    return ViewDataBinding.<ListCustomerSeaItemBinding>inflateInternal(inflater, R.layout.list_customer_sea_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListCustomerSeaItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so layout parameters on the layout's root element are dropped.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListCustomerSeaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ListCustomerSeaItemBinding>inflateInternal(inflater, R.layout.list_customer_sea_item, null, false, component);
  }
  public static ListCustomerSeaItemBinding bind(@NonNull android.view.View view) {
    // The view must come from list_customer_sea_item, since it is mapped with that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListCustomerSeaItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ListCustomerSeaItemBinding)bind(component, view, R.layout.list_customer_sea_item);
  }
}
