/*
 * Gives typed access to the views and bound variables of the received work report chat row layout.
 * The constructor stores four views that the concrete subclass pulls out of the inflated
 * hierarchy. The getters return whatever the subclass setters last stored in the protected fields.
 * Every inflate and bind overload ends in the ViewDataBinding helpers with the same layout
 * resource, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListChatReceivedWorkReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vMsgContent;

  /**
   * Protected so the subclass setters can write them directly; each stays null until its setter
   * runs, so every getter may return null.
   */
  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected CharSequence mMonth;

  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected View.OnClickListener mOnContentClick;

  @Bindable
  protected CharSequence mTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ListChatReceivedWorkReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvMonth, TextView tvTitle,
      LinearLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.vMsgContent = vMsgContent;
  }

  /**
   * Implemented in ListChatReceivedWorkReportBindingImpl, which stores the value, marks it dirty
   * and schedules a rebind.
   */
  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setMonth(@Nullable CharSequence month);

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

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public View.OnClickListener getOnContentClick() {
    return mOnContentClick;
  }

  public abstract void setOnContentClick(@Nullable View.OnClickListener onContentClick);

  public abstract void setTitle(@Nullable CharSequence title);

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static ListChatReceivedWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedWorkReportBinding>inflateInternal(inflater, R.layout.list_chat_received_work_report, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatReceivedWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedWorkReportBinding>inflateInternal(inflater, R.layout.list_chat_received_work_report, null, false, component);
  }

  /**
   * Expects a view inflated from list_chat_received_work_report; the binding found for that layout
   * id is cast to this type.
   */
  public static ListChatReceivedWorkReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatReceivedWorkReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListChatReceivedWorkReportBinding)bind(component, view, R.layout.list_chat_received_work_report);
  }
}
