/*
 * Holds typed references to the avatar and four text views of the list_dynamic_comment_item layout
 * and declares no bindable variables, so callers fill the views directly after creating the
 * binding. Every inflate overload ends in inflateInternal with this layout id, and the bind
 * overloads wrap a view that was already inflated from it.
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
import com.valtefen.xsoft.x6.widget.AvatarDrawableView;

public abstract class ListDynamicCommentItemBinding extends ViewDataBinding {

  @NonNull
  public final AvatarDrawableView avatar;
  @NonNull
  public final TextView tvBusinessName;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvName;

  /**
   * Only stores the view references; the concrete subclass decides which mapped views are passed
   * in.
   */
  protected ListDynamicCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarDrawableView avatar, TextView tvBusinessName, TextView tvContent,
      TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvBusinessName = tvBusinessName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ListDynamicCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDynamicCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDynamicCommentItemBinding>inflateInternal(inflater, R.layout.list_dynamic_comment_item, root, attachToRoot, component);
  }
  @NonNull
  public static ListDynamicCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListDynamicCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached and the caller
    // must add it to a container.
    return ViewDataBinding.<ListDynamicCommentItemBinding>inflateInternal(inflater, R.layout.list_dynamic_comment_item, null, false, component);
  }
  public static ListDynamicCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListDynamicCommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_dynamic_comment_item.
    return (ListDynamicCommentItemBinding)bind(component, view, R.layout.list_dynamic_comment_item);
  }
}
