/*
 * Holds typed references to fifteen views of R.layout.list_customer_detail_price, with static
 * factories that inflate that layout or bind an existing view of it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id, and both bind overloads go through
 * ViewDataBinding.bind. The concrete subclass that the library builds passes the found views into
 * the protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.android.common.views.LoadingView;

public abstract class ListCustomerDetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final View btnAdd;

  @NonNull
  public final View btnChangePriceItem;

  /**
   * This is a TextView, not an ImageView, even though ivFilter beside it is an ImageView, so only
   * TextView methods apply to it.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextViewNPSpannable labelDesignScheme;

  @NonNull
  public final TextViewNPSpannable labelPrice;

  @NonNull
  public final View lineCenterV;

  @NonNull
  public final TextViewNPSpannable llabelDesignDate;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCustomerConfirm;

  @NonNull
  public final TextViewNPSpannable tvPriceType;

  @NonNull
  public final TextView tvShenpi;

  @NonNull
  public final TextViewNPSpannable tvTotalPrice;

  @NonNull
  public final TextView tvTvApprove;

  /**
   * Parameters follow the character-code order of the field names, and many share a type. A
   * subclass that swaps two TextViewNPSpannable or View arguments therefore still compiles but
   * binds the wrong view. For example, btnAdd must receive the view with R.id.btn_add and
   * btnChangePriceItem the one with R.id.btn_change_price_item.
   */
  protected ListCustomerDetailPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnAdd, View btnChangePriceItem, TextView ivAdd, ImageView ivFilter,
      TextViewNPSpannable labelDesignScheme, TextViewNPSpannable labelPrice, View lineCenterV,
      TextViewNPSpannable llabelDesignDate, LoadingView loadingView, RecyclerView recyclerView,
      TextView tvCustomerConfirm, TextViewNPSpannable tvPriceType, TextView tvShenpi,
      TextViewNPSpannable tvTotalPrice, TextView tvTvApprove) {
    // _localFieldCount is the number of observable fields the superclass tracks;
    // ListCustomerDetailPriceBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnChangePriceItem = btnChangePriceItem;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.labelDesignScheme = labelDesignScheme;
    this.labelPrice = labelPrice;
    this.lineCenterV = lineCenterV;
    this.llabelDesignDate = llabelDesignDate;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvCustomerConfirm = tvCustomerConfirm;
    this.tvPriceType = tvPriceType;
    this.tvShenpi = tvShenpi;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTvApprove = tvTvApprove;
  }

  @NonNull
  public static ListCustomerDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<ListCustomerDetailPriceBinding>inflateInternal(inflater, R.layout.list_customer_detail_price, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ListCustomerDetailPriceBinding>inflateInternal(inflater, R.layout.list_customer_detail_price, null, false, component);
  }

  public static ListCustomerDetailPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerDetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build for view, so the cast to
    // this type holds only for a root of list_customer_detail_price.
    return (ListCustomerDetailPriceBinding)bind(component, view, R.layout.list_customer_detail_price);
  }
}
