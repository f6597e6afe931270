/*
 * Holds typed references to 23 views of R.layout.list_customer_detail_shouqian and provides static
 * factories that inflate that layout or bind an existing root of it. The four inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id, and the two bind overloads end in
 * ViewDataBinding.bind. The library then constructs the concrete subclass, which looks up each
 * view and passes it by position into the protected constructor, where it is stored in a final
 * field. Overloads without a component parameter use DataBindingUtil.getDefaultComponent().
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.android.common.views.LoadingView;

public abstract class ListCustomerDetailShouqianBinding extends ViewDataBinding {
  @NonNull
  public final View btnEdit;

  @NonNull
  public final ConstraintLayout clArrange;

  /**
   * ivAdd is an ImageView here, whereas the log and price bindings declare ivAdd as a TextView, so
   * code shared between these bindings cannot treat the field alike.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClenderIcon;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextViewNPSpannable labelDingjinYijiao;

  @NonNull
  public final TextViewNPSpannable labelDingjinYingjiao;

  @NonNull
  public final TextViewNPSpannable labelDingjinYingjiaoDate;

  @NonNull
  public final TextViewNPSpannable labelShangmenFirst;

  @NonNull
  public final TextViewNPSpannable labelShouqian;

  @NonNull
  public final TextViewNPSpannable labelabelShangmenSecondDate;

  @NonNull
  public final TextViewNPSpannable labelabelShouqianStage;

  @NonNull
  public final View lineCenterV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextViewNPSpannable tvDingjinYingjiao;

  @NonNull
  public final TextViewNPSpannable tvDingjinYingjiaoDate;

  @NonNull
  public final TextViewNPSpannable tvDingjingYijiao;

  @NonNull
  public final TextViewNPSpannable tvLiangfangDate;

  @NonNull
  public final TextViewNPSpannable tvOrderStatus;

  @NonNull
  public final TextViewNPSpannable tvShangmenFirst;

  @NonNull
  public final TextViewNPSpannable tvShouqianStage;

  @NonNull
  public final TextViewNPSpannable tvTvShangmenSecondDate;

  /**
   * The 23 parameters follow the character-code order of the field names, which puts upper-case
   * letters before lower-case ones. So labelShouqian precedes labelabelShangmenSecondDate, and
   * tvDingjinYingjiaoDate precedes tvDingjingYijiao. Fifteen of them are TextViewNPSpannable, so
   * two swapped arguments of that type still compile and bind the wrong views.
   */
  protected ListCustomerDetailShouqianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnEdit, ConstraintLayout clArrange, ImageView ivAdd,
      ImageView ivClenderIcon, ImageView ivEdit, TextViewNPSpannable labelDingjinYijiao,
      TextViewNPSpannable labelDingjinYingjiao, TextViewNPSpannable labelDingjinYingjiaoDate,
      TextViewNPSpannable labelShangmenFirst, TextViewNPSpannable labelShouqian,
      TextViewNPSpannable labelabelShangmenSecondDate,
      TextViewNPSpannable labelabelShouqianStage, View lineCenterV, LoadingView loadingView,
      TextView tvDescription, TextViewNPSpannable tvDingjinYingjiao,
      TextViewNPSpannable tvDingjinYingjiaoDate, TextViewNPSpannable tvDingjingYijiao,
      TextViewNPSpannable tvLiangfangDate, TextViewNPSpannable tvOrderStatus,
      TextViewNPSpannable tvShangmenFirst, TextViewNPSpannable tvShouqianStage,
      TextViewNPSpannable tvTvShangmenSecondDate) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.clArrange = clArrange;
    this.ivAdd = ivAdd;
    this.ivClenderIcon = ivClenderIcon;
    this.ivEdit = ivEdit;
    this.labelDingjinYijiao = labelDingjinYijiao;
    this.labelDingjinYingjiao = labelDingjinYingjiao;
    this.labelDingjinYingjiaoDate = labelDingjinYingjiaoDate;
    this.labelShangmenFirst = labelShangmenFirst;
    this.labelShouqian = labelShouqian;
    this.labelabelShangmenSecondDate = labelabelShangmenSecondDate;
    this.labelabelShouqianStage = labelabelShouqianStage;
    this.lineCenterV = lineCenterV;
    this.loadingView = loadingView;
    this.tvDescription = tvDescription;
    this.tvDingjinYingjiao = tvDingjinYingjiao;
    this.tvDingjinYingjiaoDate = tvDingjinYingjiaoDate;
    this.tvDingjingYijiao = tvDingjingYijiao;
    this.tvLiangfangDate = tvLiangfangDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShangmenFirst = tvShangmenFirst;
    this.tvShouqianStage = tvShouqianStage;
    this.tvTvShangmenSecondDate = tvTvShangmenSecondDate;
  }

  @NonNull
  public static ListCustomerDetailShouqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerDetailShouqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and, with attachToRoot true, becomes the parent of the inflated
    // tree.
    return ViewDataBinding.<ListCustomerDetailShouqianBinding>inflateInternal(inflater, R.layout.list_customer_detail_shouqian, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerDetailShouqianBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerDetailShouqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<ListCustomerDetailShouqianBinding>inflateInternal(inflater, R.layout.list_customer_detail_shouqian, null, false, component);
  }

  public static ListCustomerDetailShouqianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerDetailShouqianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so the cast succeeds only
    // when view is the root of list_customer_detail_shouqian.
    return (ListCustomerDetailShouqianBinding)bind(component, view, R.layout.list_customer_detail_shouqian);
  }
}
