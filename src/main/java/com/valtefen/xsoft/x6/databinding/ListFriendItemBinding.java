/*
 * Declares the friend-row binding: the avatar, tvActivated and tvUsername views, plus three
 * bindable values, an activated flag, a name and a ClickHandlers callback. Subclasses implement
 * the setters, and the getters read back the protected fields. The static inflate and bind
 * overloads all resolve to R.layout.list_friend_item, using DataBindingUtil's default component
 * unless one is passed.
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

public abstract class ListFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvActivated;

  @NonNull
  public final TextView tvUsername;

  /**
   * A primitive, so it reads false until setActivated is called.
   */
  @Bindable
  protected boolean mActivated;

  @Bindable
  protected String mName;

  /**
   * Null means no handler has been set.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Parameter order must match the order in which a subclass passes views from its bindings array.
   */
  protected ListFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, TextView tvActivated, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvActivated = tvActivated;
    this.tvUsername = tvUsername;
  }

  /**
   * Takes a primitive boolean, so unlike the name and the handler this value cannot be cleared to
   * null.
   */
  public abstract void setActivated(boolean Activated);

  public abstract void setName(@Nullable String Name);

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  public boolean getActivated() {
    return mActivated;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // list_friend_item.
    return (ListFriendItemBinding)inflateInternal(inflater, R.layout.list_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root to a container.
    return (ListFriendItemBinding)inflateInternal(inflater, R.layout.list_friend_item, null, false, component);
  }

  public static ListFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class wraps the already inflated view.
    return (ListFriendItemBinding)bind(component, view, R.layout.list_friend_item);
  }
}
