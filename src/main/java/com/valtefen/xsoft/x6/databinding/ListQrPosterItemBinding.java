/*
 * Gives typed access to the two image views of the list_qr_poster_item layout and creates bindings
 * for it, either by inflating the layout or by wrapping a view already inflated from it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its @Deprecated twin, which hands the layout id to ViewDataBinding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListQrPosterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Both views arrive already resolved from the layout; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ListQrPosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ListQrPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, root only supplies layout parameters and the new view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListQrPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListQrPosterItemBinding>inflateInternal(inflater, R.layout.list_qr_poster_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListQrPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListQrPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // never attached.
    return ViewDataBinding.<ListQrPosterItemBinding>inflateInternal(inflater, R.layout.list_qr_poster_item, null, false, component);
  }

  public static ListQrPosterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListQrPosterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's binding for this layout id to this type.
    return (ListQrPosterItemBinding)bind(component, view, R.layout.list_qr_poster_item);
  }
}
