/*
 * Declares the binding for list_publish_image_item. It holds a delete button, a SimpleDraweeView
 * picture and one bindable click handler. The static inflate and bind helpers create an instance
 * for that layout or attach one to an existing view. The abstract setter is implemented by
 * ListPublishImageItemBindingImpl, which wires the handler to the delete button only.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListPublishImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  /**
   * Exposed so callers can load an image into it. None of the bound values is applied to it.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivPicture;

  /**
   * Read by getOnClick and written only through setOnClick, so each change can be flagged for the
   * next pass.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Stores the views located by the subclass. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ListPublishImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDelete, SimpleDraweeView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivPicture = ivPicture;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListPublishImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPublishImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPublishImageItemBinding>inflateInternal(inflater, R.layout.list_publish_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListPublishImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the item is neither attached nor given parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ListPublishImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPublishImageItemBinding>inflateInternal(inflater, R.layout.list_publish_image_item, null, false, component);
  }

  public static ListPublishImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from list_publish_image_item.
   */
  @Deprecated
  public static ListPublishImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPublishImageItemBinding)bind(component, view, R.layout.list_publish_image_item);
  }
}
