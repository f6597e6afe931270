/*
 * Holds typed references to ten views of R.layout.list_customer_detail_record, among them a
 * NineGridLayout and a LoadingView, with static factories that inflate that layout or attach to an
 * already inflated root. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads reach ViewDataBinding.bind. Either way the library builds the
 * concrete subclass, which passes the looked-up views into the protected constructor. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.android.common.views.LoadingView;
import com.android.common.widget.NineGridLayout;

public abstract class ListCustomerDetailRecordBinding extends ViewDataBinding {
  @NonNull
  public final View btnAdd;

  /**
   * Here ivAdd is an ImageView, unlike the TextView of the same name in the log and price
   * bindings.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRecordLogo;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextViewNPSpannable tvContent;

  @NonNull
  public final TextViewNPSpannable tvRecordType;

  @NonNull
  public final TextView tvTipDate;

  @NonNull
  public final TextView tvTipEmpty;

  @NonNull
  public final TextView tvTipPeople;

  @NonNull
  public final NineGridLayout vImages;

  /**
   * Arguments are ordered by field name. With three TextView and two TextViewNPSpannable
   * parameters, swapping two of one type compiles yet assigns the wrong view.
   */
  protected ListCustomerDetailRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnAdd, ImageView ivAdd, ImageView ivRecordLogo,
      LoadingView loadingView, TextViewNPSpannable tvContent, TextViewNPSpannable tvRecordType,
      TextView tvTipDate, TextView tvTipEmpty, TextView tvTipPeople, NineGridLayout vImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ivAdd = ivAdd;
    this.ivRecordLogo = ivRecordLogo;
    this.loadingView = loadingView;
    this.tvContent = tvContent;
    this.tvRecordType = tvRecordType;
    this.tvTipDate = tvTipDate;
    this.tvTipEmpty = tvTipEmpty;
    this.tvTipPeople = tvTipPeople;
    this.vImages = vImages;
  }

  @NonNull
  public static ListCustomerDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root leaves it unattached.
    return ViewDataBinding.<ListCustomerDetailRecordBinding>inflateInternal(inflater, R.layout.list_customer_detail_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned binding's
    // root.
    return ViewDataBinding.<ListCustomerDetailRecordBinding>inflateInternal(inflater, R.layout.list_customer_detail_record, null, false, component);
  }

  public static ListCustomerDetailRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerDetailRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout id makes the library build the binding for list_customer_detail_record,
    // so the cast holds only for that layout's root.
    return (ListCustomerDetailRecordBinding)bind(component, view, R.layout.list_customer_detail_record);
  }
}
