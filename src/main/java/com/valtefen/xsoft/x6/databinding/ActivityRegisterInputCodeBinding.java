/*
 * Declares the register-input-code screen's views and two bindable values: the mobile number shown
 * in a text view and the click handler for the screen's buttons. The setters are abstract. The
 * concrete subclass stores each value, marks it dirty and schedules a rebind, while the getters
 * here only return the stored field. Static factories inflate activity_register_input_code or
 * attach to an existing root, and the overloads without a component use DataBindingUtil's default.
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
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.CodeEditText;

public abstract class ActivityRegisterInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnResendCode;

  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final TextView tvMobileNumber;

  /**
   * Read by the subclass's executeBindings to set the mobile-number text. It is null until set.
   */
  @Bindable
  protected String mMobileNumber;

  /**
   * The handler that the subclass wraps into a listener for the next and resend buttons.
   */
  @Bindable
  protected ClickHandlers mOnClick;

  protected ActivityRegisterInputCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView btnResendCode, CodeEditText etCode,
      TextView tvMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnResendCode = btnResendCode;
    this.etCode = etCode;
    this.tvMobileNumber = tvMobileNumber;
  }

  /**
   * The implementation must store the value and schedule a rebind, because writing the field alone
   * would not update the text view.
   */
  public abstract void setMobileNumber(@Nullable String mobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  /**
   * The implementation must store the handler and schedule a rebind so that the buttons pick up
   * the new listener.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityRegisterInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRegisterInputCodeBinding>inflateInternal(inflater, R.layout.activity_register_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityRegisterInputCodeBinding>inflateInternal(inflater, R.layout.activity_register_input_code, null, false, component);
  }

  public static ActivityRegisterInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterInputCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of an activity_register_input_code layout, since the result
    // is cast to this type.
    return (ActivityRegisterInputCodeBinding)bind(component, view, R.layout.activity_register_input_code);
  }
}
