/*
 * Declares what a caller can use on the received-video chat row: a progress bar and a
 * SimpleDraweeView content view from the list_chat_received_video layout, a single click-handler
 * variable, and static factories that inflate or wrap that layout. setOnClick is abstract, so the
 * concrete subclass decides how the handler reaches the views. getOnClick only returns the last
 * stored value. Nothing declared here binds what the content view displays.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListChatReceivedVideoBinding extends ViewDataBinding {
  /**
   * Located by id only. No binding in this row writes to it, so callers drive it directly.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SimpleDraweeView vMsgContent;

  /**
   * The last handler passed to setOnClick, which may be null.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ListChatReceivedVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, SimpleDraweeView vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.vMsgContent = vMsgContent;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the row is added to root.
   * Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListChatReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedVideoBinding>inflateInternal(inflater, R.layout.list_chat_received_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ListChatReceivedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedVideoBinding>inflateInternal(inflater, R.layout.list_chat_received_video, null, false, component);
  }

  /**
   * The view must be the root of a list_chat_received_video layout. The result is cast to this
   * type.
   */
  public static ListChatReceivedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatReceivedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatReceivedVideoBinding)bind(component, view, R.layout.list_chat_received_video);
  }
}
