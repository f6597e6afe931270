/*
 * Gives typed access to the single TextView of the layout_chat_timestamp layout and holds a
 * bindable String, mTimestamp. All inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.layout_chat_timestamp, and the bind overloads cast the base bind result for that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). setTimestamp is
 * abstract, so a subclass decides how the value is stored and applied; getTimestamp only returns
 * mTimestamp.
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

public abstract class LayoutChatTimestampBinding extends ViewDataBinding {
  @NonNull
  public final TextView timestamp;

  @Bindable
  protected String mTimestamp;

  protected LayoutChatTimestampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timestamp = timestamp;
  }

  /**
   * Accepts null, as the annotation shows.
   */
  public abstract void setTimestamp(@Nullable String timestamp);

  @Nullable
  public String getTimestamp() {
    return mTimestamp;
  }

  @NonNull
  public static LayoutChatTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatTimestampBinding>inflateInternal(inflater, R.layout.layout_chat_timestamp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, and the caller must place it in a
    // container.
    return ViewDataBinding.<LayoutChatTimestampBinding>inflateInternal(inflater, R.layout.layout_chat_timestamp, null, false, component);
  }

  public static LayoutChatTimestampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatTimestampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_chat_timestamp inflation.
    return (LayoutChatTimestampBinding)bind(component, view, R.layout.layout_chat_timestamp);
  }
}
