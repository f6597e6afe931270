/*
 * Gives typed access to the two views of the layout_alert_list_item layout, a LinearLayout and a
 * TextView. There are no bindable variables, so callers set text and listeners directly on the
 * fields. inflate creates the tree and bind wraps an existing one. The overloads without a
 * component fall back to the default component.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract class LayoutAlertListItemBinding extends ViewDataBinding {
  /**
   * Final, assigned once in the constructor. Callers read it after inflate or bind returns.
   */
  public final LinearLayout llAll;

  public final TextView tvAll;

  protected LayoutAlertListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAll, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.tvAll = tvAll;
  }

  @NonNull
  public static LayoutAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is non-null, it supplies layout params even if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlertListItemBinding>inflateInternal(inflater, R.layout.layout_alert_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, suited to a caller that adds the row to a parent later.
    return ViewDataBinding.<LayoutAlertListItemBinding>inflateInternal(inflater, R.layout.layout_alert_list_item, null, false, component);
  }

  public static LayoutAlertListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_alert_list_item.
    return (LayoutAlertListItemBinding)bind(component, view, R.layout.layout_alert_list_item);
  }
}
