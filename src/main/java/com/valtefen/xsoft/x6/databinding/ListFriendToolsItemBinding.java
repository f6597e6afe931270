/*
 * Declares the binding contract for a swipeable friend row that wraps call, delete and
 * send-message controls around an included friend-item binding. It holds the view references and
 * the bindable name and click handler, and leaves the setters to a subclass. Static factories
 * inflate or bind the list_friend_tools_item layout.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.ButtonPhoneVerify;
import com.android.common.widget.SlideItemLayout;

public abstract class ListFriendToolsItemBinding extends ViewDataBinding {
  public final ButtonPhoneVerify btnCall;

  public final ImageView btnDeleteFriend;

  public final ImageView btnSendMessage;

  /**
   * The included friend-row binding; the subclass forwards the name and the click handler into it.
   */
  public final ListFriendItemBinding vItemContent;

  public final SlideItemLayout vItemRoot;

  @Bindable
  protected String mName;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListFriendToolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPhoneVerify btnCall, ImageView btnDeleteFriend, ImageView btnSendMessage,
      ListFriendItemBinding vItemContent, SlideItemLayout vItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnDeleteFriend = btnDeleteFriend;
    this.btnSendMessage = btnSendMessage;
    this.vItemContent = vItemContent;
    // Registers the child as contained, so its rebind requests are routed through this binding.
    setContainedBinding(this.vItemContent);
    this.vItemRoot = vItemRoot;
  }

  public abstract void setName(String Name);

  public String getName() {
    return mName;
  }

  public abstract void setOnClick(ClickHandlers OnClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public static ListFriendToolsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, and the overload that takes a component does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFriendToolsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListFriendToolsItemBinding)ViewDataBinding.<ListFriendToolsItemBinding>inflateInternal(inflater, R.layout.list_friend_tools_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  public static ListFriendToolsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFriendToolsItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ListFriendToolsItemBinding)ViewDataBinding.<ListFriendToolsItemBinding>inflateInternal(inflater, R.layout.list_friend_tools_item, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout and casts the result to this type.
   */
  public static ListFriendToolsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFriendToolsItemBinding bind(View view, Object component) {
    return (ListFriendToolsItemBinding)bind(component, view, R.layout.list_friend_tools_item);
  }
}
