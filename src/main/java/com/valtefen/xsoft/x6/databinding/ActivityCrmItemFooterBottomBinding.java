/*
 * Exposes the four LinearLayout views of the activity_crm_item_footer_bottom layout as final
 * fields. Callers get an instance by inflating the layout or by binding a view already inflated
 * from it. The overloads that take no component supply DataBindingUtil's default one and forward
 * to the deprecated overloads. Those hand R.layout.activity_crm_item_footer_bottom to
 * ViewDataBinding, so the library can create the concrete binding and call the protected
 * constructor.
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

/**
 * Abstract with a protected constructor; callers get instances through the static factories below.
 */
public abstract class ActivityCrmItemFooterBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBulidingPlaceManage;

  @NonNull
  public final LinearLayout llHousesManage;

  @NonNull
  public final LinearLayout llKnowledge;

  @NonNull
  public final LinearLayout llMarketingChange;

  /**
   * All four view parameters share one type, so swapping arguments would compile yet point fields
   * at the wrong views.
   */
  protected ActivityCrmItemFooterBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBulidingPlaceManage, LinearLayout llHousesManage,
      LinearLayout llKnowledge, LinearLayout llMarketingChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBulidingPlaceManage = llBulidingPlaceManage;
    this.llHousesManage = llHousesManage;
    this.llKnowledge = llKnowledge;
    this.llMarketingChange = llMarketingChange;
  }

  @NonNull
  public static ActivityCrmItemFooterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root, when it is not null, for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemFooterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemFooterBottomBinding>inflateInternal(inflater, R.layout.activity_crm_item_footer_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrmItemFooterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemFooterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemFooterBottomBinding>inflateInternal(inflater, R.layout.activity_crm_item_footer_bottom, null, false, component);
  }

  public static ActivityCrmItemFooterBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrmItemFooterBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from activity_crm_item_footer_bottom; the base-class result is cast to
    // this binding type.
    return (ActivityCrmItemFooterBottomBinding)bind(component, view, R.layout.activity_crm_item_footer_bottom);
  }
}
