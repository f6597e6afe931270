/*
 * Declares the row binding for a sent work-report message: four public view references, for
 * content, month and title text and the clickable message container, plus five bindable values.
 * Getters are defined here; the setters are abstract and are left to the implementing class, which
 * also writes the protected fields. The static inflate and bind methods create or attach a binding
 * for the list_chat_send_work_report layout. Each overload without a component argument passes the
 * default binding component to its deprecated counterpart.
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

public abstract class ListChatSendWorkReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vMsgContent;

  /**
   * Bindable values are returned by the getters below and written by subclass setters; each may be
   * null.
   */
  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected CharSequence mTitle;

  /**
   * Plain view listener for the message container, separate from mOnClick, which uses the app's
   * own ClickHandlers type.
   */
  @Bindable
  protected View.OnClickListener mOnContentClick;

  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected CharSequence mMonth;

  /**
   * Views arrive already located by the subclass constructor; _localFieldCount is passed through
   * unchanged to the base class.
   */
  protected ListChatSendWorkReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvMonth, TextView tvTitle, LinearLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.vMsgContent = vMsgContent;
  }

  public abstract void setContent(@Nullable CharSequence Content);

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

  public abstract void setTitle(@Nullable CharSequence Title);

  public abstract void setOnContentClick(@Nullable View.OnClickListener OnContentClick);

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public View.OnClickListener getOnContentClick() {
    return mOnContentClick;
  }

  public abstract void setMonth(@Nullable CharSequence Month);

  @NonNull
  public static ListChatSendWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot decides whether the inflated row is added
    // to root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatSendWorkReportBinding>inflateInternal(inflater, R.layout.list_chat_send_work_report, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatSendWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row's root layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSendWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatSendWorkReportBinding>inflateInternal(inflater, R.layout.list_chat_send_work_report, null, false, component);
  }

  public static ListChatSendWorkReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatSendWorkReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that has already been inflated from list_chat_send_work_report and casts
    // the binding found for it.
    return (ListChatSendWorkReportBinding)bind(component, view, R.layout.list_chat_send_work_report);
  }
}
