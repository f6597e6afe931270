/*
 * Abstract binding for the list_conversation_item layout: it holds final references to the row's
 * views and one bindable input, a ClickHandlers object. The concrete subclass wires that handler
 * to the delete button and the content area; the remaining views are public so calling code can
 * fill them directly. The inflate overloads build the row from the layout, bind wraps a row that
 * already exists, and the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.ConversationTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final ConversationTextView tvMessage;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ConstraintLayout vItemContent;

  /**
   * Handler last passed to setOnClick; getOnClick returns it even before the next binding pass has
   * attached it to the views.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Receives the views already located by the subclass; each field is final, so these references
   * are set once here and never change.
   */
  protected ListConversationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, Button btnDelete, LinearLayout linearLayout,
      TextView tvDate, TextView tvMemberCount, ConversationTextView tvMessage,
      TextView tvUnreadCount, TextView tvUsername, ConstraintLayout vItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnDelete = btnDelete;
    this.linearLayout = linearLayout;
    this.tvDate = tvDate;
    this.tvMemberCount = tvMemberCount;
    this.tvMessage = tvMessage;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUsername = tvUsername;
    this.vItemContent = vItemContent;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_conversation_item and returns its binding; the row joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListConversationItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_conversation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row comes back detached; adapters that add it themselves
    // need this form or attachToRoot false.
    return ViewDataBinding.<ListConversationItemBinding>inflateInternal(inflater, com.valtefen.xsoft.x6.R.layout.list_conversation_item, null, false, component);
  }

  public static ListConversationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListConversationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row inflated elsewhere; the cast assumes that row came from list_conversation_item.
    return (ListConversationItemBinding)bind(component, view, com.valtefen.xsoft.x6.R.layout.list_conversation_item);
  }
}
