/*
 * Exposes the views and bindable state of the list_choice_department_item row: a check image and a
 * department-name text. Callers get it through inflate or bind and supply the checked flag, the
 * isChild flag and a ClickHandlers through the abstract setters. A concrete subclass must
 * implement those setters by storing into the protected fields and refreshing the views, and the
 * getters read the fields back. The inflate and bind overloads without a component supply the
 * default component and call the overloads that take one.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListChoiceDepartmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final TextView tvDepartmentName;

  /**
   * This is a primitive, so unlike a Boolean field it can never be null and defaults to false.
   */
  @Bindable
  protected boolean mChecked;

  @Bindable
  protected boolean mIsChild;

  @Bindable
  protected ClickHandlers mOnClick;

  /**
   * Stores the two views passed in by the subclass; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ListChoiceDepartmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCheck, TextView tvDepartmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.tvDepartmentName = tvDepartmentName;
  }

  public abstract void setChecked(boolean Checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setIsChild(boolean IsChild);

  public boolean getIsChild() {
    return mIsChild;
  }

  /**
   * A null handler is allowed, and getOnClick then returns null.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListChoiceDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListChoiceDepartmentItemBinding)ViewDataBinding.<ListChoiceDepartmentItemBinding>inflateInternal(inflater, R.layout.list_choice_department_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChoiceDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListChoiceDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ListChoiceDepartmentItemBinding)ViewDataBinding.<ListChoiceDepartmentItemBinding>inflateInternal(inflater, R.layout.list_choice_department_item, null, false, component);
  }

  public static ListChoiceDepartmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListChoiceDepartmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a list_choice_department_item hierarchy.
    return (ListChoiceDepartmentItemBinding)bind(component, view, R.layout.list_choice_department_item);
  }
}
