/*
 * Declares what callers see of the sent-image row: the image view field, the click-handler
 * variable with its getter and abstract setter, and static factories. Each inflate overload
 * without a component supplies DataBindingUtil's default component, then ends in inflateInternal
 * with the list_chat_send_image layout. bind attaches to a view already inflated from that layout.
 * ListChatSendImageBindingImpl supplies the setter and the pass that applies the handler.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for list_chat_send_image: the image of a sent message, with one click handler variable.
 */
public abstract class ListChatSendImageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView vMsgContent;
  // variables
  @Bindable
  @Nullable
  protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

  // constructor
  protected ListChatSendImageBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView vMsgContent
        ) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ListChatSendImageBindingImpl passes 2, one for each of its included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.vMsgContent = vMsgContent;
  }
  /**
   * The implementation also marks its onClick bit dirty and requests a rebind, so the view is
   * updated on the next pass, not at once.
   */
  public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
  @Nullable
  public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
    // Returns the last stored handler, possibly null; a value already set but not yet applied to
    // the view is returned here too.
    return mOnClick;
  }
  @NonNull
  public static ListChatSendImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ListChatSendImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChatSendImageBinding>inflateInternal(inflater, R.layout.list_chat_send_image, root, attachToRoot, component);
  }
  @NonNull
  public static ListChatSendImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListChatSendImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and the caller must add it somewhere.
    return ViewDataBinding.<ListChatSendImageBinding>inflateInternal(inflater, R.layout.list_chat_send_image, null, false, component);
  }
  public static ListChatSendImageBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListChatSendImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast relies on the view having come from list_chat_send_image, since the lookup is done
    // by that layout id.
    return (ListChatSendImageBinding)bind(component, view, R.layout.list_chat_send_image);
  }
}
