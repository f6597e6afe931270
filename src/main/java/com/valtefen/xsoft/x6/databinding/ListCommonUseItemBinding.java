/*
 * Binds list_common_use_item, which holds a group-name TextView and a nested RecyclerView. It
 * declares no bindable variables, so callers fill both views directly through the public fields.
 * Instances come from the inflate overloads, all ending in inflateInternal with this layout id, or
 * from bind on a view that is already inflated.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;

public abstract class ListCommonUseItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvGroupName;

  /**
   * The views are supplied already located; this class only keeps them in final fields.
   */
  protected ListCommonUseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewItem, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewItem = recyclerViewItem;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ListCommonUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListCommonUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCommonUseItemBinding>inflateInternal(inflater, R.layout.list_common_use_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCommonUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but for the detached form without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListCommonUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller decides where the root view goes.
    return ViewDataBinding.<ListCommonUseItemBinding>inflateInternal(inflater, R.layout.list_common_use_item, null, false, component);
  }

  public static ListCommonUseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListCommonUseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_common_use_item.
    return (ListCommonUseItemBinding)bind(component, view, R.layout.list_common_use_item);
  }
}
