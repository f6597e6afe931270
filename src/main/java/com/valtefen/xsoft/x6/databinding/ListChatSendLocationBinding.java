/*
 * Declares what callers see of the sent-location row: a text view, an image view, the message and
 * click-handler variables with getters and abstract setters, and static factories. Every factory
 * resolves to the list_chat_send_location layout, through inflateInternal or bind, using
 * DataBindingUtil's default component unless one is given. ListChatSendLocationBindingImpl
 * implements the setters and applies the message to the text view and the handler to the image.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_chat_send_location: the map image and address of a sent location, with the
 * address and a click handler as variables.
 */
public abstract class ListChatSendLocationBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView tvMsgContent;
  /**
   * The image view is the one that receives the click listener in the implementation; the text
   * view only shows the message.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView vMsgContent;
  // variables
  @Bindable
  @Nullable
  protected java.lang.CharSequence mMessage;
  /**
   * Stored here but read only by the implementation's binding pass, so setting it does not change
   * the view until that pass runs.
   */
  @Bindable
  @Nullable
  protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

  // constructor
  protected ListChatSendLocationBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.TextView tvMsgContent
        , com.facebook.drawee.view.SimpleDraweeView vMsgContent
        ) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ListChatSendLocationBindingImpl passes 2 for its two included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    // The two views are stored in the order the implementation passes them, which is text before
    // image even though the image comes first in the binding array.
    this.tvMsgContent = tvMsgContent;
    this.vMsgContent = vMsgContent;
  }
  /**
   * The implementation marks the message bit dirty and schedules a rebind rather than writing the
   * text directly.
   */
  public abstract void setMessage(@Nullable java.lang.CharSequence Message);
  @Nullable
  public java.lang.CharSequence getMessage() {
    // Returns the last stored value, possibly null, even if it has not been applied yet.
    return mMessage;
  }
  public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
  @Nullable
  public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
    // Returns the stored handler, which may be null.
    return mOnClick;
  }
  @NonNull
  public static ListChatSendLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListChatSendLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatSendLocationBinding>inflateInternal(inflater, R.layout.list_chat_send_location, root, attachToRoot, component);
  }
  @NonNull
  public static ListChatSendLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListChatSendLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view.
    return ViewDataBinding.<ListChatSendLocationBinding>inflateInternal(inflater, R.layout.list_chat_send_location, null, false, component);
  }
  public static ListChatSendLocationBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListChatSendLocationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_chat_send_location, the layout id used for
    // the lookup.
    return (ListChatSendLocationBinding)bind(component, view, R.layout.list_chat_send_location);
  }
}
