/*
 * Wraps the list_common_use_sub_item layout in a binding object that exposes six of its views as
 * typed fields and declares no bindable variables. Callers get an instance in one of two ways:
 * they inflate the layout through a static inflate method, or they attach to a view that is
 * already inflated through bind. Each overload without a component argument passes the library's
 * default binding component to the overload that takes one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListCommonUseSubItemBinding extends ViewDataBinding {
  @NonNull
  public final Button ibAdd;

  @NonNull
  public final ImageButton imgeBtn;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final View lineFull;

  @NonNull
  public final View lineShort;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Receives views that the concrete subclass has already located and only stores them. The local
   * field count goes to the base constructor, which uses it to size the set of observed fields it
   * tracks.
   */
  protected ListCommonUseSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ibAdd, ImageButton imgeBtn, ImageView ivMenuIcon, View lineFull, View lineShort,
      TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAdd = ibAdd;
    this.imgeBtn = imgeBtn;
    this.ivMenuIcon = ivMenuIcon;
    this.lineFull = lineFull;
    this.lineShort = lineShort;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public static ListCommonUseSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself. With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCommonUseSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCommonUseSubItemBinding>inflateInternal(inflater, R.layout.list_common_use_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCommonUseSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCommonUseSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<ListCommonUseSubItemBinding>inflateInternal(inflater, R.layout.list_common_use_sub_item, null, false, component);
  }

  public static ListCommonUseSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCommonUseSubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view against this layout id and casts it. For the cast to
    // hold, the view must have been inflated from list_common_use_sub_item.
    return (ListCommonUseSubItemBinding)bind(component, view, R.layout.list_common_use_sub_item);
  }
}
