/*
 * Defines the data-binding contract for the received project-share chat row inflated from
 * list_chat_received_project_share: six view references plus seven bindable values, namely a
 * ClickHandlers, title, three text lines, a content click listener and an icon. Each value lives
 * in a protected @Bindable field that the subclass setter writes and the getter here returns.
 * Callers obtain an instance through inflate or bind, set values through the abstract setters, and
 * the subclass then pushes them into the views on its next rebind.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChatReceivedProjectShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vMsgContent;

  /**
   * Written only by the subclass's setOnClick and read back by getOnClick; this class never pushes
   * it into a view itself.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected CharSequence mText1;

  @Bindable
  protected CharSequence mText2;

  @Bindable
  protected CharSequence mTitle;

  @Bindable
  protected CharSequence mText3;

  @Bindable
  protected View.OnClickListener mOnContentClick;

  @Bindable
  protected Drawable mIcon;

  /**
   * The view arguments arrive already resolved from the inflated tree by the subclass, and this
   * constructor only stores them; _localFieldCount is the number of observable fields the binding
   * watches, which the shown subclass passes as 0.
   */
  protected ListChatReceivedProjectShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text1, TextView text2, TextView text3,
      TextView tvTitle, ConstraintLayout vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvTitle = tvTitle;
    this.vMsgContent = vMsgContent;
  }

  /**
   * Subclass contract: store the value, mark it dirty and schedule a rebind, so that the view
   * changes later rather than during this call.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setText1(@Nullable CharSequence text1);

  @Nullable
  public CharSequence getText1() {
    return mText1;
  }

  public abstract void setText2(@Nullable CharSequence text2);

  @Nullable
  public CharSequence getText2() {
    return mText2;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setText3(@Nullable CharSequence text3);

  @Nullable
  public CharSequence getText3() {
    return mText3;
  }

  public abstract void setOnContentClick(@Nullable View.OnClickListener onContentClick);

  @Nullable
  public View.OnClickListener getOnContentClick() {
    return mOnContentClick;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters, and the row is not added to it.
   */
  @NonNull
  public static ListChatReceivedProjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can inflate the row and build the matching binding
   * class in one step.
   */
  @NonNull
  @Deprecated
  public static ListChatReceivedProjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedProjectShareBinding>inflateInternal(inflater, R.layout.list_chat_received_project_share, root, attachToRoot, component);
  }

  /**
   * With no parent, the row is inflated unattached and gets no parent-derived layout parameters.
   */
  @NonNull
  public static ListChatReceivedProjectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedProjectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedProjectShareBinding>inflateInternal(inflater, R.layout.list_chat_received_project_share, null, false, component);
  }

  /**
   * For a view that is already inflated, such as a recycled row; it must come from this same
   * layout, or the cast below fails.
   */
  public static ListChatReceivedProjectShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatReceivedProjectShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a
    // ListChatReceivedProjectShareBinding.
    return (ListChatReceivedProjectShareBinding)bind(component, view, R.layout.list_chat_received_project_share);
  }
}
