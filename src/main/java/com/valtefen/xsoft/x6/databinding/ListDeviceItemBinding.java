/*
 * Declares the typed binding for a device list row. It exposes the delete ImageView and the
 * device-name TextView, holds one click-handler variable, and provides factories that inflate or
 * bind list_device_item. Only setOnClick is abstract; the getter returns the stored handler.
 * Factories without a component argument forward DataBindingUtil's default component to the
 * overloads that take one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * The subclass installs the handler on btnDelete on the next binding pass, and a null handler
   * removes the listener.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false it only takes root's
    // layout params.
    return ViewDataBinding.<ListDeviceItemBinding>inflateInternal(inflater, R.layout.list_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ListDeviceItemBinding>inflateInternal(inflater, R.layout.list_device_item, null, false, component);
  }

  public static ListDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view.
    return (ListDeviceItemBinding)bind(component, view, R.layout.list_device_item);
  }
}
