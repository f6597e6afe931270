/*
 * Routes creation through static factories. The inflate overloads that take no component add the
 * default one and forward to those that call inflateInternal with R.layout.activity_settings,
 * while bind attaches to an existing view. The view fields are fixed once in the constructor. The
 * three variables live in protected fields that the getters return, and their setters are left
 * abstract for a subclass to store and apply.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for activity_settings: five included settings rows and the logout button, with the
 * protection state, the feedback switch and the click handler as variables.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnLogin;
  /**
   * Each row is its own binding of the included settings item layout, so that row's views are
   * reached through this field.
   */
  @NonNull
  public final com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemAbout;
  @NonNull
  public final com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemAccountSecurity;
  @NonNull
  public final com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemCleanCache;
  @NonNull
  public final com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemFeedback;
  @NonNull
  public final com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemNotification;
  // variables
  @Bindable
  protected boolean mIsProtected;
  @Bindable
  protected boolean mShowFeedback;
  @Bindable
  @Nullable
  protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

  // constructor
  protected ActivitySettingsBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemAbout
        , com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemAccountSecurity
        , com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemCleanCache
        , com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemFeedback
        , com.valtefen.xsoft.x6.databinding.ListSettingsItemBinding vItemNotification
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.vItemAbout = vItemAbout;
    this.vItemAccountSecurity = vItemAccountSecurity;
    this.vItemCleanCache = vItemCleanCache;
    this.vItemFeedback = vItemFeedback;
    this.vItemNotification = vItemNotification;
  }
  /**
   * Abstract: the subclass stores the value, which getIsProtected then returns.
   */
  public abstract void setIsProtected(boolean IsProtected);
  public boolean getIsProtected() {
    return mIsProtected;
  }
  public abstract void setShowFeedback(boolean ShowFeedback);
  public boolean getShowFeedback() {
    return mShowFeedback;
  }
  /**
   * The handler is declared nullable, so getOnClick may return null.
   */
  public abstract void setOnClick(@Nullable com.valtefen.xsoft.x6.listener.ClickHandlers OnClick);
  @Nullable
  public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
    return mOnClick;
  }
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag straight to inflateInternal, together with the layout
    // id.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent, the delegate inflates with a null root and attachToRoot set to false, so the
    // caller must add the returned root to a parent itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }
  public static ActivitySettingsBinding bind(@NonNull android.view.View view) {
    // Uses the default component; the view must be the root of an activity_settings layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Passes R.layout.activity_settings so the base class binds the view as that layout, then
    // casts the result to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
