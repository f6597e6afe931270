/*
 * Declares the binding surface for the sent voice chat row. It holds a public ImageView, three
 * bindable values (a message string, a time-length string and a click handler), and static
 * factories that inflate or bind the list_chat_send_voice layout. Each abstract setter is paired
 * with a getter that only returns the protected field, so the subclass setter is what must store
 * the value. Factory overloads without a component delegate with DataBindingUtil's default
 * component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

@SuppressWarnings("deprecation")
public abstract class ListChatSendVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vMsgContent;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTimeLength;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Receives the already located image view; the binding component, root and local field count
   * pass unchanged to the superclass.
   */
  protected ListChatSendVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMsgContent = vMsgContent;
  }

  /**
   * Takes a String rather than the CharSequence of the text row; getMessage returns whatever the
   * subclass stored.
   */
  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * The time length is held as a String, so any formatting happens before it is set.
   */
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

  @NonNull
  public static ListChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies the parent; the row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ListChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListChatSendVoiceBinding)ViewDataBinding.<ListChatSendVoiceBinding>inflateInternal(inflater, R.layout.list_chat_send_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ListChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListChatSendVoiceBinding)ViewDataBinding.<ListChatSendVoiceBinding>inflateInternal(inflater, R.layout.list_chat_send_voice, null, false, component);
  }

  public static ListChatSendVoiceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_chat_send_voice instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatSendVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatSendVoiceBinding)bind(component, view, R.layout.list_chat_send_voice);
  }
}
