/*
 * Declares the binding for the customer-detail related item layout. It exposes only the layout's
 * FrameLayout root as a field and carries two nullable variables, name (a String) and icon (a
 * Drawable), for a subclass to push into the view. Static inflate overloads create a binding from
 * the layout resource, and bind overloads wrap a view that is already inflated. Each overload
 * without a component delegates with DataBindingUtil's default component. The setters are
 * abstract, and the getters return the last stored values.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class LayoutCustomerDetailRelatedItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayout;

  @Bindable
  protected String mName;

  /**
   * Drawable for the item; the subclass draws it above the item's text.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * The subclass resolves the FrameLayout from its mapped view array before passing it here.
   */
  protected LayoutCustomerDetailRelatedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout framelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static LayoutCustomerDetailRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomerDetailRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent; the view is added to that parent only when attachToRoot
    // is true.
    return (LayoutCustomerDetailRelatedItemBinding)ViewDataBinding.<LayoutCustomerDetailRelatedItemBinding>inflateInternal(inflater, R.layout.layout_customer_detail_related_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomerDetailRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomerDetailRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (LayoutCustomerDetailRelatedItemBinding)ViewDataBinding.<LayoutCustomerDetailRelatedItemBinding>inflateInternal(inflater, R.layout.layout_customer_detail_related_item, null, false, component);
  }

  public static LayoutCustomerDetailRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomerDetailRelatedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view is expected to come
    // from this layout.
    return (LayoutCustomerDetailRelatedItemBinding)bind(component, view, R.layout.layout_customer_detail_related_item);
  }
}
