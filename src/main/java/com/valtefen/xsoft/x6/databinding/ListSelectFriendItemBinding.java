/*
 * Declares the binding for the list_select_friend_item row: avatar, activation label and username
 * views, plus seven @Bindable values for user, name, position, activation, checkbox visibility,
 * checked state and click handler. Getters return protected fields, while the setters are
 * abstract, so storing values and refreshing views is the concrete subclass's job. Static
 * factories either inflate the layout or wrap a view already inflated from it, and the overloads
 * without a component fill in DataBindingUtil's default component.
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
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListSelectFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvActivated;

  @NonNull
  public final TextView tvUsername;

  /**
   * Backing fields for the getters; each stays at its Java default, null or false, until a
   * subclass setter assigns it.
   */
  @Bindable
  protected BaseUser mUser;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPosition;

  @Bindable
  protected boolean mActivated;

  @Bindable
  protected boolean mIsCheckedVisible;

  @Bindable
  protected boolean mChecked;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Exposes three views, against five in the employee row binding; the views arrive in the order
   * avatar, tvActivated, tvUsername.
   */
  protected ListSelectFriendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, TextView tvActivated, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvActivated = tvActivated;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract so the concrete binding decides how a new value is stored and when the views are
   * refreshed.
   */
  public abstract void setUser(@Nullable BaseUser user);

  @Nullable
  public BaseUser getUser() {
    return mUser;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setActivated(boolean activated);

  public boolean getActivated() {
    return mActivated;
  }

  public abstract void setIsCheckedVisible(boolean isCheckedVisible);

  public boolean getIsCheckedVisible() {
    return mIsCheckedVisible;
  }

  /**
   * Stores the row's checked flag; no checkbox view is exposed as a field of this class.
   */
  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  /**
   * Accepts the click handler, or null; the concrete binding decides where it is attached.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListSelectFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSelectFriendItemBinding>inflateInternal(inflater, R.layout.list_select_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ListSelectFriendItemBinding>inflateInternal(inflater, R.layout.list_select_friend_item, null, false, component);
  }

  public static ListSelectFriendItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_select_friend_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (ListSelectFriendItemBinding)bind(component, view, R.layout.list_select_friend_item);
  }
}
