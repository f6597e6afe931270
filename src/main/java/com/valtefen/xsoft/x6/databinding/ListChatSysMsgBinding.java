/*
 * Declares the binding for a system-message row in the chat list, which exposes one text view and
 * has no bindable values. The static inflate overloads create the list_chat_sys_msg layout, and
 * bind attaches to an already inflated one. The overloads without a component argument pass the
 * default binding component to the deprecated versions.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListChatSysMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSysMsg;

  /**
   * The text view is located by the implementing class and passed in, and the field count is
   * forwarded unchanged.
   */
  protected ListChatSysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSysMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSysMsg = tvSysMsg;
  }

  @NonNull
  public static ListChatSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatSysMsgBinding>inflateInternal(inflater, R.layout.list_chat_sys_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ListChatSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChatSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the row to a container
    // later.
    return ViewDataBinding.<ListChatSysMsgBinding>inflateInternal(inflater, R.layout.list_chat_sys_msg, null, false, component);
  }

  public static ListChatSysMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChatSysMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from list_chat_sys_msg.
    return (ListChatSysMsgBinding)bind(component, view, R.layout.list_chat_sys_msg);
  }
}
