/*
 * Binds one row of a location list, with typed view fields plus two bindable values: a name string
 * and a type drawable. The getters return the stored fields, while the setters are abstract, so a
 * concrete subclass decides whether and when a new value reaches the views. Rows are created by
 * the inflate overloads or wrapped by bind. The component-less forms pass DataBindingUtil's
 * default component to their siblings.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final LinearLayout vLine;

  /**
   * Backing value for getName; it is assigned only through the subclass's setName, so it stays
   * null until that is called.
   */
  @Bindable
  protected String mName;

  /**
   * Backing value for getType; like mName, it starts null and is written only by the subclass
   * setter.
   */
  @Bindable
  protected Drawable mType;

  protected ListLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, LinearLayout llAddress, TextView tvAddress, TextView tvDetailAddress,
      LinearLayout vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.vLine = vLine;
  }

  /**
   * Abstract, so each subclass chooses how a changed name is marked for rebinding and which views
   * it updates.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setType(@Nullable Drawable Type);

  @Nullable
  public Drawable getType() {
    return mType;
  }

  @NonNull
  public static ListLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates list_location_item through the base helper. When attachToRoot is false, root may be
   * null and serves only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ListLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLocationItemBinding>inflateInternal(inflater, R.layout.list_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLocationItemBinding>inflateInternal(inflater, R.layout.list_location_item, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of list_location_item; the result is cast to this
   * type.
   */
  public static ListLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListLocationItemBinding)bind(component, view, R.layout.list_location_item);
  }
}
