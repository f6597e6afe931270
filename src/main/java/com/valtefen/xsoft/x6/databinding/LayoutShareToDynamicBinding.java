/*
 * Data-binding class for the share-to-dynamic layout, exposing its picture view and two text views
 * as final fields. It declares no bindable variables, so callers fill the views directly. The
 * static inflate and bind methods create instances for layout_share_to_dynamic. The overloads
 * without a component pass the default binding component to the deprecated ones, which call the
 * framework's inflate and bind.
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

import com.valtefen.xsoft.x6.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutShareToDynamicBinding extends ViewDataBinding {
  /**
   * A Fresco image view. The binding only holds the reference, and loading an image is up to the
   * caller.
   */
  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareContent;

  /**
   * With no bindable variables, the constructor's only job is to store the three located views.
   */
  protected LayoutShareToDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView picture, TextView tvName, TextView tvShareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.tvName = tvName;
    this.tvShareContent = tvShareContent;
  }

  @NonNull
  public static LayoutShareToDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareToDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to that parent.
    return ViewDataBinding.<LayoutShareToDynamicBinding>inflateInternal(inflater, R.layout.layout_share_to_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareToDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareToDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareToDynamicBinding>inflateInternal(inflater, R.layout.layout_share_to_dynamic, null, false, component);
  }

  public static LayoutShareToDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareToDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_share_to_dynamic.
    return (LayoutShareToDynamicBinding)bind(component, view, R.layout.layout_share_to_dynamic);
  }
}
