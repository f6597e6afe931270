/*
 * Exposes the views of the list_customer_detail_datas layout as final fields, and creates the
 * binding either by inflating that layout or by wrapping a view already inflated from it. Every
 * factory method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_customer_detail_datas. Calls that do not pass a component fill in
 * DataBindingUtil.getDefaultComponent() first. ListCustomerDetailDatasBindingImpl fills every
 * field once through the protected constructor. Most fields come in label and tv pairs, alongside
 * an edit control, a divider-style View and a LoadingView.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.android.common.views.LoadingView;

public abstract class ListCustomerDetailDatasBinding extends ViewDataBinding {
  /**
   * Typed as plain View rather than a widget class, so only View members are available on it
   * without a cast.
   */
  @NonNull
  public final View btnEdit;

  /**
   * An ImageView here, whereas the field with the same name in ListCustomerDetailLiangfangBinding
   * is a TextView, so code shared between the two bindings must not assume one type.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextViewNPSpannable labelBuildUpArea;

  @NonNull
  public final TextViewNPSpannable labelData;

  @NonNull
  public final TextViewNPSpannable labelFloorArea;

  @NonNull
  public final TextViewNPSpannable labelHouseType;

  @NonNull
  public final TextViewNPSpannable labelHuType;

  @NonNull
  public final TextViewNPSpannable labelProjType;

  @NonNull
  public final TextViewNPSpannable labelSource;

  @NonNull
  public final TextViewNPSpannable labelWechat;

  @NonNull
  public final TextViewNPSpannable labelYewuType;

  /**
   * Plain View with no widget type; nothing beyond View members can be used on it.
   */
  @NonNull
  public final View lineCenterV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextViewNPSpannable tvBuildUpArea;

  @NonNull
  public final TextViewNPSpannable tvFloorArea;

  @NonNull
  public final TextViewNPSpannable tvHouseType;

  @NonNull
  public final TextViewNPSpannable tvHuType;

  @NonNull
  public final TextViewNPSpannable tvProjType;

  @NonNull
  public final TextViewNPSpannable tvSource;

  @NonNull
  public final TextViewNPSpannable tvWechat;

  @NonNull
  public final TextViewNPSpannable tvYewuType;

  /**
   * Takes the views in the same order the fields are declared, and a subclass must pass them in
   * exactly this order: long runs of adjacent parameters share the TextViewNPSpannable type, so a
   * swapped argument still compiles but stores the wrong view.
   */
  protected ListCustomerDetailDatasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnEdit, ImageView ivEdit, TextViewNPSpannable labelBuildUpArea, TextViewNPSpannable labelData,
      TextViewNPSpannable labelFloorArea, TextViewNPSpannable labelHouseType, TextViewNPSpannable labelHuType,
      TextViewNPSpannable labelProjType, TextViewNPSpannable labelSource, TextViewNPSpannable labelWechat,
      TextViewNPSpannable labelYewuType, View lineCenterV, LoadingView loadingView,
      TextViewNPSpannable tvBuildUpArea, TextViewNPSpannable tvFloorArea, TextViewNPSpannable tvHouseType,
      TextViewNPSpannable tvHuType, TextViewNPSpannable tvProjType, TextViewNPSpannable tvSource,
      TextViewNPSpannable tvWechat, TextViewNPSpannable tvYewuType) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.ivEdit = ivEdit;
    this.labelBuildUpArea = labelBuildUpArea;
    this.labelData = labelData;
    this.labelFloorArea = labelFloorArea;
    this.labelHouseType = labelHouseType;
    this.labelHuType = labelHuType;
    this.labelProjType = labelProjType;
    this.labelSource = labelSource;
    this.labelWechat = labelWechat;
    this.labelYewuType = labelYewuType;
    this.lineCenterV = lineCenterV;
    this.loadingView = loadingView;
    this.tvBuildUpArea = tvBuildUpArea;
    this.tvFloorArea = tvFloorArea;
    this.tvHouseType = tvHouseType;
    this.tvHuType = tvHuType;
    this.tvProjType = tvProjType;
    this.tvSource = tvSource;
    this.tvWechat = tvWechat;
    this.tvYewuType = tvYewuType;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ListCustomerDetailDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component, typed Object; every inflate path that takes a container
   * ends here.
   */
  @Deprecated
  @NonNull
  public static ListCustomerDetailDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCustomerDetailDatasBinding>inflateInternal(inflater, R.layout.list_customer_detail_datas, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static ListCustomerDetailDatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ListCustomerDetailDatasBinding>inflateInternal(inflater, R.layout.list_customer_detail_datas, null, false, component);
  }

  /**
   * Builds the binding around an existing view instead of inflating a new tree.
   */
  @NonNull
  public static ListCustomerDetailDatasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailDatasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast relies on the view having been
    // inflated from list_customer_detail_datas.
    return (ListCustomerDetailDatasBinding)bind(component, view, R.layout.list_customer_detail_datas);
  }
}
