/*
 * Exposes the single LinearLayout of the activity_crm_item_footer_bottom_extra1 layout through a
 * final field. The inflate overloads create the layout, and the bind overloads attach to a view
 * already inflated from it. Both kinds, when called without a component argument, substitute
 * DataBindingUtil's default component and forward to the deprecated versions. Those call
 * ViewDataBinding with R.layout.activity_crm_item_footer_bottom_extra1.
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

public abstract class ActivityCrmItemFooterBottomExtra1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCrmNoticeRecourse;

  protected ActivityCrmItemFooterBottomExtra1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCrmNoticeRecourse) {
    // The component, root view and local field count go to ViewDataBinding before the view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCrmNoticeRecourse = llCrmNoticeRecourse;
  }

  @NonNull
  public static ActivityCrmItemFooterBottomExtra1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, or null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemFooterBottomExtra1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemFooterBottomExtra1Binding>inflateInternal(inflater, R.layout.activity_crm_item_footer_bottom_extra1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrmItemFooterBottomExtra1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemFooterBottomExtra1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view carries no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityCrmItemFooterBottomExtra1Binding>inflateInternal(inflater, R.layout.activity_crm_item_footer_bottom_extra1, null, false, component);
  }

  public static ActivityCrmItemFooterBottomExtra1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrmItemFooterBottomExtra1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an activity_crm_item_footer_bottom_extra1 layout and casts the
    // base-class result to this type.
    return (ActivityCrmItemFooterBottomExtra1Binding)bind(component, view, R.layout.activity_crm_item_footer_bottom_extra1);
  }
}
