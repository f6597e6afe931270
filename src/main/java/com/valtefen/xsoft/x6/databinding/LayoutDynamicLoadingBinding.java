/*
 * Declares the views and bindable state of the loading layout: a progress bar, a response-message
 * TextView, a showProgress flag and a message string. The setters are abstract and are implemented
 * by the subclass, which also updates the views. All static inflate and bind overloads resolve to
 * layout_dynamic_loading; the ones without a component argument pass DataBindingUtil's default
 * component to their Object-typed siblings, which do the work through ViewDataBinding.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class LayoutDynamicLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvResponseMessage;

  /**
   * The getters return these fields directly; only the subclass setters change them and request a
   * rebind.
   */
  @Bindable
  protected boolean mShowProgress;

  @Bindable
  protected String mMessage;

  /**
   * The subclass locates the views and passes them in; _localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected LayoutDynamicLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressView, TextView tvResponseMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.tvResponseMessage = tvResponseMessage;
  }

  public abstract void setShowProgress(boolean ShowProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setMessage(String Message);

  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutDynamicLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the deprecated one create the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutDynamicLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDynamicLoadingBinding>inflateInternal(inflater, R.layout.layout_dynamic_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDynamicLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutDynamicLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutDynamicLoadingBinding>inflateInternal(inflater, R.layout.layout_dynamic_loading, null, false, component);
  }

  @NonNull
  public static LayoutDynamicLoadingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from layout_dynamic_loading, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutDynamicLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDynamicLoadingBinding)bind(component, view, R.layout.layout_dynamic_loading);
  }
}
