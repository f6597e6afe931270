/*
 * Declares typed handles for a chat alert row: an avatar, a delete button, an unread marker, a
 * name container, a slide layout, text views for the date, message and user name, and the
 * vItemContent container. The only bindable variable is the click handler. It is stored in
 * mOnClick and read back by getOnClick, while setOnClick is left abstract for the concrete
 * subclass. Instances come from inflating or binding list_alert_chat_item through the factory
 * overloads, which supply the default component when none is given.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.widget.SlideItemLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListAlertChatItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout llName;

  /**
   * This class only holds a reference to the slide layout; it sets no listener or state on it.
   */
  @NonNull
  public final SlideItemLayout silDel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUsername;

  /**
   * Here vItemContent is a plain RelativeLayout, unlike the nested binding with the same name in
   * the letter-headed contact row.
   */
  @NonNull
  public final RelativeLayout vItemContent;

  /**
   * Null until setOnClick is called; getOnClick simply returns it.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ListAlertChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, Button btnDelete, ImageView ivUnread, LinearLayout llName,
      SlideItemLayout silDel, TextView tvDate, TextView tvMessage, TextView tvUsername,
      RelativeLayout vItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnDelete = btnDelete;
    this.ivUnread = ivUnread;
    this.llName = llName;
    this.silDel = silDel;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvUsername = tvUsername;
    this.vItemContent = vItemContent;
  }

  /**
   * The subclass decides which of the row's views receive the handler.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListAlertChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAlertChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_alert_chat_item; when attachToRoot is false, the caller adds the returned view
    // itself.
    return ViewDataBinding.<ListAlertChatItemBinding>inflateInternal(inflater, R.layout.list_alert_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListAlertChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAlertChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ListAlertChatItemBinding>inflateInternal(inflater, R.layout.list_alert_chat_item, null, false, component);
  }

  public static ListAlertChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAlertChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this row type.
    return (ListAlertChatItemBinding)bind(component, view, R.layout.list_alert_chat_item);
  }
}
