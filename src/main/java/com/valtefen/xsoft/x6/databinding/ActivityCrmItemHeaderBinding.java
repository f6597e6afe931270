/*
 * Holds typed references to the four LinearLayout and three TextView views of the
 * activity_crm_item_header layout. Each inflate overload creates the layout, and each bind
 * overload attaches to a view already inflated from it. The overloads without a component read
 * DataBindingUtil's default component and forward to the deprecated overloads, which alone call
 * ViewDataBinding with R.layout.activity_crm_item_header. The library creates the concrete
 * binding, and its protected constructor keeps every child view in a final field.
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

public abstract class ActivityCrmItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final LinearLayout llWaitingAudit;

  @NonNull
  public final LinearLayout llWaitingRead;

  @NonNull
  public final LinearLayout llWaitingTask;

  @NonNull
  public final TextView tvWaitingAudit;

  @NonNull
  public final TextView tvWaitingRead;

  @NonNull
  public final TextView tvWaitingTask;

  /**
   * Parameters are positional and several share a type, so argument order must match the field
   * order here, or views end up in the wrong fields without a compile error.
   */
  protected ActivityCrmItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llQrcode, LinearLayout llWaitingAudit,
      LinearLayout llWaitingRead, LinearLayout llWaitingTask, TextView tvWaitingAudit,
      TextView tvWaitingRead, TextView tvWaitingTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQrcode = llQrcode;
    this.llWaitingAudit = llWaitingAudit;
    this.llWaitingRead = llWaitingRead;
    this.llWaitingTask = llWaitingTask;
    this.tvWaitingAudit = tvWaitingAudit;
    this.tvWaitingRead = tvWaitingRead;
    this.tvWaitingTask = tvWaitingTask;
  }

  @NonNull
  public static ActivityCrmItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives the view no parent layout parameters; attachToRoot true adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemHeaderBinding>inflateInternal(inflater, R.layout.activity_crm_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrmItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view in a container.
    return ViewDataBinding.<ActivityCrmItemHeaderBinding>inflateInternal(inflater, R.layout.activity_crm_item_header, null, false, component);
  }

  public static ActivityCrmItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrmItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_crm_item_header; the ViewDataBinding result is cast to
    // this type.
    return (ActivityCrmItemHeaderBinding)bind(component, view, R.layout.activity_crm_item_header);
  }
}
