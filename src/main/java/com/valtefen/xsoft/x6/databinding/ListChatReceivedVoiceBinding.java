/*
 * Declares what a caller can use on the received-voice chat row: four views from the
 * list_chat_received_voice layout, two variables (a duration string and a click handler), and
 * static factories that inflate or wrap that layout. Both setters are abstract, so the concrete
 * subclass controls how values reach the views. The getters return the last stored values
 * unchanged.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ListChatReceivedVoiceBinding extends ViewDataBinding {
  /**
   * Located by id only. No binding in this row writes to it, so callers set it directly.
   */
  @NonNull
  public final ImageView ivReadStatus;

  /**
   * Also located by id only and left for callers to drive.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Shows mTimeLength as text once the subclass rebinds.
   */
  @NonNull
  public final TextView tvTimeLength;

  /**
   * The clickable content view. The subclass attaches the click handler to it.
   */
  @NonNull
  public final ImageView vMsgContent;

  /**
   * A plain string copied to tvTimeLength as it is. Null is allowed.
   */
  @Bindable
  protected String mTimeLength;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListChatReceivedVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReadStatus, ProgressBar progress, TextView tvTimeLength,
      ImageView vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReadStatus = ivReadStatus;
    this.progress = progress;
    this.tvTimeLength = tvTimeLength;
    this.vMsgContent = vMsgContent;
  }

  public abstract void setTimeLength(@Nullable String TimeLength);

  @Nullable
  public String getTimeLength() {
    return mTimeLength;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the row is added to root.
   * Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListChatReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedVoiceBinding>inflateInternal(inflater, R.layout.list_chat_received_voice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ListChatReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedVoiceBinding>inflateInternal(inflater, R.layout.list_chat_received_voice, null, false, component);
  }

  /**
   * The view must be the root of a list_chat_received_voice layout. The result is cast to this
   * type.
   */
  public static ListChatReceivedVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatReceivedVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatReceivedVoiceBinding)bind(component, view, R.layout.list_chat_received_voice);
  }
}
