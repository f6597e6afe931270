/*
 * Holds the four views of the list_dynamic_like_item layout, an avatar image and three text views,
 * as final fields, and provides static factories that inflate that layout or wrap an existing view
 * of it. It declares no bindable variables, so callers fill these views directly through the
 * fields.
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

public abstract class ListDynamicLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes in views already located in the inflated layout; this class only stores
   * them.
   */
  protected ListDynamicLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, TextView tvBusinessName, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvBusinessName = tvBusinessName;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or root only supplies layout params.
   */
  @NonNull
  public static ListDynamicLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDynamicLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below.
    return ViewDataBinding.<ListDynamicLikeItemBinding>inflateInternal(inflater, R.layout.list_dynamic_like_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor sized by parent layout params.
   */
  @NonNull
  public static ListDynamicLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDynamicLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListDynamicLikeItemBinding>inflateInternal(inflater, R.layout.list_dynamic_like_item, null, false, component);
  }

  /**
   * Wraps an existing view; it should be the root of list_dynamic_like_item, because the lookup is
   * keyed by that layout id.
   */
  public static ListDynamicLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDynamicLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListDynamicLikeItemBinding)bind(component, view, R.layout.list_dynamic_like_item);
  }
}
