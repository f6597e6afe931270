/*
 * Exposes R.layout.list_customer_item_header, whose one view field is an included
 * ListCustomerItemBinding, along with three bindable values: a name, a letter string and a
 * ClickHandlers. The concrete subclass implements the three setters. The getters return the last
 * stored value, or null before any set. Instances come from the inflate overloads or from bind on
 * an existing root view. The header nests two levels of bindings, since ListCustomerItemBinding in
 * turn wraps a ListFriendItemBinding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class ListCustomerItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ListCustomerItemBinding vItemContent;

  @Bindable
  protected String mName;

  @Bindable
  protected String mLetter;

  @Bindable
  protected ClickHandlers mOnClick;

  protected ListCustomerItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListCustomerItemBinding vItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vItemContent = vItemContent;
    // Registers the included binding as contained in this one, so rebinds it requests go through
    // this binding.
    setContainedBinding(this.vItemContent);
  }

  /**
   * Abstract, so the concrete subclass decides how a new name is stored and bound. getName returns
   * mName as it stands.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Set through the subclass. getLetter returns the stored mLetter, which is null until a value is
   * set.
   */
  public abstract void setLetter(@Nullable String Letter);

  @Nullable
  public String getLetter() {
    return mLetter;
  }

  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ListCustomerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_customer_item_header and returns its binding cast to this type.
    return ViewDataBinding.<ListCustomerItemHeaderBinding>inflateInternal(inflater, R.layout.list_customer_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's size parameters are not applied until the header is added
    // to a parent.
    return ViewDataBinding.<ListCustomerItemHeaderBinding>inflateInternal(inflater, R.layout.list_customer_item_header, null, false, component);
  }

  public static ListCustomerItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomerItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.list_customer_item_header for the cast to hold.
    return (ListCustomerItemHeaderBinding)bind(component, view, R.layout.list_customer_item_header);
  }
}
