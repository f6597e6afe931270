/*
 * Holds references to the five LinearLayout and five TextView views of the
 * activity_crm_item_body_bottom layout. The static inflate overloads create that layout, and the
 * bind overloads wrap a view already inflated from it. The overloads without a component read
 * DataBindingUtil's default component and forward, so each of them ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_crm_item_body_bottom. The library
 * then builds the concrete binding and passes each child view to the protected constructor, which
 * stores it in a final field.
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

public abstract class ActivityCrmItemBodyBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotAcceptanceCheck;

  @NonNull
  public final LinearLayout llNotDesign;

  @NonNull
  public final LinearLayout llNotMeasureHouse;

  @NonNull
  public final LinearLayout llNotQuotedPrice;

  @NonNull
  public final LinearLayout llNotSignContract;

  @NonNull
  public final TextView tvNotAcceptacneCheck;

  @NonNull
  public final TextView tvNotDesign;

  @NonNull
  public final TextView tvNotMeasureHouse;

  @NonNull
  public final TextView tvNotQuotedPrice;

  @NonNull
  public final TextView tvNotSignContract;

  /**
   * Parameters are positional and several share a type, so reordering them without changing every
   * caller would still compile but store views in the wrong fields.
   */
  protected ActivityCrmItemBodyBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNotAcceptanceCheck, LinearLayout llNotDesign,
      LinearLayout llNotMeasureHouse, LinearLayout llNotQuotedPrice,
      LinearLayout llNotSignContract, TextView tvNotAcceptacneCheck, TextView tvNotDesign,
      TextView tvNotMeasureHouse, TextView tvNotQuotedPrice, TextView tvNotSignContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotAcceptanceCheck = llNotAcceptanceCheck;
    this.llNotDesign = llNotDesign;
    this.llNotMeasureHouse = llNotMeasureHouse;
    this.llNotQuotedPrice = llNotQuotedPrice;
    this.llNotSignContract = llNotSignContract;
    this.tvNotAcceptacneCheck = tvNotAcceptacneCheck;
    this.tvNotDesign = tvNotDesign;
    this.tvNotMeasureHouse = tvNotMeasureHouse;
    this.tvNotQuotedPrice = tvNotQuotedPrice;
    this.tvNotSignContract = tvNotSignContract;
  }

  @NonNull
  public static ActivityCrmItemBodyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemBodyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrmItemBodyBottomBinding>inflateInternal(inflater, R.layout.activity_crm_item_body_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrmItemBodyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrmItemBodyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityCrmItemBodyBottomBinding>inflateInternal(inflater, R.layout.activity_crm_item_body_bottom, null, false, component);
  }

  public static ActivityCrmItemBodyBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrmItemBodyBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_crm_item_body_bottom layout; the ViewDataBinding
    // result is cast to this type.
    return (ActivityCrmItemBodyBottomBinding)bind(component, view, R.layout.activity_crm_item_body_bottom);
  }
}
