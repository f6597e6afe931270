/*
 * Provides typed access to the fragment_login layout: phone and password inputs, a login button, a
 * privacy check, code-login and register links, and the images and containers around them. It also
 * declares two bindable variables, a phone string and a ClickHandlers object. Their setters are
 * abstract, so an implementation stores them and updates the views; the getters here only return
 * what that implementation stored. Inflation goes through inflateInternal with this layout id,
 * binding goes through the library's bind, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for fragment_login: phone and password inputs, the login button, the code-login and
 * register links and the privacy check, with the phone number and the click handler as variables.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnLogin;
  /**
   * The privacy check box; its state is read from the view, because this class keeps no copy of
   * it.
   */
  @NonNull
  public final android.widget.CheckBox checkPrivacy;
  /**
   * The phone input; its text is separate from mPhone, since only the implementation writes mPhone
   * into the view.
   */
  @NonNull
  public final android.widget.EditText etMobileNumber;
  @NonNull
  public final android.widget.EditText etPassword;
  @NonNull
  public final android.widget.ImageView ivLogo;
  @NonNull
  public final android.widget.ImageView ivX6;
  @NonNull
  public final android.widget.LinearLayout linearLayout10;
  /**
   * The scrolling container around the form.
   */
  @NonNull
  public final android.widget.ScrollView scroll;
  @NonNull
  public final android.widget.TextView tvCodeLogin;
  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;
  @NonNull
  public final android.widget.TextView tvRegister;
  // variables
  @Bindable
  @Nullable
  protected java.lang.String mPhone;
  @Bindable
  @Nullable
  protected com.valtefen.xsoft.x6.listener.ClickHandlers mClick;

  // constructor
  protected FragmentLoginBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.CheckBox checkPrivacy
        , android.widget.EditText etMobileNumber
        , android.widget.EditText etPassword
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivX6
        , android.widget.LinearLayout linearLayout10
        , android.widget.ScrollView scroll
        , android.widget.TextView tvCodeLogin
        , android.widget.TextView tvPrivacyPolicy
        , android.widget.TextView tvRegister
        ) {
    // The base class receives the observed-field count; the view arguments then arrive in the same
    // order as the field declarations.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored once; the fields are final, so later inflations need a new binding.
    this.btnLogin = btnLogin;
    this.checkPrivacy = checkPrivacy;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.ivX6 = ivX6;
    this.linearLayout10 = linearLayout10;
    this.scroll = scroll;
    this.tvCodeLogin = tvCodeLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
  }
  /**
   * Implementations must store the value in mPhone and schedule a rebind so the bound views show
   * it.
   */
  public abstract void setPhone(@Nullable java.lang.String Phone);
  @Nullable
  public java.lang.String getPhone() {
    // Returns the last value given to setPhone, or null if it was never set.
    return mPhone;
  }
  /**
   * Implementations must store the handler in mClick and schedule a rebind so the views use it.
   */
  public abstract void setClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers Click);
  @Nullable
  public com.valtefen.xsoft.x6.listener.ClickHandlers getClick() {
    // Returns the last handler given to setClick, or null if none was set.
    return mClick;
  }
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflation shares one inflateInternal call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }
  public static FragmentLoginBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login, since the lookup uses that layout
    // id before the cast.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
