/*
 * Declares the typed binding for list_chat_received_location. It holds a TextView, a
 * SimpleDraweeView and two bindable values, click handlers and message, whose setters a subclass
 * implements. All inflate and bind factories go through ViewDataBinding with the
 * list_chat_received_location resource. Callers then push values through the setters and read the
 * stored fields back.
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

public abstract class ListChatReceivedLocationBinding extends ViewDataBinding {
  /**
   * Shows the message text and, in the implementing class, shares one click listener with
   * vMsgContent.
   */
  @NonNull
  public final TextView tvMsgContent;

  /**
   * In this binding the image view only gets the shared click listener; no image value is bound to
   * it.
   */
  @NonNull
  public final SimpleDraweeView vMsgContent;

  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected CharSequence mMessage;

  protected ListChatReceivedLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMsgContent, SimpleDraweeView vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
    this.vMsgContent = vMsgContent;
  }

  /**
   * Abstract so the implementing class can flag the change and request a rebind. Both getters
   * return their fields untouched.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public abstract void setMessage(@Nullable CharSequence Message);

  @Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  /**
   * Uses the default component. Passing attachToRoot as true adds the inflated root to root.
   */
  @NonNull
  public static ListChatReceivedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedLocationBinding>inflateInternal(inflater, R.layout.list_chat_received_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatReceivedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return a detached view.
   */
  @NonNull
  @Deprecated
  public static ListChatReceivedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedLocationBinding>inflateInternal(inflater, R.layout.list_chat_received_location, null, false, component);
  }

  public static ListChatReceivedLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant carries an explicit component through to the library's bind. The cast expects a
   * view of this layout.
   */
  @Deprecated
  public static ListChatReceivedLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListChatReceivedLocationBinding)bind(component, view, R.layout.list_chat_received_location);
  }
}
