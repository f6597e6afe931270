/*
 * Entry points for the abc_toolbar_title binding. Each inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated;
 * AbcToolbarTitleBindingImpl supplies the binding pass.
 */
package com.valtefen.xsoft.x6.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for abc_toolbar_title, the custom toolbar title. Its root is the title text view.
 */
public abstract class AbcToolbarTitleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView toolbarTitle;

  // constructor
  protected AbcToolbarTitleBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.TextView toolbarTitle
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title view is stored once as a final field, and the base class gets only the root and
    // the field count.
    this.toolbarTitle = toolbarTitle;
  }
  @NonNull
  public static AbcToolbarTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AbcToolbarTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the abc_toolbar_title layout id, so the result is always
    // this binding type.
    return ViewDataBinding.<AbcToolbarTitleBinding>inflateInternal(inflater, R.layout.abc_toolbar_title, root, attachToRoot, component);
  }
  @NonNull
  public static AbcToolbarTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AbcToolbarTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<AbcToolbarTitleBinding>inflateInternal(inflater, R.layout.abc_toolbar_title, null, false, component);
  }
  public static AbcToolbarTitleBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AbcToolbarTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for a view inflated from abc_toolbar_title, since bind chooses the
    // binding class by that layout id.
    return (AbcToolbarTitleBinding)bind(component, view, R.layout.abc_toolbar_title);
  }
}
