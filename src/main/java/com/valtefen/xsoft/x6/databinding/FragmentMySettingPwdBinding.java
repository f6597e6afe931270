/*
 * Declares the binding type for the fragment_my_setting_pwd layout. It exposes the mobile-number
 * text view and two included password rows, and keeps the bindable mobile number. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind, called with that
 * layout id. setMobileNumber is left abstract, so how a new number reaches the view depends on the
 * concrete subclass.
 */
package com.valtefen.xsoft.x6.databinding;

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

public abstract class FragmentMySettingPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final LayoutSettingPasswordBinding vConfirmPassword;

  @NonNull
  public final LayoutSettingPasswordBinding vPassword;

  /**
   * Holds whatever setMobileNumber last stored and is what getMobileNumber returns. It stays null
   * until a value is set.
   */
  @Bindable
  protected String mMobileNumber;

  protected FragmentMySettingPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMobileNumber, LayoutSettingPasswordBinding vConfirmPassword,
      LayoutSettingPasswordBinding vPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMobileNumber = tvMobileNumber;
    this.vConfirmPassword = vConfirmPassword;
    // Registering each included row as a contained binding ties its rebinding to this parent
    // binding. That lets the parent flush both rows from its own pass.
    setContainedBinding(this.vConfirmPassword);
    this.vPassword = vPassword;
    setContainedBinding(this.vPassword);
  }

  /**
   * The implementation stores the value, marks it dirty and asks for a rebind. Null is allowed and
   * simply clears the text.
   */
  public abstract void setMobileNumber(@Nullable String MobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  @NonNull
  public static FragmentMySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent is used only to
    // build layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMySettingPwdBinding>inflateInternal(inflater, R.layout.fragment_my_setting_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentMySettingPwdBinding>inflateInternal(inflater, R.layout.fragment_my_setting_pwd, null, false, component);
  }

  public static FragmentMySettingPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySettingPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_setting_pwd.
    return (FragmentMySettingPwdBinding)bind(component, view, R.layout.fragment_my_setting_pwd);
  }
}
