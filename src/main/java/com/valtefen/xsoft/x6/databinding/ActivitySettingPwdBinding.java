/*
 * Typed holder for the password settings layout: a toolbar, a title, a button, a mobile number
 * text and three included password-field bindings, plus one bindable string for the mobile number.
 * The static factories inflate or bind activity_setting_pwd through ViewDataBinding. The
 * constructor registers the three included bindings as contained children. The setter is abstract,
 * so storing the number and flagging it for rebinding fall to the subclass, while the getter only
 * reads the stored field.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class ActivitySettingPwdBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final TextView actionBarTitle;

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
   * Protected so the subclass setter can write it. It is null until a number is set, and
   * getMobileNumber then returns null.
   */
  @Bindable
  protected String mMobileNumber;

  protected ActivitySettingPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar, TextView actionBarTitle, Button btnGoIn, TextView tvMobileNumber,
      LayoutSettingPasswordBinding vConfirmPassword, LayoutSettingPasswordBinding vPassword,
      LayoutSettingPasswordBinding vUsername) {
    // The local field count passed up sets how many observed fields, here the included bindings,
    // the subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarTitle = actionBarTitle;
    this.btnGoIn = btnGoIn;
    this.tvMobileNumber = tvMobileNumber;
    this.vConfirmPassword = vConfirmPassword;
    // Each child is registered right after its field is assigned, so the stored reference is the
    // one being registered.
    setContainedBinding(this.vConfirmPassword);
    this.vPassword = vPassword;
    setContainedBinding(this.vPassword);
    this.vUsername = vUsername;
    setContainedBinding(this.vUsername);
  }

  /**
   * An implementation must store the value in mMobileNumber and request a rebind, or the text view
   * will not update.
   */
  public abstract void setMobileNumber(@Nullable String MobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which saves callers from the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivitySettingPwdBinding>inflateInternal(inflater, R.layout.activity_setting_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<ActivitySettingPwdBinding>inflateInternal(inflater, R.layout.activity_setting_pwd, null, false, component);
  }

  public static ActivitySettingPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists and casts the result to this layout's binding type.
    return (ActivitySettingPwdBinding)bind(component, view, R.layout.activity_setting_pwd);
  }
}
