/*
 * Defines the binding contract for the received task chat row inflated from
 * list_chat_received_task: four view references (content, month, title and a LinearLayout content
 * container) and five bindable values (content, month and title text, a content click listener and
 * a ClickHandlers). Each getter returns the protected field that the subclass setter writes.
 * Instances come from inflate or bind, which pass the layout id to ViewDataBinding, and values
 * reach the views only through the subclass's rebind.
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

public abstract class ListChatReceivedTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vMsgContent;

  /**
   * Written only by the subclass's setContent; the getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected CharSequence mMonth;

  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected View.OnClickListener mOnContentClick;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The subclass resolves the views from the inflated tree and passes them in; this constructor
   * only stores them, with the local field count handed through to ViewDataBinding.
   */
  protected ListChatReceivedTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvMonth, TextView tvTitle,
      LinearLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.vMsgContent = vMsgContent;
  }

  /**
   * Subclass contract: record the value, mark it dirty and schedule a rebind instead of touching
   * tvContent immediately.
   */
  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setMonth(@Nullable CharSequence month);

  @Nullable
  public CharSequence getMonth() {
    return mMonth;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setOnContentClick(@Nullable View.OnClickListener onContentClick);

  @Nullable
  public View.OnClickListener getOnContentClick() {
    return mOnContentClick;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ListChatReceivedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload carries the layout id that selects this binding class.
   */
  @NonNull
  @Deprecated
  public static ListChatReceivedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedTaskBinding>inflateInternal(inflater, R.layout.list_chat_received_task, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatReceivedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedTaskBinding>inflateInternal(inflater, R.layout.list_chat_received_task, null, false, component);
  }

  /**
   * Binds a view already inflated from list_chat_received_task; any other layout makes the cast in
   * the overload fail.
   */
  public static ListChatReceivedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatReceivedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatReceivedTaskBinding)bind(component, view, R.layout.list_chat_received_task);
  }
}
