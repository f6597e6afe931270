/*
 * Declares the binding surface for the sent video chat row. It holds one public SimpleDraweeView
 * reference, a bindable click handler, and static factories that inflate or bind the
 * list_chat_send_video layout. The implementing subclass writes the handler into mOnClick, which
 * getOnClick reads back. Every factory overload without a component delegates with
 * DataBindingUtil's default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("deprecation")
public abstract class ListChatSendVideoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView vMsgContent;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Receives the already located image view from the subclass; the binding component, root and
   * local field count go straight to the superclass.
   */
  protected ListChatSendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMsgContent = vMsgContent;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListChatSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies the parent; the row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ListChatSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListChatSendVideoBinding)ViewDataBinding.<ListChatSendVideoBinding>inflateInternal(inflater, R.layout.list_chat_send_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ListChatSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached and has no parent layout
    // params.
    return (ListChatSendVideoBinding)ViewDataBinding.<ListChatSendVideoBinding>inflateInternal(inflater, R.layout.list_chat_send_video, null, false, component);
  }

  public static ListChatSendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatSendVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_chat_send_video instead of creating one.
    return (ListChatSendVideoBinding)bind(component, view, R.layout.list_chat_send_video);
  }
}
