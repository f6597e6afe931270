/*
 * Provides typed entry points for the fragment_feedback_success layout. Every inflate overload
 * ends in inflateInternal with that layout id, and every bind overload ends in the library's bind
 * with the same id, so the two paths produce the same kind of object. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The class exposes no view
 * fields and no variables, so the returned binding holds only the root view.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for fragment_feedback_success. It has no view fields and no variables.
 */
public abstract class FragmentFeedbackSuccessBinding extends ViewDataBinding {

  // constructor
  protected FragmentFeedbackSuccessBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        ) {
    // The local field count tells the base class how many observable fields to track; the
    // implementation passes 0, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static FragmentFeedbackSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so all inflation goes through one call to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentFeedbackSuccessBinding>inflateInternal(inflater, R.layout.fragment_feedback_success, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentFeedbackSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentFeedbackSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout parameters written in the XML root
    // are not resolved against any container.
    return ViewDataBinding.<FragmentFeedbackSuccessBinding>inflateInternal(inflater, R.layout.fragment_feedback_success, null, false, component);
  }
  public static FragmentFeedbackSuccessBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentFeedbackSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_feedback_success, because the lookup is
    // keyed by that layout id before the cast.
    return (FragmentFeedbackSuccessBinding)bind(component, view, R.layout.fragment_feedback_success);
  }
}
