/*
 * Declares the typed binding for the list_crm_item_1 layout, exposing its views as public fields,
 * including a nested binding for an included layout. It holds no bindable values, so it only gives
 * typed access to the views. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one, ending in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ListCrmItem1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyProj;

  /**
   * Binding of an included layout rather than a plain view, so callers reach its views through
   * this nested binding.
   */
  @NonNull
  public final ActivityCrmItemBodyBottomBinding laoutCouts;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvNewProj;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewMyProj;

  /**
   * Every view arrives already looked up and cast by the subclass; this constructor only stores
   * them.
   */
  protected ListCrmItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMyProj, ActivityCrmItemBodyBottomBinding laoutCouts, TextView textView15,
      TextView textView17, TextView tvNewProj, View view5, View viewMyProj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyProj = ivMyProj;
    this.laoutCouts = laoutCouts;
    // Registers the included binding with this one, which ties the nested binding's pending
    // updates to this binding's own rebind.
    setContainedBinding(this.laoutCouts);
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.tvNewProj = tvNewProj;
    this.view5 = view5;
    this.viewMyProj = viewMyProj;
  }

  @NonNull
  public static ListCrmItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the hierarchy is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ListCrmItem1Binding>inflateInternal(inflater, R.layout.list_crm_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static ListCrmItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCrmItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ListCrmItem1Binding>inflateInternal(inflater, R.layout.list_crm_item_1, null, false, component);
  }

  public static ListCrmItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCrmItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from list_crm_item_1; the cast relies on
    // the view coming from that layout.
    return (ListCrmItem1Binding)bind(component, view, R.layout.list_crm_item_1);
  }
}
