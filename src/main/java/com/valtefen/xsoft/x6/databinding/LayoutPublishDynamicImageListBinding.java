/*
 * Base binding type for the layout_publish_dynamic_image_list layout, exposing its RecyclerView as
 * a final field and holding no bindable values. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;

public abstract class LayoutPublishDynamicImageListBinding extends ViewDataBinding {
  /**
   * The layout's list view, set once in the constructor from the mapped views and marked non-null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutPublishDynamicImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutPublishDynamicImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishDynamicImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutPublishDynamicImageListBinding>inflateInternal(inflater, R.layout.layout_publish_dynamic_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPublishDynamicImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishDynamicImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutPublishDynamicImageListBinding>inflateInternal(inflater, R.layout.layout_publish_dynamic_image_list, null, false, component);
  }

  @NonNull
  public static LayoutPublishDynamicImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishDynamicImageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds under this layout's id and casts the result to this type.
    return (LayoutPublishDynamicImageListBinding)bind(component, view, R.layout.layout_publish_dynamic_image_list);
  }
}
