/*
 * Base binding type for the layout_my_more layout. It holds one bindable ClickHandlers value and
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * The setter is abstract and LayoutMyMoreBindingImpl implements it; the getter just returns the
 * stored field.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.ClickHandlers;

public abstract class LayoutMyMoreBinding extends ViewDataBinding {
  @Bindable
  protected ClickHandlers mOnClick;

  protected LayoutMyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * LayoutMyMoreBindingImpl implements this by storing the handler and scheduling the rebind that
   * attaches it to the view.
   */
  public abstract void setOnClick(@Nullable ClickHandlers onClick);

  @Nullable
  public ClickHandlers getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutMyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutMyMoreBinding>inflateInternal(inflater, R.layout.layout_my_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutMyMoreBinding>inflateInternal(inflater, R.layout.layout_my_more, null, false, component);
  }

  @NonNull
  public static LayoutMyMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyMoreBinding)bind(component, view, R.layout.layout_my_more);
  }
}
