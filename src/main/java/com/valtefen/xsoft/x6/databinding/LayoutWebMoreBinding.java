package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;

/**
 * Binding for R.layout.layout_web_more. Its only exposed view is the RecyclerView. Instances are
 * made by the static inflate and bind methods.
 */
public abstract class LayoutWebMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutWebMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned while the binding lives.
    this.recyclerView = recyclerView;
  }

  /**
   * root supplies the layout params. When attachToRoot is true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static LayoutWebMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use [DataBindingUtil] to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutWebMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebMoreBinding>inflateInternal(inflater, R.layout.layout_web_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutWebMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use [DataBindingUtil] to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutWebMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebMoreBinding>inflateInternal(inflater, R.layout.layout_web_more, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_web_more.
   */
  public static LayoutWebMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use [DataBindingUtil] to retrieve the default component.
   */
  @Deprecated
  public static LayoutWebMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWebMoreBinding)bind(component, view, R.layout.layout_web_more);
  }
}
