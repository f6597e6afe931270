/*
 * Declares what a caller can use on the received-text chat row: two views from the
 * list_chat_received_txt layout, the message and click-handler variables, and static factories
 * that inflate or wrap that layout. The setters are abstract, so the concrete subclass decides how
 * a new value reaches the views. The getters only return the last stored value. A caller gets an
 * instance from inflate or bind, then sets the two variables on it.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChatReceivedTxtBinding extends ViewDataBinding {
  /**
   * Text view that the subclass fills from mMessage. Callers can also reach it directly.
   */
  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final LinearLayout vMsgContent;

  /**
   * Holds whatever setMessage last received, which may be null. getMessage returns it unchanged.
   */
  @Bindable
  protected CharSequence mMessage;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListChatReceivedTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsgContent, LinearLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
    this.vMsgContent = vMsgContent;
  }

  public abstract void setMessage(@Nullable CharSequence Message);

  @Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated row is added to
   * root. Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListChatReceivedTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedTxtBinding>inflateInternal(inflater, R.layout.list_chat_received_txt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ListChatReceivedTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedTxtBinding>inflateInternal(inflater, R.layout.list_chat_received_txt, null, false, component);
  }

  /**
   * The view must be the root of a list_chat_received_txt layout. The result is cast to this type.
   */
  public static ListChatReceivedTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatReceivedTxtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatReceivedTxtBinding)bind(component, view, R.layout.list_chat_received_txt);
  }
}
