/*
 * Holds the five views of the list_dynamic_message_item layout, two images and three text views,
 * as final fields, and provides static factories that inflate that layout or wrap an existing view
 * of it. With no bindable variables, callers set avatar, picture, content, date and username on
 * these fields themselves.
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

public abstract class ListDynamicMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUsername;

  /**
   * The subclass passes in views already located in the inflated layout; this class only stores
   * them.
   */
  protected ListDynamicMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, SimpleDraweeView picture, TextView tvContent,
      TextView tvDate, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.picture = picture;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvUsername = tvUsername;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or root only supplies layout params.
   */
  @NonNull
  public static ListDynamicMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDynamicMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below.
    return ViewDataBinding.<ListDynamicMessageItemBinding>inflateInternal(inflater, R.layout.list_dynamic_message_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor sized by parent layout params.
   */
  @NonNull
  public static ListDynamicMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDynamicMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListDynamicMessageItemBinding>inflateInternal(inflater, R.layout.list_dynamic_message_item, null, false, component);
  }

  /**
   * Wraps an existing view; it should be the root of list_dynamic_message_item, because the lookup
   * is keyed by that layout id.
   */
  public static ListDynamicMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDynamicMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListDynamicMessageItemBinding)bind(component, view, R.layout.list_dynamic_message_item);
  }
}
