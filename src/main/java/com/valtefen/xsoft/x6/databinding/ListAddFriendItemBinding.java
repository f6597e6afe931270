/*
 * Declares the typed handle for one add-friend list row. It exposes the avatar, add button, phone
 * and username views as public fields and keeps the last name, phone, contact flag and click
 * handler set on it. Each setter is abstract and left to the implementing subclass, which records
 * the change and refreshes the views. Instances come from the static inflate methods, which fall
 * back to the default binding component, or from bind on an existing row view. The getters only
 * return the stored fields.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListAddFriendItemBinding extends ViewDataBinding {
  /**
   * No binding expression writes to the avatar, so callers must load its image through this field
   * themselves.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button btnItemAdd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhone;

  /**
   * Chooses whether the add button or the status text is shown; it defaults to false, so a row
   * bound without it shows the add button.
   */
  @Bindable
  protected boolean mIsContact;

  /**
   * The implementing subclass attaches this handler to the add button only, not to the whole row.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ListAddFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, Button btnItemAdd, TextView tvPhone, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnItemAdd = btnItemAdd;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setIsContact(boolean isContact);

  public boolean getIsContact() {
    return mIsContact;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Delegates with the default binding component; with attachToRoot true the inflated row is also
   * added to root.
   */
  @NonNull
  public static ListAddFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use [DataBindingUtil] to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static ListAddFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListAddFriendItemBinding>inflateInternal(inflater, R.layout.list_add_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListAddFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use [DataBindingUtil] to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static ListAddFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListAddFriendItemBinding>inflateInternal(inflater, R.layout.list_add_friend_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the add-friend row layout instead of inflating a
   * new one.
   */
  public static ListAddFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use [DataBindingUtil] to retrieve the default component.
   */
  @Deprecated
  public static ListAddFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListAddFriendItemBinding)bind(component, view, R.layout.list_add_friend_item);
  }
}
