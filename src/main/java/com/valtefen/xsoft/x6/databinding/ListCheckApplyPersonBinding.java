/*
 * Declares the row binding for a person in a check or apply list. It exposes nine views: two image
 * views, a status icon and text, time and username text, two layouts and a frame layout. It also
 * holds two bindable string values, name and time, whose getters are defined here while the
 * setters are left to the implementing class. Static inflate and bind methods create or attach the
 * list_check_apply_person layout, and each overload without a component passes the default
 * component to its deprecated counterpart.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListCheckApplyPersonBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * btnDelete is declared as the same image-view type as avatar.
   */
  @NonNull
  public final SimpleDraweeView btnDelete;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final FrameLayout vLine;

  /**
   * Name and time may be null; they are written by the subclass setters and returned by the
   * getters below.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mTime;

  /**
   * All nine views are located by the implementing class before this constructor runs and are
   * passed in the order of the fields above.
   */
  protected ListCheckApplyPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, SimpleDraweeView btnDelete, ImageView ivStatus,
      RelativeLayout llContent, RelativeLayout rlContent, TextView tvStatus, TextView tvTime,
      TextView tvUsername, FrameLayout vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnDelete = btnDelete;
    this.ivStatus = ivStatus;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.vLine = vLine;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setName(@Nullable String Name);

  public abstract void setTime(@Nullable String Time);

  @NonNull
  public static ListCheckApplyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCheckApplyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCheckApplyPersonBinding>inflateInternal(inflater, R.layout.list_check_apply_person, root, attachToRoot, component);
  }

  @NonNull
  public static ListCheckApplyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCheckApplyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ListCheckApplyPersonBinding>inflateInternal(inflater, R.layout.list_check_apply_person, null, false, component);
  }

  public static ListCheckApplyPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCheckApplyPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from list_check_apply_person and casts the binding found
    // for it.
    return (ListCheckApplyPersonBinding)bind(component, view, R.layout.list_check_apply_person);
  }
}
