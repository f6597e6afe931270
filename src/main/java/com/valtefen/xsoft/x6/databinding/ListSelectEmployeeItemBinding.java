/*
 * Describes the binding for the list_select_employee_item row: five view fields plus seven
 * @Bindable values covering the user, name, position, activation flag, checkbox visibility,
 * checked state and click handler. Getters read protected fields, while the setters are abstract,
 * so storing a value and refreshing the views is up to the concrete binding;
 * ListSelectEmployeeItemBindingImpl does this with dirty bits. Static factories inflate the layout
 * or wrap an already inflated view, with the component-less overloads filling in DataBindingUtil's
 * default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ListSelectEmployeeItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvActivated;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUsername;

  /**
   * Backing fields for the getters; until a setter assigns one, a getter returns the Java default,
   * null for objects and false for booleans.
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
   * The five views arrive resolved from the layout in this order: avatar, checkBox, tvActivated,
   * tvPosition, tvUsername.
   */
  protected ListSelectEmployeeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, CheckBox checkBox, TextView tvActivated,
      TextView tvPosition, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.tvActivated = tvActivated;
    this.tvPosition = tvPosition;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind;
   * ListSelectEmployeeItemBindingImpl does all three.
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

  /**
   * Sets the activation state the row displays, not the Android view state of any widget.
   */
  public abstract void setActivated(boolean activated);

  public boolean getActivated() {
    return mActivated;
  }

  /**
   * Controls whether the row's checkbox is shown; the value is kept in mIsCheckedVisible.
   */
  public abstract void setIsCheckedVisible(boolean isCheckedVisible);

  public boolean getIsCheckedVisible() {
    return mIsCheckedVisible;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  /**
   * Receives the handler that the concrete binding attaches to the row's root view when it
   * rebinds.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListSelectEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSelectEmployeeItemBinding>inflateInternal(inflater, R.layout.list_select_employee_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ListSelectEmployeeItemBinding>inflateInternal(inflater, R.layout.list_select_employee_item, null, false, component);
  }

  public static ListSelectEmployeeItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_select_employee_item, for example one recycled by a
    // list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectEmployeeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSelectEmployeeItemBinding)bind(component, view, R.layout.list_select_employee_item);
  }
}
