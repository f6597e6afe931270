/*
 * Declares the typed binding for the list_crm_back_log_item layout: it keeps name, summary and
 * icon values that a subclass pushes into the views, and offers static entry points that either
 * inflate the layout or attach to a view already inflated from it. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to the overload that takes
 * one, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one
 * layout id.
 */
package com.valtefen.xsoft.x6.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListCrmBackLogItemBinding extends ViewDataBinding {
  /**
   * Last value given to setName; getName returns it as stored and the subclass reads it when it
   * rebinds the views.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mSummary;

  @Bindable
  protected Drawable mIcon;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ListCrmBackLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete subclass can store the value, mark it dirty and schedule a rebind;
   * the getter below only reads the field.
   */
  public abstract void setName(@Nullable String Name);

  public String getName() {
    return mName;
  }

  public abstract void setSummary(@Nullable String Summary);

  public String getSummary() {
    return mSummary;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ListCrmBackLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmBackLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflater uses it for layout parameters, and when attachToRoot is
    // true it also adds the new hierarchy to that root.
    return ViewDataBinding.<ListCrmBackLogItemBinding>inflateInternal(inflater, R.layout.list_crm_back_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCrmBackLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmBackLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view has no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ListCrmBackLogItemBinding>inflateInternal(inflater, R.layout.list_crm_back_log_item, null, false, component);
  }

  public static ListCrmBackLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCrmBackLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was inflated from list_crm_back_log_item; the
    // cast relies on the view coming from that layout.
    return (ListCrmBackLogItemBinding)bind(component, view, R.layout.list_crm_back_log_item);
  }
}
