/*
 * Gives typed access to the views and bound variables of the sent alert chat row layout. The
 * subclass constructor hands in the picture view, two text views and the clickable content
 * container. The getters return the message, title and ClickHandlers most recently stored by the
 * subclass setters. Every inflate and bind overload goes through the ViewDataBinding helpers with
 * the list_chat_send_alert layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListChatSendAlertBinding extends ViewDataBinding {
  /**
   * No bound variable writes to sdPic; it is exposed only as a view reference.
   */
  @NonNull
  public final SimpleDraweeView sdPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vMsgContent;

  /**
   * Null until the matching setter runs, so each getter may return null.
   */
  @Bindable
  protected CharSequence mMessage;

  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListChatSendAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdPic, TextView tvContent, TextView tvTitle, ConstraintLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdPic = sdPic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vMsgContent = vMsgContent;
  }

  public abstract void setMessage(@Nullable CharSequence message);

  @Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Implemented by ListChatSendAlertBindingImpl, which hands this one handler to both included
   * layouts and, wrapped, to vMsgContent.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  /**
   * With attachToRoot false the root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ListChatSendAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatSendAlertBinding>inflateInternal(inflater, R.layout.list_chat_send_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatSendAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatSendAlertBinding>inflateInternal(inflater, R.layout.list_chat_send_alert, null, false, component);
  }

  public static ListChatSendAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from list_chat_send_alert; the component argument is passed
   * through unchanged.
   */
  @Deprecated
  public static ListChatSendAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatSendAlertBinding)bind(component, view, R.layout.list_chat_send_alert);
  }
}
