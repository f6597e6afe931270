/*
 * Gives list rows of the nearby-site list typed access to the views of the list_gongdi_nearby_item
 * layout, so code can read and set them without looking up ids. A caller gets an instance in one
 * of two ways: it inflates the layout through an inflate overload, or it wraps an already inflated
 * row with bind. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component. A concrete subclass resolves the views and hands them to
 * the constructor, which only stores them.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListGongdiNearbyItemBinding extends ViewDataBinding {
  @NonNull
  public final View btnPos;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final LinearLayout llGongdiContainner;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGongdiPhone;

  @NonNull
  public final TextView tvGongqi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvStatus;

  /**
   * The base constructor records the binding component, the root view and the count of observed
   * local fields. The view fields are final, so the references assigned here stay fixed for the
   * binding's whole lifetime.
   */
  protected ListGongdiNearbyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnPos, SimpleDraweeView draweeView, LinearLayout llGongdiContainner, TextView tvAddress,
      TextView tvDistance, TextView tvGongdiPhone, TextView tvGongqi, TextView tvName,
      TextView tvPos, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPos = btnPos;
    this.draweeView = draweeView;
    this.llGongdiContainner = llGongdiContainner;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvGongdiPhone = tvGongdiPhone;
    this.tvGongqi = tvGongqi;
    this.tvName = tvName;
    this.tvPos = tvPos;
    this.tvStatus = tvStatus;
  }

  /**
   * When attachToRoot is true, the new row is added to root. When it is false, root only supplies
   * layout parameters and may be null, as when an adapter adds the row itself.
   */
  @NonNull
  public static ListGongdiNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGongdiNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListGongdiNearbyItemBinding>inflateInternal(inflater, R.layout.list_gongdi_nearby_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row has no parent layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static ListGongdiNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGongdiNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListGongdiNearbyItemBinding>inflateInternal(inflater, R.layout.list_gongdi_nearby_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_gongdi_nearby_item layout, because the result is
   * cast to this type.
   */
  public static ListGongdiNearbyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGongdiNearbyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListGongdiNearbyItemBinding)bind(component, view, R.layout.list_gongdi_nearby_item);
  }
}
