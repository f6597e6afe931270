/*
 * Gives typed access to the three views of the layout_chat_send layout (avatar, tvName,
 * tvTimestamp) and holds one ClickHandlers variable. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with R.layout.layout_chat_send, and the bind overloads cast the
 * base bind result for that layout. Wherever no component is given,
 * DataBindingUtil.getDefaultComponent() is used. setOnClick is left to the subclass, which stores
 * mOnClick and schedules a rebind; getOnClick only returns the field.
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

public abstract class LayoutChatSendBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Set it through setOnClick so the change is flagged; assigning it directly would not refresh
   * the avatar's listener.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected LayoutChatSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LayoutChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatSendBinding>inflateInternal(inflater, R.layout.layout_chat_send, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the root comes back detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<LayoutChatSendBinding>inflateInternal(inflater, R.layout.layout_chat_send, null, false, component);
  }

  public static LayoutChatSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_chat_send inflation.
    return (LayoutChatSendBinding)bind(component, view, R.layout.layout_chat_send);
  }
}
