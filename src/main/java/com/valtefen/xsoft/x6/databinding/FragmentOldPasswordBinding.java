/*
 * Declares the binding type for the fragment_old_password layout. It exposes the OK button and the
 * password field and keeps the bindable click handler. Each static inflate and bind factory passes
 * that layout id to ViewDataBinding. setOnClick is abstract, so how the handler reaches the button
 * depends on the concrete subclass.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class FragmentOldPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etPassword;

  @Bindable
  protected ClickHandlers mOnClick;

  protected FragmentOldPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etPassword = etPassword;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind; null removes the
   * button's listener.
   */
  public abstract void setOnClick(@Nullable ClickHandlers OnClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOldPasswordBinding>inflateInternal(inflater, R.layout.fragment_old_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentOldPasswordBinding>inflateInternal(inflater, R.layout.fragment_old_password, null, false, component);
  }

  public static FragmentOldPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_old_password.
    return (FragmentOldPasswordBinding)bind(component, view, R.layout.fragment_old_password);
  }
}
