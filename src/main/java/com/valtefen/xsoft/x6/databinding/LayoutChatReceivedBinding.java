/*
 * Gives typed access to the three views of the layout_chat_received layout (avatar, tvName,
 * tvTimestamp) and holds one click-handler variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_chat_received, and both bind overloads cast
 * the base bind result for that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setOnClick, which stores
 * the handler in mOnClick and schedules a rebind; getOnClick only reads the field back.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutChatReceivedBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Only the subclass's setOnClick should write this field, because that call marks the binding
   * dirty; assigning the field directly would leave the avatar's listener unchanged.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected LayoutChatReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, TextView tvName, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvName = tvName;
    this.tvTimestamp = tvTimestamp;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutChatReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatReceivedBinding>inflateInternal(inflater, R.layout.layout_chat_received, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<LayoutChatReceivedBinding>inflateInternal(inflater, R.layout.layout_chat_received, null, false, component);
  }

  public static LayoutChatReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a layout_chat_received inflation.
    return (LayoutChatReceivedBinding)bind(component, view, R.layout.layout_chat_received);
  }
}
