/*
 * Gives typed access to the four views of the layout_chat_received_status layout (btnChatResend,
 * flStatus, progress, tvReadState) and holds one ClickHandlers variable. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.layout_chat_received_status, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The bind
 * overloads cast the base bind result for that same layout. The subclass implements setOnClick,
 * which stores mOnClick and requests a rebind; getOnClick only returns the stored value.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutChatReceivedStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChatResend;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvReadState;

  /**
   * Written through the subclass's setOnClick, which also flags the change; a direct assignment
   * would not update btnChatResend's listener.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Subclasses pass 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected LayoutChatReceivedStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnChatResend, FrameLayout flStatus, ProgressBar progress,
      TextView tvReadState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatResend = btnChatResend;
    this.flStatus = flStatus;
    this.progress = progress;
    this.tvReadState = tvReadState;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutChatReceivedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatReceivedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatReceivedStatusBinding>inflateInternal(inflater, R.layout.layout_chat_received_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatReceivedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatReceivedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached, and the caller must attach it.
    return ViewDataBinding.<LayoutChatReceivedStatusBinding>inflateInternal(inflater, R.layout.layout_chat_received_status, null, false, component);
  }

  public static LayoutChatReceivedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatReceivedStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root inflated from layout_chat_received_status.
    return (LayoutChatReceivedStatusBinding)bind(component, view, R.layout.layout_chat_received_status);
  }
}
