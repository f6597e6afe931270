/*
 * Exposes the views of the list_dispatching_header_item layout as typed fields and holds one
 * bindable click-handler variable. Callers get an instance from the static inflate or bind
 * methods, each of which ends in the library's inflateInternal or bind with this layout id, and
 * then pass a handler to setOnClick, which a concrete subclass implements.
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

public abstract class ListDispatchingHeaderItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAddDispatchingWorkers;
  @NonNull
  public final TextView tvDispatchingTitle;
  @NonNull
  public final View view4;
  /**
   * Handler last passed to setOnClick; getOnClick returns it as stored and it stays null until a
   * handler is set.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ListDispatchingHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddDispatchingWorkers, TextView tvDispatchingTitle, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDispatchingWorkers = ivAddDispatchingWorkers;
    this.tvDispatchingTitle = tvDispatchingTitle;
    this.view4 = view4;
  }

  /**
   * The concrete subclass stores the handler, marks it dirty and schedules a rebind that wires it
   * to the add-workers image.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListDispatchingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDispatchingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDispatchingHeaderItemBinding>inflateInternal(inflater, R.layout.list_dispatching_header_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListDispatchingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDispatchingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<ListDispatchingHeaderItemBinding>inflateInternal(inflater, R.layout.list_dispatching_header_item, null, false, component);
  }
  public static ListDispatchingHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListDispatchingHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from list_dispatching_header_item.
    return (ListDispatchingHeaderItemBinding)bind(component, view, R.layout.list_dispatching_header_item);
  }
}
