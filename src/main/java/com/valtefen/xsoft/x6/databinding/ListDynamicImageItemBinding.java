/*
 * Declares the typed handle for the image item layout: a frame container, a SimpleDraweeView and a
 * video icon, held as final fields that the subclass constructor sets once. Each static inflate
 * and bind method resolves to the list_dynamic_image_item layout, and the shorter overloads fill
 * in the default component from DataBindingUtil. No variables are declared, so the handle exposes
 * views only.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListDynamicImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  @NonNull
  public final ImageView videoIcon;

  protected ListDynamicImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, SimpleDraweeView simpleDraweeView, ImageView videoIcon) {
    // The local field count passes through to the base class, which uses it to size its tracking
    // of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.simpleDraweeView = simpleDraweeView;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static ListDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set by DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the parent only supplies layout
    // parameters, and the returned view is not added to it.
    return (ListDynamicImageItemBinding)ViewDataBinding.<ListDynamicImageItemBinding>inflateInternal(inflater, R.layout.list_dynamic_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new view has no parent layout parameters until it is
    // added somewhere.
    return (ListDynamicImageItemBinding)ViewDataBinding.<ListDynamicImageItemBinding>inflateInternal(inflater, R.layout.list_dynamic_image_item, null, false, component);
  }

  public static ListDynamicImageItemBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDynamicImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListDynamicImageItemBinding)bind(component, view, R.layout.list_dynamic_image_item);
  }
}
