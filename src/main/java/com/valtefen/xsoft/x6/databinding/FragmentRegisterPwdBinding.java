/*
 * Declares the binding type for the fragment_register_pwd layout. It exposes the go-in button, the
 * mobile-number text and three included rows for username, password and confirmation, and keeps
 * the bindable mobile number. The static factories pass that layout id to ViewDataBinding.
 * setMobileNumber is abstract, so the concrete subclass decides how the number reaches the view.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class FragmentRegisterPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoIn;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final LayoutSettingPasswordBinding vConfirmPassword;

  @NonNull
  public final LayoutSettingPasswordBinding vPassword;

  @NonNull
  public final LayoutSettingPasswordBinding vUsername;

  /**
   * Holds the value from setMobileNumber and backs getMobileNumber; it is null until set.
   */
  @Bindable
  protected String mMobileNumber;

  protected FragmentRegisterPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoIn, TextView tvMobileNumber, LayoutSettingPasswordBinding vConfirmPassword,
      LayoutSettingPasswordBinding vPassword, LayoutSettingPasswordBinding vUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoIn = btnGoIn;
    this.tvMobileNumber = tvMobileNumber;
    this.vConfirmPassword = vConfirmPassword;
    // Each of the three included rows is registered as a contained binding, which ties its
    // rebinding to this parent binding.
    setContainedBinding(this.vConfirmPassword);
    this.vPassword = vPassword;
    setContainedBinding(this.vPassword);
    this.vUsername = vUsername;
    setContainedBinding(this.vUsername);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Null clears the
   * text.
   */
  public abstract void setMobileNumber(@Nullable String MobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  @NonNull
  public static FragmentRegisterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterPwdBinding>inflateInternal(inflater, R.layout.fragment_register_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<FragmentRegisterPwdBinding>inflateInternal(inflater, R.layout.fragment_register_pwd, null, false, component);
  }

  public static FragmentRegisterPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_register_pwd.
    return (FragmentRegisterPwdBinding)bind(component, view, R.layout.fragment_register_pwd);
  }
}
