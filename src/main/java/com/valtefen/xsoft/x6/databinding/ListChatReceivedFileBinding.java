/*
 * Declares the typed binding for the list_chat_received_file layout. It holds one TextView and
 * three bindable values (icon, click handlers and message), and a subclass implements their
 * setters. Every inflate and bind factory ends in ViewDataBinding with the same layout resource.
 * Callers then push values through the setters, and each getter returns only the last stored
 * field.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ListChatReceivedFileBinding extends ViewDataBinding {
  /**
   * Shows the message and, in the implementing class, also gets the left icon and the click
   * listener. It is final and assigned once by the constructor.
   */
  @NonNull
  public final TextView vMsgContent;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected CharSequence mMessage;

  /**
   * Takes the text view already located by the subclass, so it is never looked up again here.
   */
  protected ListChatReceivedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMsgContent = vMsgContent;
  }

  /**
   * Abstract so the implementing class can mark the value dirty and schedule a rebind. getIcon
   * reads the field without touching any view.
   */
  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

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
   * Uses the default binding component. Passing attachToRoot as true adds the inflated root to
   * root, as LayoutInflater does.
   */
  @NonNull
  public static ListChatReceivedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedFileBinding>inflateInternal(inflater, R.layout.list_chat_received_file, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view comes back detached.
   */
  @NonNull
  @Deprecated
  public static ListChatReceivedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedFileBinding>inflateInternal(inflater, R.layout.list_chat_received_file, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast expects the
   * view to come from list_chat_received_file.
   */
  public static ListChatReceivedFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatReceivedFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatReceivedFileBinding)bind(component, view, R.layout.list_chat_received_file);
  }
}
