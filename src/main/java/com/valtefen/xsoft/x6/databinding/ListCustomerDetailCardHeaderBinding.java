/*
 * Holds typed references to twelve views of a customer detail card header: a map view in a card,
 * location text and a go-here row, marker and stage labels with their values, and two divider
 * views. Static factories either inflate R.layout.list_customer_detail_card_header or bind to a
 * view inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component on to the overloads that take one. The subclass in this document fills all twelve
 * fields through the protected constructor.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.widget.TextViewNPSpannable;
import com.baidu.mapapi.map.TextureMapView;

public abstract class ListCustomerDetailCardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextureMapView bdMapview;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewNPSpannable labelMark;

  @NonNull
  public final TextViewNPSpannable labelStage;

  @NonNull
  public final View lineHorCenter;

  @NonNull
  public final View lineVerticalCenter;

  @NonNull
  public final LinearLayout llGoHere;

  @NonNull
  public final TextViewNPSpannable tvLocationAddress;

  @NonNull
  public final TextView tvMarkStatus;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvToSetLocation;

  /**
   * Parameters follow alphabetical field order, not layout order. Two Views and three
   * TextViewNPSpannable share a type, so a swapped argument still compiles and silently wires the
   * wrong view to a field.
   */
  protected ListCustomerDetailCardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextureMapView bdMapview, CardView cardView,
      ConstraintLayout constraintLayout, TextViewNPSpannable labelMark,
      TextViewNPSpannable labelStage, View lineHorCenter, View lineVerticalCenter,
      LinearLayout llGoHere, TextViewNPSpannable tvLocationAddress, TextView tvMarkStatus,
      TextView tvStage, TextView tvToSetLocation) {
    // The count is 0 in the subclass shown, matching a layout with no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bdMapview = bdMapview;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.labelMark = labelMark;
    this.labelStage = labelStage;
    this.lineHorCenter = lineHorCenter;
    this.lineVerticalCenter = lineVerticalCenter;
    this.llGoHere = llGoHere;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMarkStatus = tvMarkStatus;
    this.tvStage = tvStage;
    this.tvToSetLocation = tvToSetLocation;
  }

  @NonNull
  public static ListCustomerDetailCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing false for attachToRoot leaves the caller to
    // add the header to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every inflate and bind path here, so all of them yield views
    // of the same shape.
    return (ListCustomerDetailCardHeaderBinding)ViewDataBinding.<ListCustomerDetailCardHeaderBinding>inflateInternal(inflater, R.layout.list_customer_detail_card_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerDetailCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached header with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCustomerDetailCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the header root gets no layout parameters until someone adds
    // it to a container.
    return (ListCustomerDetailCardHeaderBinding)ViewDataBinding.<ListCustomerDetailCardHeaderBinding>inflateInternal(inflater, R.layout.list_customer_detail_card_header, null, false, component);
  }

  @NonNull
  public static ListCustomerDetailCardHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from the header layout, this reuses or creates its binding via
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerDetailCardHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the header's layout id so the lookup is tied to this layout.
    return (ListCustomerDetailCardHeaderBinding)bind(component, view, R.layout.list_customer_detail_card_header);
  }
}
