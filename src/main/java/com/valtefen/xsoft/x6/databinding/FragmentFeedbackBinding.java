/*
 * Gives the feedback screen's input field, length counter, submit button and loading view as
 * public final fields. Instances come from inflating fragment_feedback or from wrapping a view
 * already inflated from it. The component-free overloads fetch the default component and forward,
 * so every path reaches inflateInternal or bind with this layout id.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for fragment_feedback: the input, its length counter, the submit button and the loading
 * view. It has no variables.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final android.widget.EditText etInput;
  @NonNull
  public final com.android.common.views.LoadingView loadingView;
  @NonNull
  public final android.widget.TextView tvLimit;

  // constructor
  protected FragmentFeedbackBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.EditText etInput
        , com.android.common.views.LoadingView loadingView
        , android.widget.TextView tvLimit
        ) {
    // Views are stored exactly as passed, so the argument order must match the order in which the
    // subclass passes its slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.loadingView = loadingView;
    this.tvLimit = tvLimit;
  }
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; the inflated root gets its layout params
    // from root when one is given.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned tree stands alone until the caller adds its root to
    // a container.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }
  public static FragmentFeedbackBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Casts whatever the library returns for fragment_feedback; the view must be that layout's
    // root.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
