/*
 * Declares the public face of the binding for the fragment_business_item layout: typed references
 * to its views, the three included layout_switch_business_item bindings, and a bindable
 * click-handler variable. Callers get an instance through the static inflate or bind helpers, and
 * both delegate to the data binding library with this layout's resource id. A concrete subclass
 * supplies the setOnClick implementation and the rebinding logic.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Subclasses supply the rebinding logic, and this class only holds the view references and exposes
 * the lookup helpers.
 */
public abstract class FragmentBusinessItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TextView tvBusinessName;

  /**
   * vDepartmentEmail, vPhone and vUsername all have the same included binding type, so each
   * carries its own label, hint and click variables for one row.
   */
  @NonNull
  public final LayoutSwitchBusinessItemBinding vDepartmentEmail;

  @NonNull
  public final LinearLayout vDepartments;

  @NonNull
  public final LayoutSwitchBusinessItemBinding vPhone;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final LayoutSwitchBusinessItemBinding vUsername;

  /**
   * Holds the handler set through setOnClick. getOnClick returns it unchanged and may return null.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected FragmentBusinessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, Button btnChange, TextView tvBusinessName,
      LayoutSwitchBusinessItemBinding vDepartmentEmail, LinearLayout vDepartments,
      LayoutSwitchBusinessItemBinding vPhone, NestedScrollView vScroll,
      LayoutSwitchBusinessItemBinding vUsername) {
    // The local field count passed up sizes the table of observed fields, one slot for each
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnChange = btnChange;
    this.tvBusinessName = tvBusinessName;
    this.vDepartmentEmail = vDepartmentEmail;
    // Registering each included binding as contained links it to this binding's lifecycle and
    // pending-binding state.
    setContainedBinding(this.vDepartmentEmail);
    this.vDepartments = vDepartments;
    this.vPhone = vPhone;
    setContainedBinding(this.vPhone);
    this.vScroll = vScroll;
    this.vUsername = vUsername;
    setContainedBinding(this.vUsername);
  }

  /**
   * Implementations must store the handler and schedule a rebind so the button and the included
   * rows pick it up.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the business-item layout under root and returns its binding. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<FragmentBusinessItemBinding>inflateInternal(inflater, R.layout.fragment_business_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params come only from the layout itself.
    return ViewDataBinding.<FragmentBusinessItemBinding>inflateInternal(inflater, R.layout.fragment_business_item, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of the business-item layout.
   */
  public static FragmentBusinessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from the business-item layout.
    return (FragmentBusinessItemBinding)bind(component, view, R.layout.fragment_business_item);
  }
}
