/*
 * Declares the binding for a team member row in the change-team-lord list: an avatar drawee,
 * tvLord and tvUsername. It also declares four bindable variables: user, name, onClick and
 * position. Their setters are abstract, so the implementing subclass decides which views each one
 * refreshes. The getters simply return the stored fields. Static inflate and bind methods create
 * instances from R.layout.list_change_team_lord_item, and their overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListChangeTeamLordItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvLord;

  @NonNull
  public final TextView tvUsername;

  /**
   * The bindable fields are written only by the subclass setters. The getters below return
   * whatever was last set, including null.
   */
  @Bindable
  protected BaseUser mUser;

  @Bindable
  protected CharSequence mName;

  @Bindable
  protected ClickHandlers mOnClick;

  @Bindable
  protected String mPosition;

  /**
   * Three views are stored here, while the bindable variables start as null until their setters
   * run.
   */
  protected ListChangeTeamLordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, TextView tvLord, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvLord = tvLord;
    this.tvUsername = tvUsername;
  }

  /**
   * The implementing setter stores the user and schedules a rebind, which refreshes the avatar.
   */
  public abstract void setUser(@Nullable BaseUser user);

  public BaseUser getUser() {
    return mUser;
  }

  public abstract void setName(@Nullable CharSequence name);

  public CharSequence getName() {
    return mName;
  }

  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * How much a position change affects the views depends entirely on the subclass implementation.
   */
  public abstract void setPosition(@Nullable String position);

  public String getPosition() {
    return mPosition;
  }

  @NonNull
  public static ListChangeTeamLordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The concrete object returned is the Impl subclass built
    // by ViewDataBinding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChangeTeamLordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListChangeTeamLordItemBinding>inflateInternal(inflater, R.layout.list_change_team_lord_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChangeTeamLordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChangeTeamLordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListChangeTeamLordItemBinding>inflateInternal(inflater, R.layout.list_change_team_lord_item, null, false, component);
  }

  public static ListChangeTeamLordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChangeTeamLordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for list_change_team_lord_item.
    return (ListChangeTeamLordItemBinding)bind(component, view, R.layout.list_change_team_lord_item);
  }
}
