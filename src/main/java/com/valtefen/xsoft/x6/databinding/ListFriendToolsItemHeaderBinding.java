/*
 * Declares the binding contract for a friend row topped by a header letter. It holds the included
 * tools-item binding and the bindable name, letter and click handler, and leaves the setters
 * abstract. Static factories inflate or bind the list_friend_tools_item_header layout.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListFriendToolsItemHeaderBinding extends ViewDataBinding {
  /**
   * The included tools-item binding; the subclass forwards the name and the click handler into it.
   */
  public final ListFriendToolsItemBinding layoutFrienToolsItem;

  @Bindable
  protected String mName;

  /**
   * Text for the header letter view; unlike the name and click handler, it is not passed to the
   * child.
   */
  @Bindable
  protected String mLetter;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListFriendToolsItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListFriendToolsItemBinding layoutFrienToolsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrienToolsItem = layoutFrienToolsItem;
    // Marks the child as contained, so its rebind requests go through this binding.
    setContainedBinding(this.layoutFrienToolsItem);
  }

  public abstract void setName(String Name);

  public String getName() {
    return mName;
  }

  public abstract void setLetter(String Letter);

  public String getLetter() {
    return mLetter;
  }

  public abstract void setOnClick(ClickHandlers OnClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  public static ListFriendToolsItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; the overload that takes a component does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFriendToolsItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListFriendToolsItemHeaderBinding)ViewDataBinding.<ListFriendToolsItemHeaderBinding>inflateInternal(inflater, R.layout.list_friend_tools_item_header, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the caller adds the root view itself.
   */
  public static ListFriendToolsItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFriendToolsItemHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ListFriendToolsItemHeaderBinding)ViewDataBinding.<ListFriendToolsItemHeaderBinding>inflateInternal(inflater, R.layout.list_friend_tools_item_header, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static ListFriendToolsItemHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFriendToolsItemHeaderBinding bind(View view,
      Object component) {
    return (ListFriendToolsItemHeaderBinding)bind(component, view, R.layout.list_friend_tools_item_header);
  }
}
