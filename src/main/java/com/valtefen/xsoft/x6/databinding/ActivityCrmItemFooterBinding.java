/*
 * Gives typed access to the four LinearLayout views and the one TextView of the
 * activity_crm_item_footer layout. Inflate overloads create the layout, and bind overloads attach
 * to an existing instance of it. The versions without a component forward with DataBindingUtil's
 * default component to the deprecated ones, which call into ViewDataBinding with
 * R.layout.activity_crm_item_footer. The library constructs the concrete binding, and the
 * protected constructor records each child view in a final field.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ActivityCrmItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCheckIn;

  @NonNull
  public final LinearLayout llConstructionLog;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llWorkReport;

  @NonNull
  public final TextView tvWorkReport;

  protected ActivityCrmItemFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCheckIn, LinearLayout llConstructionLog,
      LinearLayout llTask, LinearLayout llWorkReport, TextView tvWorkReport) {
    // Passing _localFieldCount through lets the base class size its tracking of observed local
    // fields; the views are stored only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckIn = llCheckIn;
    this.llConstructionLog = llConstructionLog;
    this.llTask = llTask;
    this.llWorkReport = llWorkReport;
    this.tvWorkReport = tvWorkReport;
  }

  @NonNull
  public static ActivityCrmItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemFooterBinding>inflateInternal(inflater, R.layout.activity_crm_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrmItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemFooterBinding>inflateInternal(inflater, R.layout.activity_crm_item_footer, null, false, component);
  }

  public static ActivityCrmItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrmItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_crm_item_footer; the ViewDataBinding result is cast
    // to this type.
    return (ActivityCrmItemFooterBinding)bind(component, view, R.layout.activity_crm_item_footer);
  }
}
