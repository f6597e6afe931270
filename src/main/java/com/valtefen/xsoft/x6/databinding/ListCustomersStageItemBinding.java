/*
 * Abstract binding for list_customers_stage_item that exposes nine views as public final fields,
 * among them a nested RecyclerView. It has no bindable variables, so the binding itself writes
 * nothing into these views. The static inflate overloads inflate the layout by id, and bind wraps
 * a view that is already inflated; the forms without a component pass the library's default one.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for one customer of a stage list: avatar, name, stage, phone, address, date, finish
 * status, the data button and the child list. It has no variables.
 */
public abstract class ListCustomersStageItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;
  @NonNull
  public final android.widget.TextView btnClienteleData;
  /**
   * Only the reference is held here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewChild;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvDate;
  @NonNull
  public final android.widget.TextView tvFinishStatus;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.TextView tvStage;

  // constructor
  protected ListCustomersStageItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatar
        , android.widget.TextView btnClienteleData
        , androidx.recyclerview.widget.RecyclerView recyclerViewChild
        , android.widget.TextView tvAddress
        , android.widget.TextView tvDate
        , android.widget.TextView tvFinishStatus
        , android.widget.TextView tvName
        , android.widget.TextView tvPhone
        , android.widget.TextView tvStage
        ) {
    // _localFieldCount sizes the table of observed fields that the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnClienteleData = btnClienteleData;
    this.recyclerViewChild = recyclerViewChild;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvFinishStatus = tvFinishStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStage = tvStage;
  }
  @NonNull
  public static ListCustomersStageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListCustomersStageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding the library attached to the new root.
    return ViewDataBinding.<ListCustomersStageItemBinding>inflateInternal(inflater, R.layout.list_customers_stage_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListCustomersStageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are ignored.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListCustomersStageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Same as inflate(inflater, null, false, component).
    return ViewDataBinding.<ListCustomersStageItemBinding>inflateInternal(inflater, R.layout.list_customers_stage_item, null, false, component);
  }
  public static ListCustomersStageItemBinding bind(@NonNull android.view.View view) {
    // The view must have been inflated from list_customers_stage_item, since it is mapped using
    // that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListCustomersStageItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Casts the library's result to this type for that layout id.
    return (ListCustomersStageItemBinding)bind(component, view, R.layout.list_customers_stage_item);
  }
}
