/*
 * Typed handle for the list_chat_send_task layout. It holds final references to the title, month
 * and content texts, the content container and the included status binding, plus five bindable
 * values. The setters are abstract and filled in by a subclass, and the getters return the
 * protected fields as last stored. The static inflate and bind factories all resolve through
 * ViewDataBinding using this layout's resource id.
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

public abstract class ListChatSendTaskBinding extends ViewDataBinding {
  /**
   * The included status layout is exposed as its own binding object, so callers can reach its
   * views and variables through this field.
   */
  @NonNull
  public final LayoutChatReceivedStatusBinding include;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vMsgContent;

  /**
   * Every bindable value starts as null; only the subclass's setters write these fields.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected CharSequence mMonth;

  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected View.OnClickListener mOnContentClick;

  protected ListChatSendTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChatReceivedStatusBinding include, TextView tvContent, TextView tvMonth,
      TextView tvTitle, LinearLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included binding to this one as its parent, so its pending work runs inside this
    // binding's pass instead of on its own schedule.
    setContainedBinding(this.include);
    this.tvContent = tvContent;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.vMsgContent = vMsgContent;
  }

  public abstract void setOnClick(ClickHandlers OnClick);

  public abstract void setMonth(CharSequence Month);

  public abstract void setContent(CharSequence Content);

  public abstract void setTitle(CharSequence Title);

  public abstract void setOnContentClick(View.OnClickListener OnContentClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @Nullable
  public CharSequence getMonth() {
    return mMonth;
  }

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  @Nullable
  public View.OnClickListener getOnContentClick() {
    return mOnContentClick;
  }

  /**
   * Uses the default component. With attachToRoot false, root still supplies layout params for the
   * inflated view, as with LayoutInflater.
   */
  @NonNull
  public static ListChatSendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatSendTaskBinding>inflateInternal(inflater, R.layout.list_chat_send_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply to the root view.
   */
  @NonNull
  public static ListChatSendTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatSendTaskBinding>inflateInternal(inflater, R.layout.list_chat_send_task, null, false, component);
  }

  /**
   * Binds an already inflated view; the layout id tells the library which binding to create or
   * return for it.
   */
  public static ListChatSendTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatSendTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatSendTaskBinding)bind(component, view, R.layout.list_chat_send_task);
  }
}
