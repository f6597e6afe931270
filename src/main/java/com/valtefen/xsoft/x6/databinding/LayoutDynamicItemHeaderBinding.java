/*
 * Declares the binding for the dynamic item header layout. It exposes the avatar view, the more
 * button, and the business name, date and name TextViews as fields, along with two nullable
 * variables: a ClickHandlers onClick and a Dynamic entity. Static inflate overloads create the
 * binding from the layout resource, either into a parent or detached, and bind overloads wrap a
 * view that is already inflated. The overloads without a component fetch DataBindingUtil's default
 * one. The setters are abstract, leaving it to the subclass to decide how the variables reach the
 * views, and the getters return the stored fields.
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
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.AvatarDrawableView;

public abstract class LayoutDynamicItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AvatarDrawableView avatar;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Last Dynamic passed to setDynamic; it may be null, and getDynamic reads it back.
   */
  @Bindable
  protected Dynamic mDynamic;

  /**
   * Receives the views already resolved by a subclass; the local field count is passed through to
   * ViewDataBinding.
   */
  protected LayoutDynamicItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarDrawableView avatar, ImageView btnMore, TextView tvBusinessName,
      TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnMore = btnMore;
    this.tvBusinessName = tvBusinessName;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setDynamic(@Nullable Dynamic Dynamic);

  @Nullable
  public Dynamic getDynamic() {
    return mDynamic;
  }

  @NonNull
  public static LayoutDynamicItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDynamicItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDynamicItemHeaderBinding)ViewDataBinding.<LayoutDynamicItemHeaderBinding>inflateInternal(inflater, R.layout.layout_dynamic_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDynamicItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDynamicItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (LayoutDynamicItemHeaderBinding)ViewDataBinding.<LayoutDynamicItemHeaderBinding>inflateInternal(inflater, R.layout.layout_dynamic_item_header, null, false, component);
  }

  public static LayoutDynamicItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDynamicItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view must come from the
    // dynamic item header layout.
    return (LayoutDynamicItemHeaderBinding)bind(component, view, R.layout.layout_dynamic_item_header);
  }
}
