/*
 * Declares the typed binding for list_chat_received_image. It holds one SimpleDraweeView and a
 * single bindable value, the click handlers, whose setter a subclass implements. Every inflate and
 * bind factory resolves to ViewDataBinding with the list_chat_received_image resource. Callers
 * then set the handlers, and the getter returns the stored field.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListChatReceivedImageBinding extends ViewDataBinding {
  /**
   * The image view that gets the click listener built from mOnClick. It is assigned once in the
   * constructor.
   */
  @NonNull
  public final SimpleDraweeView vMsgContent;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListChatReceivedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView vMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vMsgContent = vMsgContent;
  }

  /**
   * Abstract so the implementing class can flag the change and schedule a rebind. getOnClick reads
   * the field directly.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default component. Passing attachToRoot as true adds the inflated root to root.
   */
  @NonNull
  public static ListChatReceivedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatReceivedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedImageBinding>inflateInternal(inflater, R.layout.list_chat_received_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatReceivedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false give back a detached root view.
   */
  @NonNull
  @Deprecated
  public static ListChatReceivedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChatReceivedImageBinding>inflateInternal(inflater, R.layout.list_chat_received_image, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one. The cast expects that
   * layout's binding.
   */
  public static ListChatReceivedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatReceivedImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListChatReceivedImageBinding)bind(component, view, R.layout.list_chat_received_image);
  }
}
