/*
 * Declares the typed binding for the list_crm_customer_related_margin_top_item layout, exposing
 * its name and summary text views as public fields along with icon, name and summary values that a
 * subclass writes into them. Inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ListCrmCustomerRelatedMarginTopItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; its text and left drawable are rewritten each time the name
   * or icon is rebound, so direct edits to those last only until then.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Its text is rewritten each time the summary is rebound.
   */
  @NonNull
  public final TextView tvSummary;

  /**
   * Last value passed to setIcon; the subclass reads it when it rebinds the name view.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSummary;

  /**
   * The subclass casts the two views from its mapped view array and passes them in here.
   */
  protected ListCrmCustomerRelatedMarginTopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSummary = tvSummary;
  }

  /**
   * Abstract so the subclass can mark the icon dirty and request a rebind; the getter only returns
   * the stored field.
   */
  public abstract void setIcon(@Nullable Drawable Icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String Name);

  public String getName() {
    return mName;
  }

  public abstract void setSummary(@Nullable String Summary);

  public String getSummary() {
    return mSummary;
  }

  @NonNull
  public static ListCrmCustomerRelatedMarginTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmCustomerRelatedMarginTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the new hierarchy is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ListCrmCustomerRelatedMarginTopItemBinding>inflateInternal(inflater, R.layout.list_crm_customer_related_margin_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCrmCustomerRelatedMarginTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmCustomerRelatedMarginTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root view
    // to a container.
    return ViewDataBinding.<ListCrmCustomerRelatedMarginTopItemBinding>inflateInternal(inflater, R.layout.list_crm_customer_related_margin_top_item, null, false, component);
  }

  public static ListCrmCustomerRelatedMarginTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCrmCustomerRelatedMarginTopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from
    // list_crm_customer_related_margin_top_item; the cast relies on the view coming from that
    // layout.
    return (ListCrmCustomerRelatedMarginTopItemBinding)bind(component, view, R.layout.list_crm_customer_related_margin_top_item);
  }
}
