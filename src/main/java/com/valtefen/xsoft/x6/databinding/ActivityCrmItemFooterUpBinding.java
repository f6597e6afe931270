/*
 * Gives direct access to the four LinearLayout views of the activity_crm_item_footer_up layout.
 * Static inflate methods create that layout, and static bind methods wrap a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which are the only ones that reach ViewDataBinding with
 * R.layout.activity_crm_item_footer_up. The library then builds the concrete binding, and the
 * protected constructor fills the final fields.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ActivityCrmItemFooterUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComplainManage;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final LinearLayout llRepairManage;

  @NonNull
  public final LinearLayout llStatisticAnalysis;

  /**
   * Four parameters of one type: reordering them would still compile but attach fields to the
   * wrong views.
   */
  protected ActivityCrmItemFooterUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llComplainManage, LinearLayout llFinance,
      LinearLayout llRepairManage, LinearLayout llStatisticAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComplainManage = llComplainManage;
    this.llFinance = llFinance;
    this.llRepairManage = llRepairManage;
    this.llStatisticAnalysis = llStatisticAnalysis;
  }

  @NonNull
  public static ActivityCrmItemFooterUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters, but the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemFooterUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemFooterUpBinding>inflateInternal(inflater, R.layout.activity_crm_item_footer_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrmItemFooterUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemFooterUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemFooterUpBinding>inflateInternal(inflater, R.layout.activity_crm_item_footer_up, null, false, component);
  }

  public static ActivityCrmItemFooterUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrmItemFooterUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_crm_item_footer_up layout; the result is cast
    // from ViewDataBinding.
    return (ActivityCrmItemFooterUpBinding)bind(component, view, R.layout.activity_crm_item_footer_up);
  }
}
