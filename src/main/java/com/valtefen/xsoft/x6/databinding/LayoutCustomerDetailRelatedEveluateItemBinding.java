/*
 * Declares the binding type for the customer-detail evaluate item layout. It holds the layout's
 * ConstraintLayout root and two TextViews, plus two nullable String variables, evelate and name,
 * that a subclass pushes into those views. Static inflate overloads build a binding from the
 * layout resource, and bind overloads attach one to a view that already exists. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated ones. The setters are abstract so the subclass can mark state dirty and schedule a
 * rebind, while the getters just read the protected fields back.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class LayoutCustomerDetailRelatedEveluateItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout framelayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Holds the last value passed to setEvelate; getEvelate reads it, and so does the subclass when
   * it rebinds.
   */
  @Bindable
  protected String mEvelate;

  @Bindable
  protected String mName;

  /**
   * The subclass picks the views out of its mapped view array and passes them in already resolved;
   * the local field count goes to ViewDataBinding unchanged.
   */
  protected LayoutCustomerDetailRelatedEveluateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout framelayout, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setEvelate(@Nullable String Evelate);

  @Nullable
  public String getEvelate() {
    return mEvelate;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutCustomerDetailRelatedEveluateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomerDetailRelatedEveluateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutCustomerDetailRelatedEveluateItemBinding)ViewDataBinding.<LayoutCustomerDetailRelatedEveluateItemBinding>inflateInternal(inflater, R.layout.layout_customer_detail_related_eveluate_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomerDetailRelatedEveluateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomerDetailRelatedEveluateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (LayoutCustomerDetailRelatedEveluateItemBinding)ViewDataBinding.<LayoutCustomerDetailRelatedEveluateItemBinding>inflateInternal(inflater, R.layout.layout_customer_detail_related_eveluate_item, null, false, component);
  }

  public static LayoutCustomerDetailRelatedEveluateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomerDetailRelatedEveluateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id; the cast assumes the view was
    // inflated from this layout.
    return (LayoutCustomerDetailRelatedEveluateItemBinding)bind(component, view, R.layout.layout_customer_detail_related_eveluate_item);
  }
}
