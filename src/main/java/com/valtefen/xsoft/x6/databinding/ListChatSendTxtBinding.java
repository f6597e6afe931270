/*
 * Declares the binding surface for the sent text chat row. It holds two public view references, a
 * bindable message and click handler, and static factories that inflate or bind the
 * list_chat_send_txt layout. The subclass implements the setters, which store into the protected
 * fields that the getters read back. Each factory overload without a component passes
 * DataBindingUtil's default component to the overload that takes one.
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

@SuppressWarnings("deprecation")
public abstract class ListChatSendTxtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final LinearLayout vMsgContent;

  @Bindable
  protected CharSequence mMessage;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Views arrive already located by the subclass; the binding component, root and local field
   * count pass straight to the superclass.
   */
  protected ListChatSendTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsgContent, LinearLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
    this.vMsgContent = vMsgContent;
  }

  /**
   * ListChatSendTxtBindingImpl stores the value in mMessage, marks it dirty and requests a rebind;
   * getMessage only reads that field back.
   */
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

  @NonNull
  public static ListChatSendTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies the parent; the row is added to it only when attachToRoot is true, and a
    // null root means no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ListChatSendTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListChatSendTxtBinding)ViewDataBinding.<ListChatSendTxtBinding>inflateInternal(inflater, R.layout.list_chat_send_txt, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatSendTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ListChatSendTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListChatSendTxtBinding)ViewDataBinding.<ListChatSendTxtBinding>inflateInternal(inflater, R.layout.list_chat_send_txt, null, false, component);
  }

  public static ListChatSendTxtBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_chat_send_txt instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatSendTxtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatSendTxtBinding)bind(component, view, R.layout.list_chat_send_txt);
  }
}
