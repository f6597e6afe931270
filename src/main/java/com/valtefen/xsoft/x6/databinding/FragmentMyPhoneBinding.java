/*
 * Declares the two view references for the fragment_my_phone layout, a change-phone button and a
 * phone text view, together with its inflate and bind entry points; the layout has no bindable
 * variables. Each overload without a component delegates to the one taking DataBindingUtil's
 * default component, which inflates or binds R.layout.fragment_my_phone through ViewDataBinding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class FragmentMyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePhone;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only stores the two views; neither is a nested binding, so nothing is registered as contained.
   */
  protected FragmentMyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePhone, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePhone = btnChangePhone;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPhoneBinding>inflateInternal(inflater, R.layout.fragment_my_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static FragmentMyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPhoneBinding>inflateInternal(inflater, R.layout.fragment_my_phone, null, false, component);
  }

  public static FragmentMyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating one, and casts the library's result
   * to this type.
   */
  @Deprecated
  public static FragmentMyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPhoneBinding)bind(component, view, R.layout.fragment_my_phone);
  }
}
