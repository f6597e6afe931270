/*
 * Declares the typed binding for the list_crm_customer_related_item layout, exposing its name and
 * summary text views as public fields together with the icon, name and summary values that a
 * subclass writes into them. The static inflate and bind overloads without a component fetch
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

public abstract class ListCrmCustomerRelatedItemBinding extends ViewDataBinding {
  /**
   * Set once from the views the subclass looked up; callers may use it directly, but its text and
   * left drawable are rewritten whenever name or icon is rebound.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Its text is rewritten whenever the summary is rebound.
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
   * The two views arrive already cast by the subclass, which pulls them from its mapped view array
   * before calling this constructor.
   */
  protected ListCrmCustomerRelatedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSummary = tvSummary;
  }

  /**
   * Abstract so the subclass can mark the icon dirty and request a rebind; getIcon only returns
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
  public static ListCrmCustomerRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmCustomerRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflater takes layout parameters from it, and attaches the new
    // hierarchy to it only when attachToRoot is true.
    return ViewDataBinding.<ListCrmCustomerRelatedItemBinding>inflateInternal(inflater, R.layout.list_crm_customer_related_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCrmCustomerRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmCustomerRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ListCrmCustomerRelatedItemBinding>inflateInternal(inflater, R.layout.list_crm_customer_related_item, null, false, component);
  }

  public static ListCrmCustomerRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCrmCustomerRelatedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from list_crm_customer_related_item; the
    // cast relies on the view coming from that layout.
    return (ListCrmCustomerRelatedItemBinding)bind(component, view, R.layout.list_crm_customer_related_item);
  }
}
