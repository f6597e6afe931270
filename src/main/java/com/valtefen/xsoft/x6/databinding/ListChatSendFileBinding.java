/*
 * Gives typed access to the sent file chat row layout, whose only exposed view is the vMsgContent
 * text view, and holds its message and ClickHandlers variables. The getters return what the
 * abstract setters last stored; until then both are null. Each inflate and bind overload ends in
 * ViewDataBinding with the list_chat_send_file layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChatSendFileBinding extends ViewDataBinding {
  /**
   * Here the content view is a TextView, unlike the alert row where vMsgContent is a
   * ConstraintLayout.
   */
  @NonNull
  public final TextView vMsgContent;

  @Bindable
  protected CharSequence mMessage;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected ListChatSendFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMsgContent = vMsgContent;
  }

  public abstract void setMessage(@Nullable CharSequence message);

  @Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @NonNull
  public static ListChatSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatSendFileBinding>inflateInternal(inflater, R.layout.list_chat_send_file, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the view and give it
   * layout parameters itself.
   */
  @NonNull
  public static ListChatSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatSendFileBinding>inflateInternal(inflater, R.layout.list_chat_send_file, null, false, component);
  }

  public static ListChatSendFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from list_chat_send_file.
   */
  @Deprecated
  public static ListChatSendFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatSendFileBinding)bind(component, view, R.layout.list_chat_send_file);
  }
}
