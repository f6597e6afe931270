/*
 * Holds direct references to the seven LinearLayout views of the activity_crm_item_body layout, so
 * callers reach them without looking them up by id. Each static factory either inflates that
 * layout or attaches to a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, so every path meets
 * at ViewDataBinding.inflateInternal or bind with the same layout id. The library builds the
 * concrete binding there and passes the child views to the protected constructor, which keeps them
 * in final fields.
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
 * Abstract with a protected constructor, so callers get instances from the static inflate and bind
 * methods, where the library picks the concrete subclass for this layout.
 */
public abstract class ActivityCrmItemBodyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llConstructionManage;

  @NonNull
  public final LinearLayout llCustomerSea;

  @NonNull
  public final LinearLayout llDispatchWorker;

  @NonNull
  public final LinearLayout llExcapeCustomer;

  @NonNull
  public final LinearLayout llMyCustomers;

  @NonNull
  public final LinearLayout llOrderCustomer;

  protected ActivityCrmItemBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAudit, LinearLayout llConstructionManage, LinearLayout llCustomerSea,
      LinearLayout llDispatchWorker, LinearLayout llExcapeCustomer, LinearLayout llMyCustomers,
      LinearLayout llOrderCustomer) {
    // The component, root view and local field count go to ViewDataBinding first, as Java
    // requires, and only then are the final view fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAudit = llAudit;
    this.llConstructionManage = llConstructionManage;
    this.llCustomerSea = llCustomerSea;
    this.llDispatchWorker = llDispatchWorker;
    this.llExcapeCustomer = llExcapeCustomer;
    this.llMyCustomers = llMyCustomers;
    this.llOrderCustomer = llOrderCustomer;
  }

  @NonNull
  public static ActivityCrmItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null when nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemBodyBinding>inflateInternal(inflater, R.layout.activity_crm_item_body, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrmItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemBodyBinding>inflateInternal(inflater, R.layout.activity_crm_item_body, null, false, component);
  }

  public static ActivityCrmItemBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrmItemBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCrmItemBodyBinding)bind(component, view, R.layout.activity_crm_item_body);
  }
}
