/*
 * Binds a row of a group list, exposing an avatar image and two text views of the list_group_item
 * layout as typed fields. Instances come from either the inflate overloads, which create the row,
 * or bind, which wraps a row that already exists. Overloads without a component use
 * DataBindingUtil's default component and delegate to the variant that takes one.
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

public abstract class ListGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUsername;

  /**
   * A concrete subclass resolves the three views from the layout and passes them in. The base
   * receives the component, the root and the number of observed fields.
   */
  protected ListGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, TextView tvCount, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvCount = tvCount;
    this.tvUsername = tvUsername;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and it may be null.
   */
  @NonNull
  public static ListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListGroupItemBinding>inflateInternal(inflater, R.layout.list_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListGroupItemBinding>inflateInternal(inflater, R.layout.list_group_item, null, false, component);
  }

  /**
   * The view passed in must be the root of list_group_item, because the result is cast to this
   * binding type.
   */
  public static ListGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListGroupItemBinding)bind(component, view, R.layout.list_group_item);
  }
}
