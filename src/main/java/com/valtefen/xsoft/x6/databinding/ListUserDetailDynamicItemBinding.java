/*
 * Declares the typed binding for a grid row that pairs a content text view with a switch, driven
 * by one boolean bindable property. Subclasses implement setIsLookDynamic. The static inflate and
 * bind helpers create or attach an instance for the list_user_detail_dynamic_item layout, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListUserDetailDynamicItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setIsLookDynamic; it is false until a value is set.
   */
  @Bindable
  protected boolean mIsLookDynamic;

  /**
   * Public so callers can reach these views directly. The binding itself writes only to the
   * switch.
   */
  public final TextView tvDynamicContent;

  public final SwitchCompat vSwitch;

  protected ListUserDetailDynamicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDynamicContent, SwitchCompat vSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDynamicContent = tvDynamicContent;
    this.vSwitch = vSwitch;
  }

  public abstract void setIsLookDynamic(boolean isLookDynamic);

  public boolean getIsLookDynamic() {
    return mIsLookDynamic;
  }

  @NonNull
  public static ListUserDetailDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserDetailDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListUserDetailDynamicItemBinding>inflateInternal(inflater, R.layout.list_user_detail_dynamic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserDetailDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserDetailDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<ListUserDetailDynamicItemBinding>inflateInternal(inflater, R.layout.list_user_detail_dynamic_item, null, false, component);
  }

  public static ListUserDetailDynamicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListUserDetailDynamicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ListUserDetailDynamicItemBinding)bind(component, view, R.layout.list_user_detail_dynamic_item);
  }
}
