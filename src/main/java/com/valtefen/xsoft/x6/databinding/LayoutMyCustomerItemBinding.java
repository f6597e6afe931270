/*
 * Declares the binding for the my-customer item layout, made up of eighteen view fields and three
 * bindable variables for a check icon, a concerned drawable and a click handler. One of those
 * fields is the included status layout, exposed as its own binding. Subclasses implement the three
 * setters, and each getter only reads the protected field behind it, returning null until a value
 * is stored. The static inflate and bind methods create or attach the binding for
 * R.layout.layout_my_customer_item, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutMyCustomerItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ImageView cbtnMore;

  @NonNull
  public final ImageButton ivCall;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDateRelative;

  @NonNull
  public final TextView tvMarkStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneRecord;

  @NonNull
  public final TextView tvStage;

  /**
   * Holds the binding of the included status layout rather than a plain view, so its inner views
   * are reached through it.
   */
  @NonNull
  public final LayoutMyCustomerItemStatusBinding vStatus;

  @NonNull
  public final View viewMarginRight;

  @Bindable
  protected Drawable mCheckIcon;

  @Bindable
  protected Drawable mConcerned;

  /**
   * Like the two drawables, this is filled only by the subclass setter and read back unchanged by
   * getOnClick.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The view arguments arrive in the order the subclass resolved them from the layout;
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected LayoutMyCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, ImageView cbtnMore, ImageButton ivCall, LinearLayout linearLayout6,
      TextView tvAddress, TextView tvArchive, TextView tvDate, TextView tvDate1,
      TextView tvDateRelative, TextView tvMarkStatus, TextView tvName, TextView tvName1,
      TextView tvOverdue, TextView tvPhone, TextView tvPhoneRecord, TextView tvStage,
      LayoutMyCustomerItemStatusBinding vStatus, View viewMarginRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cbtnMore = cbtnMore;
    this.ivCall = ivCall;
    this.linearLayout6 = linearLayout6;
    this.tvAddress = tvAddress;
    this.tvArchive = tvArchive;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDateRelative = tvDateRelative;
    this.tvMarkStatus = tvMarkStatus;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOverdue = tvOverdue;
    this.tvPhone = tvPhone;
    this.tvPhoneRecord = tvPhoneRecord;
    this.tvStage = tvStage;
    this.vStatus = vStatus;
    // Must follow the vStatus assignment: it registers the included binding as contained in this
    // one, so that its rebind requests go through this binding.
    setContainedBinding(this.vStatus);
    this.viewMarginRight = viewMarginRight;
  }

  public abstract void setCheckIcon(@Nullable Drawable checkIcon);

  /**
   * Reads the field without touching any view.
   */
  @Nullable
  public Drawable getCheckIcon() {
    return mCheckIcon;
  }

  public abstract void setConcerned(@Nullable Drawable concerned);

  @Nullable
  public Drawable getConcerned() {
    return mConcerned;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutMyCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the item view is added to root immediately or
    // root only supplies its layout params.
    return ViewDataBinding.<LayoutMyCustomerItemBinding>inflateInternal(inflater, R.layout.layout_my_customer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the returned item root is detached and its layout_ attributes give no layout
    // params.
    return ViewDataBinding.<LayoutMyCustomerItemBinding>inflateInternal(inflater, R.layout.layout_my_customer_item, null, false, component);
  }

  public static LayoutMyCustomerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyCustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_my_customer_item; the generic binding is cast to this
    // abstract type.
    return (LayoutMyCustomerItemBinding)bind(component, view, R.layout.layout_my_customer_item);
  }
}
