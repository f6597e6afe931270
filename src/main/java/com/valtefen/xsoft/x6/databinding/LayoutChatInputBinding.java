/*
 * Gives typed access to the chat input bar and exposes two bindable variables: a show-input flag
 * and a click handler. The abstract setters are left to a concrete subclass. The getters return
 * the protected fields as they were last stored. inflate and bind produce instances for the
 * layout_chat_input layout, and overloads without a component use the default one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.chat.ui.VoiceRecorderButton;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutChatInputBinding extends ViewDataBinding {
  public final ImageView btnAdd;

  public final ImageView btnChatEmoji;

  public final VoiceRecorderButton btnPressHoldTalk;

  public final Button btnSendMessage;

  public final ImageView btnSendModeKeyboard;

  public final ImageView btnSendModeVoice;

  public final EditText etSendMessage;

  /**
   * Defaults to false until setShowInput is called, because the field is a boolean.
   */
  @Bindable
  protected boolean mShowInput;

  /**
   * Stays null until setOnClick is called. getOnClick returns it as stored.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected LayoutChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnChatEmoji, VoiceRecorderButton btnPressHoldTalk,
      Button btnSendMessage, ImageView btnSendModeKeyboard, ImageView btnSendModeVoice,
      EditText etSendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnChatEmoji = btnChatEmoji;
    this.btnPressHoldTalk = btnPressHoldTalk;
    this.btnSendMessage = btnSendMessage;
    this.btnSendModeKeyboard = btnSendModeKeyboard;
    this.btnSendModeVoice = btnSendModeVoice;
    this.etSendMessage = etSendMessage;
  }

  /**
   * A concrete subclass provides this. getShowInput only reads the stored field.
   */
  public abstract void setShowInput(boolean showInput);

  public boolean getShowInput() {
    return mShowInput;
  }

  /**
   * A concrete subclass provides this. getOnClick only reads the stored field.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatInputBinding>inflateInternal(inflater, R.layout.layout_chat_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, and nothing is attached until the caller adds it.
    return ViewDataBinding.<LayoutChatInputBinding>inflateInternal(inflater, R.layout.layout_chat_input, null, false, component);
  }

  public static LayoutChatInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_chat_input.
    return (LayoutChatInputBinding)bind(component, view, R.layout.layout_chat_input);
  }
}
