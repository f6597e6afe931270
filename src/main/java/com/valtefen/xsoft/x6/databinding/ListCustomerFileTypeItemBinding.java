/*
 * Gives typed access to five views of R.layout.list_customer_file_type_item: two LinearLayouts, an
 * ImageView and two TextViews. A row is created with an inflate overload, which inflates that
 * layout, or taken from an existing root view with bind. Both resolve to the default component
 * when none is passed. There are no bindable variables, so callers set view contents directly
 * through the final fields.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListCustomerFileTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clFileType;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvItemName;

  /**
   * Stores the views handed in by the concrete subclass. They stay fixed for the life of the
   * binding.
   */
  protected ListCustomerFileTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clFileType, ImageView ivFileIcon,
      LinearLayout linearLayout9, TextView tvCount, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFileType = clFileType;
    this.ivFileIcon = ivFileIcon;
    this.linearLayout9 = linearLayout9;
    this.tvCount = tvCount;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ListCustomerFileTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerFileTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_customer_file_type_item and returns its binding cast to this type.
    return ViewDataBinding.<ListCustomerFileTypeItemBinding>inflateInternal(inflater, R.layout.list_customer_file_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerFileTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerFileTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's size parameters are not applied until the row is added to
    // a parent.
    return ViewDataBinding.<ListCustomerFileTypeItemBinding>inflateInternal(inflater, R.layout.list_customer_file_type_item, null, false, component);
  }

  public static ListCustomerFileTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerFileTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of R.layout.list_customer_file_type_item, or the binding found
    // will not match this type.
    return (ListCustomerFileTypeItemBinding)bind(component, view, R.layout.list_customer_file_type_item);
  }
}
