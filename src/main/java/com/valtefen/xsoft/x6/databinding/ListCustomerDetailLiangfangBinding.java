/*
 * Gives typed, final access to the views of list_customer_detail_liangfang. It creates the binding
 * by inflating that layout or by wrapping a view already inflated from it. Calls without a
 * component go through DataBindingUtil.getDefaultComponent() into deprecated overloads, which pass
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass passes each
 * view into the protected constructor, which stores it once. Besides label and tv text fields, the
 * layout exposes a ConstraintLayout section, a RecyclerView, a LoadingView and several plain
 * TextViews.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.android.common.views.LoadingView;

public abstract class ListCustomerDetailLiangfangBinding extends ViewDataBinding {
  /**
   * Plain View; only View members are reachable on it without a cast.
   */
  @NonNull
  public final View btnEdit;

  /**
   * Exposed as a ConstraintLayout, so ConstraintLayout methods can be called on it directly.
   */
  @NonNull
  public final ConstraintLayout clMeasureRecord;

  /**
   * A TextView here, whereas the field with the same name in ListCustomerDetailDatasBinding is an
   * ImageView, so code shared between the two bindings must not assume one type.
   */
  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final ImageView ivMeasureIcon;

  @NonNull
  public final TextViewNPSpannable labelHuxing;

  @NonNull
  public final TextViewNPSpannable labelLiangfang;

  @NonNull
  public final TextViewNPSpannable labelLiangfangDate;

  @NonNull
  public final TextViewNPSpannable labelMeasureRecord;

  @NonNull
  public final TextViewNPSpannable labelRealUseArea;

  @NonNull
  public final View lineCenterV;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Nothing in this class sets an adapter or a layout manager; both must be supplied before it can
   * show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvCustomerConfirm, tvErrorCount, tvMeasureFinish, tvNormalCount and tvShenpi are plain
   * TextViews, not TextViewNPSpannable.
   */
  @NonNull
  public final TextView tvCustomerConfirm;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextViewNPSpannable tvHuxing;

  @NonNull
  public final TextViewNPSpannable tvLiangfangDate;

  @NonNull
  public final TextView tvMeasureFinish;

  @NonNull
  public final TextView tvNormalCount;

  @NonNull
  public final TextViewNPSpannable tvRealUseArea;

  @NonNull
  public final TextView tvShenpi;

  /**
   * Views arrive in field declaration order. Adjacent parameters are often all TextViewNPSpannable
   * or all TextView, so a mis-ordered argument would compile but attach the wrong view to a field.
   */
  protected ListCustomerDetailLiangfangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnEdit, ConstraintLayout clMeasureRecord, TextView ivEdit,
      ImageView ivMeasureIcon, TextViewNPSpannable labelHuxing, TextViewNPSpannable labelLiangfang,
      TextViewNPSpannable labelLiangfangDate, TextViewNPSpannable labelMeasureRecord,
      TextViewNPSpannable labelRealUseArea, View lineCenterV, LoadingView loadingView,
      RecyclerView recyclerView, TextView tvCustomerConfirm, TextView tvErrorCount,
      TextViewNPSpannable tvHuxing, TextViewNPSpannable tvLiangfangDate, TextView tvMeasureFinish,
      TextView tvNormalCount, TextViewNPSpannable tvRealUseArea, TextView tvShenpi) {
    // The field count from the subclass sizes the base class's list of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.clMeasureRecord = clMeasureRecord;
    this.ivEdit = ivEdit;
    this.ivMeasureIcon = ivMeasureIcon;
    this.labelHuxing = labelHuxing;
    this.labelLiangfang = labelLiangfang;
    this.labelLiangfangDate = labelLiangfangDate;
    this.labelMeasureRecord = labelMeasureRecord;
    this.labelRealUseArea = labelRealUseArea;
    this.lineCenterV = lineCenterV;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvCustomerConfirm = tvCustomerConfirm;
    this.tvErrorCount = tvErrorCount;
    this.tvHuxing = tvHuxing;
    this.tvLiangfangDate = tvLiangfangDate;
    this.tvMeasureFinish = tvMeasureFinish;
    this.tvNormalCount = tvNormalCount;
    this.tvRealUseArea = tvRealUseArea;
    this.tvShenpi = tvShenpi;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root, while
   * root on its own still supplies layout parameters.
   */
  @NonNull
  public static ListCustomerDetailLiangfangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailLiangfangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that accepts a container finishes here with this layout's id.
    return ViewDataBinding.<ListCustomerDetailLiangfangBinding>inflateInternal(inflater, R.layout.list_customer_detail_liangfang, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ListCustomerDetailLiangfangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailLiangfangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach flag, the caller must add the returned root view
    // wherever it is needed.
    return ViewDataBinding.<ListCustomerDetailLiangfangBinding>inflateInternal(inflater, R.layout.list_customer_detail_liangfang, null, false, component);
  }

  /**
   * Builds the binding around an existing view instead of inflating a new tree.
   */
  @NonNull
  public static ListCustomerDetailLiangfangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailLiangfangBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the base type; it relies on the view
    // having come from list_customer_detail_liangfang.
    return (ListCustomerDetailLiangfangBinding)bind(component, view, R.layout.list_customer_detail_liangfang);
  }
}
