/*
 * Binds list_common_use_sub_item_1. Its root is a SlideItemLayout, and it also exposes two
 * Buttons, an ImageButton, two ImageViews, three plain Views and a TextView. It has no bindable
 * variables, so the binding only holds typed references; callers set content, visibility and
 * listeners on the public fields themselves. The inflate and bind overloads create or attach it
 * using this layout id.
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
import com.android.common.widget.SlideItemLayout;

public abstract class ListCommonUseSubItem1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button ibRemove;

  @NonNull
  public final ImageButton imgeBtn;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final View lineFull;

  @NonNull
  public final View lineShort;

  /**
   * The item's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final SlideItemLayout slideItemLayout;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final View viewMove;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order, so the subclass
   * must cast its binding slots to match this sequence.
   */
  protected ListCommonUseSubItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRemove, Button ibRemove, ImageButton imgeBtn,
      ImageView ivMenuIcon, ImageView ivMove, View lineFull, View lineShort,
      SlideItemLayout slideItemLayout, TextView tvMenuName, View viewMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.ibRemove = ibRemove;
    this.imgeBtn = imgeBtn;
    this.ivMenuIcon = ivMenuIcon;
    this.ivMove = ivMove;
    this.lineFull = lineFull;
    this.lineShort = lineShort;
    this.slideItemLayout = slideItemLayout;
    this.tvMenuName = tvMenuName;
    this.viewMove = viewMove;
  }

  @NonNull
  public static ListCommonUseSubItem1Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ListCommonUseSubItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this layout id fixes which binding class is produced.
    return ViewDataBinding.<ListCommonUseSubItem1Binding>inflateInternal(inflater, R.layout.list_common_use_sub_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static ListCommonUseSubItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListCommonUseSubItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view.
    return ViewDataBinding.<ListCommonUseSubItem1Binding>inflateInternal(inflater, R.layout.list_common_use_sub_item_1, null, false, component);
  }

  public static ListCommonUseSubItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListCommonUseSubItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from list_common_use_sub_item_1.
    return (ListCommonUseSubItem1Binding)bind(component, view, R.layout.list_common_use_sub_item_1);
  }
}
